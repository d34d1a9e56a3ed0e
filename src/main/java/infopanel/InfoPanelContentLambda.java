/*
 * Lays out the panel body as nested rows and columns. A header row holds a title column, with an
 * optional point-type icon and the name, next to an info column with the elevation and a
 * TitleAnimatedContent line. Under it a button row holds the details button and a centered row
 * with the hide-others and visibility buttons. InfoPanelContent wraps an instance in g3_2.a. The
 * only value kept across passes is the boolean holder remembered in the info column: it starts at
 * TRUE and ToggleExpandedAction flips it through isExpanded and setExpanded.
 */
package infopanel;

import a2.MeasurePolicy;

import androidx.compose.ui.platform.x0_2;

import bc.Intrinsics;
import bc.Lambda;

import tooltip.ButtonsKt;
import tooltip.PopupAlignment;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import app.peaks.PointTypes;

import n1.q1_2;

import nb.Unit;

import s0.f1_2;
import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import u0.f3_2;
import u0.k1_2;
import u0.q2_2;
import u0.u3_2;

import y.t0_2;

final class InfoPanelContentLambda extends Lambda implements ac.Function2 {
    final int val$pointType;
    final String val$name;
    /**
     * This is the mask InfoPanelContent built in its own slot layout. content reads only the name
     * slot (112) and the elevation slot (896) from it, to forward them to the two text calls.
     */
    final int val$dirty;
    final String val$elevation;
    final String val$distance;
    final String val$sunriseSunset;
    final ac.Function0 val$onExpandButtonClicked;
    final ac.Function0 val$hideOthersButtonClicked;
    final boolean val$hideOthersEnabled;
    final ac.Function0 val$hiddenButtonClicked;
    final boolean val$isVisible;

    InfoPanelContentLambda(int $pointType, String $name, int $dirty, String $elevation, String $distance, String $sunriseSunset, ac.Function0 $onExpandButtonClicked, ac.Function0 $hideOthersButtonClicked, boolean $hideOthersEnabled, ac.Function0 $hiddenButtonClicked, boolean $isVisible) {
        super(2);
        this.val$pointType = $pointType;
        this.val$name = $name;
        this.val$dirty = $dirty;
        this.val$elevation = $elevation;
        this.val$distance = $distance;
        this.val$sunriseSunset = $sunriseSunset;
        this.val$onExpandButtonClicked = $onExpandButtonClicked;
        this.val$hideOthersButtonClicked = $hideOthersButtonClicked;
        this.val$hideOthersEnabled = $hideOthersEnabled;
        this.val$hiddenButtonClicked = $hiddenButtonClicked;
        this.val$isVisible = $isVisible;
    }

    /**
     * Plain read of the expanded holder, shared with ToggleExpandedAction.
     */
    public static boolean isExpanded(k1_2 expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Writes through the holder's setValue. ToggleExpandedAction pairs it with isExpanded to
     * invert the stored boolean.
     */
    public static void setExpanded(k1_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Every layout block below follows the same shape: a measure policy, the key hash and the
     * local map are fetched, the node is set up, the updater writes the policy, the locals and the
     * key hash, the materializer runs, and then the children are emitted.
     */
    public final void content(u0.l_2 composer, int $changed) {
        // With (changed & 11) == 2 and composer.u() true, B() replaces the body, so none of the
        // remembered values or click wrappers below are touched on that pass.
        if (($changed & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                // The key 988689485 is the same one InfoPanelContent passes to c1.c_2.b for this
                // lambda. R() at the end closes it under the same G() test.
                u0.o_2.S(988689485, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanelContent.<anonymous> (PhotoPreviewEntryInfoPanel.kt:77)");
            }
            // Outer column
            composer.e(-483455358);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            c0.b_2 arrangement = c0.b_2.a;
            c0.b_2.l_2 verticalTop = arrangement.h();
            h1.c_2.a_2 alignment = h1.c_2.a;
            // Every block starts from this plain modifier; only the nested blocks get weighted,
            // aligned or padded variants of it.
            MeasurePolicy columnPolicy = c0.g_2.a(verticalTop, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 columnLocals = composer.G();
            c2.g_2.a_2 nodeFactory = c2.g_2.c_4;
            ac.Function0 columnConstructor = nodeFactory.a();
            ac.Function3 columnMaterializer = a2.v_2.c(modifier);
            // u0.i_2.c() is called whenever the composer's w() result is not a u0.e_2; the block
            // carries on in either case.
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            // o() chooses between passing the factory's constructor to A and calling K(); the same
            // branch appears in every block below.
            if (composer.o()) {
                composer.A(columnConstructor);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnPolicy, nodeFactory.e());
            u3_2.c(columnUpdater, columnLocals, nodeFactory.g());
            ac.Function2 columnSetKeyHash = nodeFactory.b();
            // The key hash is stored and applied with L and l only when o() is true or the value
            // from f() differs from columnKeyHash, so an unchanged hash leaves the updater alone.
            if (columnUpdater.o() || !Intrinsics.d(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.L(columnKeyHash);
                columnUpdater.l(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            // The column's children are emitted from here. The closing run Q, R, Q, Q near the end
            // mirrors in reverse this block's opening calls e, e, t, e, and every block in this
            // method keeps that same pairing.
            composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;

            // Header row: title and info column
            composer.e(693286680);
            MeasurePolicy headerRowPolicy = l0_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int headerRowKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 headerRowLocals = composer.G();
            ac.Function0 headerRowConstructor = nodeFactory.a();
            ac.Function3 headerRowMaterializer = a2.v_2.c(modifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(headerRowConstructor);
            } else {
                composer.K();
            }
            u0.l_2 headerRowUpdater = u3_2.a(composer);
            u3_2.c(headerRowUpdater, headerRowPolicy, nodeFactory.e());
            u3_2.c(headerRowUpdater, headerRowLocals, nodeFactory.g());
            ac.Function2 headerRowSetKeyHash = nodeFactory.b();
            if (headerRowUpdater.o() || !Intrinsics.d(headerRowUpdater.f(), headerRowKeyHash)) {
                headerRowUpdater.L(headerRowKeyHash);
                headerRowUpdater.l(headerRowKeyHash, headerRowSetKeyHash);
            }
            headerRowMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // rowScope is reused for every weight and alignment call in the nested rows, including
            // the icon and the name inside the title row.
            m0_2 rowScope = n0_2.a;
            // The title column gets the weight argument 2.0F from m0_2.b, while the info column
            // gets 1.0F at infoWeightModifier from the same call.
            androidx.compose.ui.e_2 titleColumnModifier = androidx.compose.foundation.layout.p_2.i(rowScope.c(m0_2.b(rowScope, modifier, 2.0F,
                    false, 2, null), alignment.i()), v2.h_2.n(0));

            // Title column
            composer.e(-483455358);
            MeasurePolicy titleColumnPolicy = c0.g_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int titleColumnKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 titleColumnLocals = composer.G();
            ac.Function0 titleColumnConstructor = nodeFactory.a();
            ac.Function3 titleColumnMaterializer = a2.v_2.c(titleColumnModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(titleColumnConstructor);
            } else {
                composer.K();
            }
            u0.l_2 titleColumnUpdater = u3_2.a(composer);
            u3_2.c(titleColumnUpdater, titleColumnPolicy, nodeFactory.e());
            u3_2.c(titleColumnUpdater, titleColumnLocals, nodeFactory.g());
            ac.Function2 titleColumnSetKeyHash = nodeFactory.b();
            if (titleColumnUpdater.o() || !Intrinsics.d(titleColumnUpdater.f(), titleColumnKeyHash)) {
                titleColumnUpdater.L(titleColumnKeyHash);
                titleColumnUpdater.l(titleColumnKeyHash, titleColumnSetKeyHash);
            }
            titleColumnMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // smallPadding (8) is reused for the title row offset, the gap after the icon, the
            // info column's vertical padding and the spacer in the button row.
            float smallPadding = 8;
            androidx.compose.ui.e_2 titleRowModifier = androidx.compose.foundation.layout.p_2.m(modifier, v2.h_2.n(smallPadding), 0.0F,
                    0.0F, 0.0F, 14, null);

            // Title row: optional icon and name
            composer.e(693286680);
            MeasurePolicy titleRowPolicy = l0_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int titleRowKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 titleRowLocals = composer.G();
            ac.Function0 titleRowConstructor = nodeFactory.a();
            ac.Function3 titleRowMaterializer = a2.v_2.c(titleRowModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(titleRowConstructor);
            } else {
                composer.K();
            }
            u0.l_2 titleRowUpdater = u3_2.a(composer);
            u3_2.c(titleRowUpdater, titleRowPolicy, nodeFactory.e());
            u3_2.c(titleRowUpdater, titleRowLocals, nodeFactory.g());
            ac.Function2 titleRowSetKeyHash = nodeFactory.b();
            if (titleRowUpdater.o() || !Intrinsics.d(titleRowUpdater.f(), titleRowKeyHash)) {
                titleRowUpdater.L(titleRowKeyHash);
                titleRowUpdater.l(titleRowKeyHash, titleRowSetKeyHash);
            }
            titleRowMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The icon branch runs inside its own e(-951900735)…Q() group, so the group is opened
            // and closed whether or not the branch runs.
            composer.e(-951900735);
            // Point types 0 and 1 are shown without an icon
            if (val$pointType != 1 && val$pointType != 0) {
                // getCachedImage receives the pointType and the value read with
                // composer.D(x0_2.g()).
                n1.c2_2 icon = PointTypes.INSTANCE.getCachedImage(val$pointType, composer.D(x0_2.g()));
                long tint = q1_2.b.f();
                // The icon is sized with 32 through s_2.p and gets smallPadding in the third float
                // position of p_2.m. It has an empty content description and the tint q1_2.b.f().
                o1_2.a(icon, "",
                        androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.s_2.p(rowScope.c(modifier,
                                alignment.i()), v2.h_2.n(32)), 0.0F, 0.0F, v2.h_2.n(smallPadding), 0.0F, 11, null), tint, composer, 3128, 0);
            }
            composer.Q();
            // The name text is size 20. Its mask takes InfoPanelContent's name slot 112 shifted
            // right by three to 14, then ORs in 0xc00 (3072).
            t3_2.b(val$name, m0_2.b(rowScope, rowScope.c(modifier, alignment.i()), 1.0F, false, 2, null), 0L, v2.w_2.h(20), null, null,
                    null, 0L, null, null, 0L, t2.t_2.a.b(), false, 2, 0, null, null, composer,
                    val$dirty >> 3 & 0xe | 0xc00, 3120, 120820);
            // The first Q, R, Q, Q closes the title row and the next four close the title column.
            // The header row stays open until the info column is done.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            androidx.compose.ui.e_2 infoWeightModifier = m0_2.b(rowScope, modifier, 1.0F, false, 2, null);
            float verticalPadding = v2.h_2.n(smallPadding);
            // p_2.j gets 16 as its first float and smallPadding as its second, and the result is
            // aligned with alignment.i() through rowScope.
            androidx.compose.ui.e_2 infoColumnModifier = rowScope.c(androidx.compose.foundation.layout.p_2.j(infoWeightModifier, v2.h_2.n(16),
                    verticalPadding), alignment.i());
            h1.c_2.b_2 horizontalEnd = alignment.j();

            // Info column: elevation and toggling distance / sunrise-sunset text
            composer.e(-483455358);
            // Unlike the other blocks, this column uses horizontalEnd and passes mask 48 to
            // c0.g_2.a.
            MeasurePolicy infoColumnPolicy = c0.g_2.a(arrangement.h(), horizontalEnd, composer, 48);
            composer.e(-1323940314);
            int infoColumnKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 infoColumnLocals = composer.G();
            ac.Function0 infoColumnConstructor = nodeFactory.a();
            ac.Function3 infoColumnMaterializer = a2.v_2.c(infoColumnModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(infoColumnConstructor);
            } else {
                composer.K();
            }
            u0.l_2 infoColumnUpdater = u3_2.a(composer);
            u3_2.c(infoColumnUpdater, infoColumnPolicy, nodeFactory.e());
            u3_2.c(infoColumnUpdater, infoColumnLocals, nodeFactory.g());
            ac.Function2 infoColumnSetKeyHash = nodeFactory.b();
            if (infoColumnUpdater.o() || !Intrinsics.d(infoColumnUpdater.f(), infoColumnKeyHash)) {
                infoColumnUpdater.L(infoColumnKeyHash);
                infoColumnUpdater.l(infoColumnKeyHash, infoColumnSetKeyHash);
            }
            infoColumnMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The elevation text is size 12; val$dirty >> 6 & 0xe moves the elevation slot 896
            // down to 14.
            t3_2.b(val$elevation, null, y1_2.a.a(composer, y1_2.b).J(), v2.w_2.h(12), null, null, null, 0L, null,
                    t2.j_2.h(t2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, val$dirty >> 6 & 0xe | 0xc00, 0,
                    130546);
            // f1_2.a, with p_2.k giving 4 in its second float position, sits between the elevation
            // and the line below it.
            f1_2.a(androidx.compose.foundation.layout.p_2.k(modifier, 0.0F, v2.h_2.n(4), 1, null), 0.0F, 0L, composer,
                    6, 6);
            // The holder is created only when f() returns the sentinel from u0.l_2.a.a(). It
            // starts at Boolean.TRUE and is stored with L, and when f() returns the stored holder
            // that holder is reused.
            composer.e(-492369756);
            Object expandedState = composer.f();
            u0.l_2.a_2 composerCompanion = u0.l_2.a;
            if (expandedState == composerCompanion.a()) {
                expandedState = f3_2.j(Boolean.TRUE, null, 2, null);
                composer.L(expandedState);
            }
            composer.Q();
            k1_2 expanded = (k1_2) expandedState;
            // isExpanded(expanded) is the first argument, together with ExpandTransitionSpec and a
            // TitleAnimatedContent holding the same holder. TitleAnimatedContent shows distance
            // when its boolean is true and sunriseSunset otherwise, so the initial TRUE gives
            // distance.
            androidx.compose.animation.a_2.a(isExpanded(expanded), modifier, ExpandTransitionSpec.INSTANCE, null, "", null,
                    c1.c_2.b(composer, -489558909, true, new TitleAnimatedContent(val$distance, val$sunriseSunset, expanded)), composer, 1597872, 40);
            // These eight calls close the info column and then the header row.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // The button row gets s_2.h on the plain modifier, then t0_2.f with the state from
            // t0_2.c(0, composer, 0, 1).
            androidx.compose.ui.e_2 buttonRowModifier = t0_2.f(androidx.compose.foundation.layout.s_2.h(modifier, 0.0F, 1,
                    null), t0_2.c(0, composer, 0, 1), false, null, false, 14, null);

            // Horizontally scrollable button row
            composer.e(693286680);
            MeasurePolicy buttonRowPolicy = l0_2.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int buttonRowKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 buttonRowLocals = composer.G();
            ac.Function0 buttonRowConstructor = nodeFactory.a();
            ac.Function3 buttonRowMaterializer = a2.v_2.c(buttonRowModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(buttonRowConstructor);
            } else {
                composer.K();
            }
            u0.l_2 buttonRowUpdater = u3_2.a(composer);
            u3_2.c(buttonRowUpdater, buttonRowPolicy, nodeFactory.e());
            u3_2.c(buttonRowUpdater, buttonRowLocals, nodeFactory.g());
            ac.Function2 buttonRowSetKeyHash = nodeFactory.b();
            if (buttonRowUpdater.o() || !Intrinsics.d(buttonRowUpdater.f(), buttonRowKeyHash)) {
                buttonRowUpdater.L(buttonRowKeyHash);
                buttonRowUpdater.l(buttonRowKeyHash, buttonRowSetKeyHash);
            }
            buttonRowMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Each click wrapper is rebuilt only when composer.U(callback) is true or f() returns
            // the sentinel; otherwise the stored instance from f() is reused.
            composer.e(1157296644);
            boolean expandChanged = composer.U(val$onExpandButtonClicked);
            Object expandClick = composer.f();
            if (expandChanged || expandClick == composerCompanion.a()) {
                expandClick = new ExpandButtonClick(val$onExpandButtonClicked);
                composer.L(expandClick);
            }
            composer.Q();
            ac.Function0 onExpandClick = (ac.Function0) expandClick;
            PopupAlignment topEnd = PopupAlignment.TOP_END;
            float buttonSize = 32;
            androidx.compose.ui.e_2 expandButtonModifier = androidx.compose.foundation.layout.s_2.i(modifier, v2.h_2.n(buttonSize));
            PhotoPreviewPanelSingletons singletons = PhotoPreviewPanelSingletons.INSTANCE;
            // The details button takes TOP_END, false for both flags, size 32, and its label from
            // PhotoPreviewPanelSingletons. It sits directly in the button row, while the other two
            // buttons sit in the centered row after the spacer.
            ButtonsKt.OutlinedButton(onExpandClick, false, false, topEnd, expandButtonModifier, (ac.Function3) singletons.getDetailsButtonLambda(), composer, 224304, 4);
            // p0_2.a, with an s_2.p modifier of smallPadding, separates the details button from
            // the centered row.
            p0_2.a(androidx.compose.foundation.layout.s_2.p(modifier, v2.h_2.n(smallPadding)), composer, 6);
            // The centered row takes the weight argument 1.0F from the same row scope, and its
            // arrangement comes from arrangement.c().
            androidx.compose.ui.e_2 actionsModifier = m0_2.b(rowScope, modifier, 1.0F, false, 2, null);
            c0.b_2.d_2 center = arrangement.c();

            // Centered row with the hide-others and visibility buttons
            composer.e(693286680);
            MeasurePolicy actionsRowPolicy = l0_2.a(center, alignment.l(), composer, 6);
            composer.e(-1323940314);
            int actionsRowKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 actionsRowLocals = composer.G();
            ac.Function0 actionsRowConstructor = nodeFactory.a();
            ac.Function3 actionsRowMaterializer = a2.v_2.c(actionsModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(actionsRowConstructor);
            } else {
                composer.K();
            }
            u0.l_2 actionsRowUpdater = u3_2.a(composer);
            u3_2.c(actionsRowUpdater, actionsRowPolicy, nodeFactory.e());
            u3_2.c(actionsRowUpdater, actionsRowLocals, nodeFactory.g());
            ac.Function2 actionsRowSetKeyHash = nodeFactory.b();
            if (actionsRowUpdater.o() || !Intrinsics.d(actionsRowUpdater.f(), actionsRowKeyHash)) {
                actionsRowUpdater.L(actionsRowKeyHash);
                actionsRowUpdater.l(actionsRowKeyHash, actionsRowSetKeyHash);
            }
            actionsRowMaterializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(1157296644);
            boolean hideOthersChanged = composer.U(val$hideOthersButtonClicked);
            Object hideOthersClick = composer.f();
            if (hideOthersChanged || hideOthersClick == composerCompanion.a()) {
                hideOthersClick = new HideOthersClick(val$hideOthersButtonClicked);
                composer.L(hideOthersClick);
            }
            composer.Q();
            // The second argument here is val$hideOthersEnabled, and the anchor is TOP_START.
            ButtonsKt.OutlinedButton((ac.Function0) hideOthersClick, val$hideOthersEnabled, false, PopupAlignment.TOP_START,
                    androidx.compose.foundation.layout.s_2.i(modifier, v2.h_2.n(buttonSize)), (ac.Function3) singletons.getHideOthersLambda(), composer, 224256, 4);
            composer.e(1157296644);
            boolean hiddenChanged = composer.U(val$hiddenButtonClicked);
            Object hiddenClick = composer.f();
            if (hiddenChanged || hiddenClick == composerCompanion.a()) {
                hiddenClick = new HiddenButtonClick(val$hiddenButtonClicked);
                composer.L(hiddenClick);
            }
            composer.Q();
            // The second argument here is val$isVisible. The label is a VisibilityLabelContent
            // built with the same flag under key -2023684301, which matches the key that class
            // passes to S.
            ButtonsKt.OutlinedButton((ac.Function0) hiddenClick, val$isVisible, false, PopupAlignment.BOTTOM_END_NONE,
                    androidx.compose.foundation.layout.s_2.i(modifier, v2.h_2.n(buttonSize)),
                    c1.c_2.b(composer, -2023684301, true, new VisibilityLabelContent(val$isVisible)), composer, 224256, 4);
            // Three Q, R, Q, Q runs close the centered row, the button row and the outer column,
            // in that order.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke casts the composer and unboxes the int, then returns Unit.a.
        this.content((u0.l_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
