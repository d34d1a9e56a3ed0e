/*
 * Draws a dialog that shows an achievement: an outer box that dismisses on tap and may carry
 * confetti, and a centred surface holding a header image, title, progress label, star rating bar,
 * description, a togglable message field, a message button, a photo button with a camera/gallery
 * menu, and an OK button. Four remembered states (message visibility, message text, rating and
 * menu-expanded flag) are created inside the surface content. The small lambda classes below share
 * those states and read or write them through the private accessors. Taps leave through the
 * callback parameters, and OK reports the current rating and message.
 */
package app.congrats;

import a2.MeasurePolicy;
import a2.v_2;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.Modifier;

import tooltip.ButtonsKt;
import app.map.AchievementViewModel;
import app.map.AchievementsKt;
import app.search.SurfacesKt;
import app.theme.ThemeColors;
import app.theme.ThemeSizes;
import app.view.custom.StarRatingBar;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnScopeInstance;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import c2.ComposeUiNode;

import h1.Alignment;

import i2.h0_2;

import java.util.List;

import n1.e3_2;
import n1.q1_2;
import n1.s2_2;

import n2.a0_2;

import nb.Unit;

import s0.g3_2;
import s0.k0_2;
import s0.l3_2;
import s0.m3_2;
import s0.m_2;
import s0.o1_2;
import s0.p3_2;
import s0.r_2;
import s0.t3_2;
import s0.u_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.Composer;
import u0.CompositionLocalMap;
import u0.e2_2;
import u0.f3_2;
import u0.i1_2;
import u0.i_2;
import u0.k1_2;
import u0.o2_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w2_2;

/**
 * Holds the single composable entry point and the lambda classes it builds. It is never
 * instantiated; every member is static.
 */
public abstract class CongratulationsDialog {

    /**
     * Emits the whole dialog into composer. Most parameters are forwarded unchanged to child calls
     * or captured by lambda classes. $changed and $changed1 are masked and shifted into the flag
     * arguments of those calls, and at the end the method registers a Restart that calls itself
     * again with the same arguments.
     */
    public static final void CongratulationsDialog(String title, String description, String value, String total,
            String subtitle, Uri imageUri, AchievementViewModel.AchievementState state, Function0 konfettiEnded,
            Function0 onDismissRequest, Function0 onCaptureFromCameraClicked, Function0 onSelectFromGalleryClicked,
            Function0 onDropDownMenuOpened, Function2 onOkClicked, Composer composer, int $changed, int $changed1) {
        // Every parameter except subtitle and imageUri is passed with its name to Intrinsics.i, so
        // these two are the ones the body allows to be null; a null imageUri is handled by the
        // fade target further down.
        Intrinsics.i(title, "title");
        Intrinsics.i(description, "description");
        Intrinsics.i(value, "value");
        Intrinsics.i(total, "total");
        Intrinsics.i(state, "state");
        Intrinsics.i(konfettiEnded, "konfettiEnded");
        Intrinsics.i(onDismissRequest, "onDismissRequest");
        Intrinsics.i(onCaptureFromCameraClicked, "onCaptureFromCameraClicked");
        Intrinsics.i(onSelectFromGalleryClicked, "onSelectFromGalleryClicked");
        Intrinsics.i(onDropDownMenuOpened, "onDropDownMenuOpened");
        Intrinsics.i(onOkClicked, "onOkClicked");
        // All emitting calls below go through dialogComposer, the object returned by composer.r
        // with this function's key, not through the raw composer parameter.
        Composer dialogComposer = composer.r(-1294565030);
        // The o_2.S call with the source label runs only when o_2.G() is true; the matching
        // o_2.R() near the end is guarded by the same test, so the two stay paired.
        if (o_2.G()) {
            o_2.S(-1294565030, $changed, $changed1,
                    "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent (CongratulationsDialog.kt:83)");
        }
        Modifier.a_2 companion = Modifier.a_5;
        // The outer modifier chain starts from the empty companion and attaches the string
        // "congratulationsDialog" before the click handling is added.
        Modifier layoutIdModifier = androidx.compose.ui.layout.a_2.b(companion, "congratulationsDialog");
        dialogComposer.e(1157296644);
        // The dismiss lambda is rebuilt only when the check on onDismissRequest reports a change
        // or the slot holds the Composer.a.a() marker; otherwise the object read back by f() is
        // reused.
        boolean dismissChanged = dialogComposer.U(onDismissRequest);
        Object dismissClick = dialogComposer.f();
        if (dismissChanged || dismissClick == Composer.a.a()) {
            // Takes no arguments and forwards straight to onDismissRequest, so a tap on the outer
            // box closes the dialog through the caller.
            final class DismissClick extends Lambda implements ac.a_2 {
                DismissClick() {
                    super(0);
                }

                public final void invoke() {
                    onDismissRequest.d();
                }

                @Override
                public Object d() {
                    invoke();
                    return Unit.a;
                }
            }
            dismissClick = new DismissClick();
            dialogComposer.L(dismissClick);
        }
        dialogComposer.Q();
        // The click modifier wraps the whole outer box with dismissClick; the surface below
        // installs NoOpClick so taps inside the card do not fall through to this handler.
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(layoutIdModifier, false, null, null,
                (Function0) dismissClick, 7, null);
        dialogComposer.e(733328855);
        Alignment.a_2 alignment = Alignment.a;
        // The outer box aligns its children with alignment.o(); the confetti layer and the centred
        // content box are both its children.
        MeasurePolicy outerPolicy = f_2.g(alignment.o(), false, dialogComposer, 0);
        dialogComposer.e(-1323940314);
        int outerHash = i_2.a(dialogComposer, 0);
        CompositionLocalMap outerLocals = dialogComposer.G();
        ComposeUiNode.a_2 uiNode = ComposeUiNode.c_4;
        Function0 outerConstructor = uiNode.a();
        Function3 outerMaterializer = v_2.c(clickableModifier);
        // i_2.c() is called when the composer's w() is not an Applier; the node is still started
        // afterwards.
        if (!(dialogComposer.w() instanceof Applier)) {
            i_2.c();
        }
        dialogComposer.t();
        // When o() is true the node constructor is handed to A, otherwise K is called; the same
        // branch is repeated for every layout block in this method.
        if (dialogComposer.o()) {
            dialogComposer.A(outerConstructor);
        } else {
            dialogComposer.K();
        }
        Composer outerUpdater = u3_2.a(dialogComposer);
        u3_2.c(outerUpdater, outerPolicy, uiNode.e());
        u3_2.c(outerUpdater, outerLocals, uiNode.g());
        Function2 outerSetHash = uiNode.b();
        // The hash is written and passed to outerSetHash only when o() is true or the stored value
        // differs from outerHash, so an unchanged hash is not rewritten on later passes.
        if (outerUpdater.o() || !Intrinsics.d(outerUpdater.f(), outerHash)) {
            outerUpdater.L(outerHash);
            outerUpdater.l(outerHash, outerSetHash);
        }
        // The materializer from the click modifier runs last, after the policy, locals and hash
        // are set on the updater.
        outerMaterializer.h(q2_2.a(q2_2.b(dialogComposer)), dialogComposer, 0);
        dialogComposer.e(2058660585);
        c0.c_2 dialogBoxScope = h_2.a;
        // The confetti list comes from the achievement state; when getConfettiParties() returns
        // null no confetti call is made at all.
        List parties = state.getConfettiParties();
        dialogComposer.e(1390817132);
        if (parties != null) {
            // The list and a listener are passed to xc.b_2.a with a modifier built from companion;
            // the listener is the only path by which konfettiEnded is reached.
            xc.b_2.a(s_2.f(companion, 0.0F, 1, null), parties, new xc.c_2() {
                @Override
                public void a(yc.c_2 system, int activeSystems) {
                    Intrinsics.i(system, "system");
                    // Each report is checked on its own: with activeSystems 3 nothing happens, and
                    // once a report arrives with 0, konfettiEnded runs; it runs again on any later
                    // report of 0.
                    if (activeSystems == 0) {
                        konfettiEnded.d();
                    }
                }
            }, dialogComposer, 70, 0);
        }
        dialogComposer.Q();
        // The content box gets 16 from v2.h_2.n on all sides via p_2.i, then s_2.f, and centres
        // its child with alignment.e().
        Modifier contentModifier = s_2.f(androidx.compose.foundation.layout.p_2.i(companion, v2.h_2.n(16)), 0.0F, 1,
                null);
        Alignment center = alignment.e();
        dialogComposer.e(733328855);
        MeasurePolicy contentPolicy = f_2.g(center, false, dialogComposer, 6);
        dialogComposer.e(-1323940314);
        int contentHash = i_2.a(dialogComposer, 0);
        CompositionLocalMap contentLocals = dialogComposer.G();
        Function0 contentConstructor = uiNode.a();
        Function3 contentMaterializer = v_2.c(contentModifier);
        if (!(dialogComposer.w() instanceof Applier)) {
            i_2.c();
        }
        dialogComposer.t();
        if (dialogComposer.o()) {
            dialogComposer.A(contentConstructor);
        } else {
            dialogComposer.K();
        }
        Composer contentUpdater = u3_2.a(dialogComposer);
        u3_2.c(contentUpdater, contentPolicy, uiNode.e());
        u3_2.c(contentUpdater, contentLocals, uiNode.g());
        Function2 contentSetHash = uiNode.b();
        if (contentUpdater.o() || !Intrinsics.d(contentUpdater.f(), contentHash)) {
            contentUpdater.L(contentHash);
            contentUpdater.l(contentHash, contentSetHash);
        }
        contentMaterializer.h(q2_2.a(q2_2.b(dialogComposer)), dialogComposer, 0);
        dialogComposer.e(2058660585);
        // Builds everything inside the surface. It creates the four states, lays out a column of
        // header, rating, description, message field, button row and OK column, and hands the
        // states to the lambda classes.
        final class SurfaceContent extends Lambda implements Function2 {
            SurfaceContent() {
                super(2);
            }

            public final void invoke(Composer surfaceComposer, int changed) {
                // When the masked flags equal 2 and surfaceComposer.u() is true, B() is called and
                // none of the content below is emitted for this pass.
                if ((changed & 0xb) == 2 && surfaceComposer.u()) {
                    surfaceComposer.B();
                } else {
                    if (o_2.G()) {
                        o_2.S(-726711533, changed, -1,
                                "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent.<anonymous>.<anonymous>.<anonymous> (CongratulationsDialog.kt:116)");
                    }
                    // Each remembered state is created only when f() returns the Composer.a.a()
                    // marker; later passes cast and reuse the stored object, so the values typed
                    // by the user survive.
                    surfaceComposer.e(-492369756);
                    Object messageVisibleValue = surfaceComposer.f();
                    Composer.a_2 composerCompanion = Composer.a;
                    if (messageVisibleValue == composerCompanion.a()) {
                        // The message field starts hidden because this holder is seeded with
                        // Boolean.FALSE.
                        messageVisibleValue = f3_2.j(Boolean.FALSE, null, 2, null);
                        surfaceComposer.L(messageVisibleValue);
                    }
                    surfaceComposer.Q();
                    k1_2 messageVisible = (k1_2) messageVisibleValue;
                    surfaceComposer.e(-492369756);
                    Object messageValue = surfaceComposer.f();
                    if (messageValue == composerCompanion.a()) {
                        // The message starts as an empty string; OK reports it unchanged if the
                        // user never types.
                        messageValue = f3_2.j("", null, 2, null);
                        surfaceComposer.L(messageValue);
                    }
                    surfaceComposer.Q();
                    k1_2 message = (k1_2) messageValue;
                    surfaceComposer.e(-492369756);
                    Object ratingValue = surfaceComposer.f();
                    if (ratingValue == composerCompanion.a()) {
                        // The rating holder starts at 0 and changes only through RatingChanged
                        // when the star bar reports a value.
                        ratingValue = w2_2.a(0);
                        surfaceComposer.L(ratingValue);
                    }
                    surfaceComposer.Q();
                    i1_2 rating = (i1_2) ratingValue;
                    Alignment.a_2 contentAlignment = Alignment.a;
                    Alignment.b_2 centerHorizontally = contentAlignment.g();
                    surfaceComposer.e(-483455358);
                    Modifier.a_2 emptyModifier = Modifier.a_5;
                    Arrangement arrangement = Arrangement.a;
                    // The main column centres its children horizontally and spaces them with
                    // arrangement.h(); every section down to the OK column is a child of it.
                    MeasurePolicy columnPolicy = c0.g_2.a(arrangement.h(), centerHorizontally, surfaceComposer, 48);
                    surfaceComposer.e(-1323940314);
                    int columnHash = i_2.a(surfaceComposer, 0);
                    CompositionLocalMap columnLocals = surfaceComposer.G();
                    ComposeUiNode.a_2 node = ComposeUiNode.c_4;
                    Function0 columnConstructor = node.a();
                    Function3 columnMaterializer = v_2.c(emptyModifier);
                    if (!(surfaceComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    surfaceComposer.t();
                    if (surfaceComposer.o()) {
                        surfaceComposer.A(columnConstructor);
                    } else {
                        surfaceComposer.K();
                    }
                    Composer columnUpdater = u3_2.a(surfaceComposer);
                    u3_2.c(columnUpdater, columnPolicy, node.e());
                    u3_2.c(columnUpdater, columnLocals, node.g());
                    Function2 columnSetHash = node.b();
                    if (columnUpdater.o() || !Intrinsics.d(columnUpdater.f(), columnHash)) {
                        columnUpdater.L(columnHash);
                        columnUpdater.l(columnHash, columnSetHash);
                    }
                    columnMaterializer.h(q2_2.a(q2_2.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.e(2058660585);
                    ColumnScopeInstance column = ColumnScopeInstance.a;
                    surfaceComposer.e(733328855);
                    // The header box stacks the header image, the title box and the progress
                    // label; the later two are placed with boxScope.c so they sit over the image.
                    MeasurePolicy headerPolicy = f_2.g(contentAlignment.o(), false, surfaceComposer, 0);
                    surfaceComposer.e(-1323940314);
                    int headerHash = i_2.a(surfaceComposer, 0);
                    CompositionLocalMap headerLocals = surfaceComposer.G();
                    Function0 headerConstructor = node.a();
                    Function3 headerMaterializer = v_2.c(emptyModifier);
                    if (!(surfaceComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    surfaceComposer.t();
                    if (surfaceComposer.o()) {
                        surfaceComposer.A(headerConstructor);
                    } else {
                        surfaceComposer.K();
                    }
                    Composer headerUpdater = u3_2.a(surfaceComposer);
                    u3_2.c(headerUpdater, headerPolicy, node.e());
                    u3_2.c(headerUpdater, headerLocals, node.g());
                    Function2 headerSetHash = node.b();
                    if (headerUpdater.o() || !Intrinsics.d(headerUpdater.f(), headerHash)) {
                        headerUpdater.L(headerHash);
                        headerUpdater.l(headerHash, headerSetHash);
                    }
                    headerMaterializer.h(q2_2.a(q2_2.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.e(2058660585);
                    c0.c_2 boxScope = h_2.a;
                    // The header surface receives HeaderImage built from subtitle and $changed; 2
                    // from v2.h_2.n is its only non-default size argument.
                    g3_2.a(null, null, 0L, 0L, v2.h_2.n(2), 0.0F, null,
                            c1.c_2.b(surfaceComposer, 239990954, true, new HeaderImage(subtitle, $changed)),
                            surfaceComposer, 12607488, 111);
                    // The title box is aligned with contentAlignment.o() and padded with 100 on
                    // one side, which keeps the title clear of the progress label on the other
                    // edge.
                    Modifier titleBoxModifier = androidx.compose.foundation.layout.p_2.m(
                            boxScope.c(emptyModifier, contentAlignment.o()), 0.0F, 0.0F, v2.h_2.n(100), 0.0F, 11, null);
                    surfaceComposer.e(733328855);
                    MeasurePolicy titleBoxPolicy = f_2.g(contentAlignment.o(), false, surfaceComposer, 0);
                    surfaceComposer.e(-1323940314);
                    int titleBoxHash = i_2.a(surfaceComposer, 0);
                    CompositionLocalMap titleBoxLocals = surfaceComposer.G();
                    Function0 titleBoxConstructor = node.a();
                    Function3 titleBoxMaterializer = v_2.c(titleBoxModifier);
                    if (!(surfaceComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    surfaceComposer.t();
                    if (surfaceComposer.o()) {
                        surfaceComposer.A(titleBoxConstructor);
                    } else {
                        surfaceComposer.K();
                    }
                    Composer titleBoxUpdater = u3_2.a(surfaceComposer);
                    u3_2.c(titleBoxUpdater, titleBoxPolicy, node.e());
                    u3_2.c(titleBoxUpdater, titleBoxLocals, node.g());
                    Function2 titleBoxSetHash = node.b();
                    if (titleBoxUpdater.o() || !Intrinsics.d(titleBoxUpdater.f(), titleBoxHash)) {
                        titleBoxUpdater.L(titleBoxHash);
                        titleBoxUpdater.l(titleBoxHash, titleBoxSetHash);
                    }
                    titleBoxMaterializer.h(q2_2.a(q2_2.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.e(2058660585);
                    long titleFontSize = v2.w_2.h(20);
                    y1_2 theme = y1_2.a;
                    int themeFlags = y1_2.b;
                    h0_2 titleStyle = theme.c(surfaceComposer, themeFlags).n();
                    a0_2 titleWeight = a0_2.w.a();
                    // The title background is the theme colour P() passed through q1_2.p with
                    // 0.7F, so it is a tinted version of that colour rather than the plain one.
                    long titleBackground = q1_2.p(theme.a(surfaceComposer, themeFlags).P(), 0.7F, 0.0F, 0.0F, 0.0F,
                            14, null);
                    i0.a_2 titleShape = theme.b(surfaceComposer, themeFlags).f();
                    i0.b_2 zeroCorner = i0.c_2.a(0);
                    // The background shape is derived from the theme shape by passing zero for
                    // three corner arguments and leaving one null.
                    Modifier titleBackgroundModifier = androidx.compose.foundation.c_2.c(emptyModifier,
                            titleBackground,
                            i0.a_2.d(titleShape, i0.c_2.a(0), zeroCorner, null, i0.c_2.a(0), 4, null));
                    float smallPadding = 4;
                    float titleVerticalPadding = v2.h_2.n(smallPadding);
                    float largePadding = 16;
                    // The title text is padded with 16 and 4, sized with 20 from v2.w_2.h and
                    // given titleWeight; the flag value combines the low bits of $changed with a
                    // fixed mask.
                    t3_2.b(title, androidx.compose.foundation.layout.p_2.j(titleBackgroundModifier,
                            v2.h_2.n(largePadding), titleVerticalPadding), 0L, titleFontSize, null, titleWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, surfaceComposer,
                            $changed & 0xe | 0x30c00, 0, 65492);
                    // These four calls close the title box, mirroring the four opening calls made
                    // when it started.
                    surfaceComposer.Q();
                    surfaceComposer.R();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    // The value and total strings go to ProgressLabel placed with
                    // contentAlignment.c() and padded 4 and 4, after the title box has been
                    // closed.
                    AchievementsKt.ProgressLabel(value, total,
                            androidx.compose.foundation.layout.p_2.m(boxScope.c(emptyModifier, contentAlignment.c()),
                            0.0F, 0.0F, v2.h_2.n(smallPadding), v2.h_2.n(smallPadding), 3, null), surfaceComposer,
                            $changed >> 6 & 0x7e, 0);
                    // These four calls close the header box.
                    surfaceComposer.Q();
                    surfaceComposer.R();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    // A 16 gap from s_2.p separates the header from the rating bar; the same
                    // spacer is used again between the two row buttons.
                    p0_2.a(s_2.p(emptyModifier, v2.h_2.n(largePadding)), surfaceComposer, 6);
                    surfaceComposer.e(1157296644);
                    // The view factory is rebuilt only when the rating holder changes identity or
                    // the slot is empty, so the same factory keeps feeding the same holder.
                    boolean ratingChanged = surfaceComposer.U(rating);
                    Object ratingFactory = surfaceComposer.f();
                    if (ratingChanged || ratingFactory == composerCompanion.a()) {
                        ratingFactory = new RatingViewFactory(rating);
                        surfaceComposer.L(ratingFactory);
                    }
                    surfaceComposer.Q();
                    // The update lambda passed here only checks its argument, so nothing in this
                    // file writes rating back into an existing bar; values flow one way, from the
                    // bar into rating.
                    androidx.compose.ui.viewinterop.f_2.b((Function1) ratingFactory, null, RatingViewUpdate.INSTANCE,
                            surfaceComposer, 384, 2);
                    // The description is full width via s_2.h and padded 16; its flag bits are
                    // taken from $changed shifted right by 3.
                    t3_2.b(description, s_2.h(androidx.compose.foundation.layout.p_2.i(emptyModifier,
                            v2.h_2.n(largePadding)), 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, surfaceComposer, $changed >> 3 & 0xe | 0x30, 0, 131068);
                    // The message field's visibility is read from messageVisible on every pass, so
                    // toggling the button shows or hides it without clearing the typed text.
                    t.d_2.d(column, isMessageVisible(messageVisible), null, null, null, null,
                            c1.c_2.b(surfaceComposer, -1358656287, true, new MessageField(message)), surfaceComposer,
                            1572870, 30);
                    // The button row is full width and padded 16; it holds the message button, a
                    // spacer and the photo box.
                    Modifier rowModifier = androidx.compose.foundation.layout.p_2.i(s_2.h(emptyModifier, 0.0F, 1,
                            null), v2.h_2.n(largePadding));
                    surfaceComposer.e(693286680);
                    MeasurePolicy rowPolicy = l0_2.a(arrangement.g(), contentAlignment.l(), surfaceComposer, 0);
                    surfaceComposer.e(-1323940314);
                    int rowHash = i_2.a(surfaceComposer, 0);
                    CompositionLocalMap rowLocals = surfaceComposer.G();
                    Function0 rowConstructor = node.a();
                    Function3 rowMaterializer = v_2.c(rowModifier);
                    if (!(surfaceComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    surfaceComposer.t();
                    if (surfaceComposer.o()) {
                        surfaceComposer.A(rowConstructor);
                    } else {
                        surfaceComposer.K();
                    }
                    Composer rowUpdater = u3_2.a(surfaceComposer);
                    u3_2.c(rowUpdater, rowPolicy, node.e());
                    u3_2.c(rowUpdater, rowLocals, node.g());
                    Function2 rowSetHash = node.b();
                    if (rowUpdater.o() || !Intrinsics.d(rowUpdater.f(), rowHash)) {
                        rowUpdater.L(rowHash);
                        rowUpdater.l(rowHash, rowSetHash);
                    }
                    rowMaterializer.h(q2_2.a(q2_2.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.e(2058660585);
                    n0_2 row = n0_2.a;
                    s0.s_2 buttonDefaults = s0.s_2.a;
                    k0_2 colorScheme = theme.a(surfaceComposer, themeFlags);
                    float buttonElevation = 6;
                    // The button container colour comes from the colour scheme and elevation 6;
                    // the photo button repeats this calculation so both buttons match.
                    long messageButtonContainer = s0.l0_2.k(colorScheme, v2.h_2.n(buttonElevation));
                    int buttonDefaultsFlags = s0.s_2.o;
                    r_2 messageButtonColors = buttonDefaults.u(messageButtonContainer, 0L, 0L, 0L, surfaceComposer,
                            buttonDefaultsFlags << 12, 14);
                    float buttonHeight = 50;
                    // Both the message button and the photo box pass 1.0F to m0_2.b with the row
                    // scope, so the two share the row the same way.
                    Modifier messageButtonModifier = m0_2.b(row, s_2.i(emptyModifier, v2.h_2.n(buttonHeight)), 1.0F,
                            false, 2, null);
                    y.g_2 messageButtonBorder = ThemeColors.buttonBorder(surfaceComposer, 0);
                    i0.a_2 messageButtonShape = theme.b(surfaceComposer, themeFlags).f();
                    surfaceComposer.e(1157296644);
                    // ToggleMessage is keyed only on messageVisible, the one state it touches.
                    boolean messageVisibleChanged = surfaceComposer.U(messageVisible);
                    Object toggleMessage = surfaceComposer.f();
                    if (messageVisibleChanged || toggleMessage == composerCompanion.a()) {
                        toggleMessage = new ToggleMessage(messageVisible);
                        surfaceComposer.L(toggleMessage);
                    }
                    surfaceComposer.Q();
                    // The message button uses the theme shape, the shared border from ThemeColors
                    // and MessageButtonContent, which shows the label and the rotating icon.
                    u_2.c((Function0) toggleMessage, messageButtonModifier, false, messageButtonShape,
                            messageButtonColors, null, messageButtonBorder, null, null,
                            c1.c_2.b(surfaceComposer, -2012839713, true, new MessageButtonContent(messageVisible)),
                            surfaceComposer, 805306368, 420);
                    p0_2.a(s_2.p(emptyModifier, v2.h_2.n(largePadding)), surfaceComposer, 6);
                    surfaceComposer.e(-492369756);
                    // menuExpanded starts false and is shared by ExpandMenu, OpenMenu, DismissMenu
                    // and both menu items, so any of them can open or close the same menu.
                    Object menuExpandedValue = surfaceComposer.f();
                    if (menuExpandedValue == composerCompanion.a()) {
                        menuExpandedValue = f3_2.j(Boolean.FALSE, null, 2, null);
                        surfaceComposer.L(menuExpandedValue);
                    }
                    surfaceComposer.Q();
                    k1_2 menuExpanded = (k1_2) menuExpandedValue;
                    // The photo box holds the photo button, the preview picture and the drop-down
                    // menu; the menu is emitted inside the box after the picture.
                    Modifier photoBoxModifier = m0_2.b(row, emptyModifier, 1.0F, false, 2, null);
                    surfaceComposer.e(733328855);
                    MeasurePolicy photoBoxPolicy = f_2.g(contentAlignment.o(), false, surfaceComposer, 0);
                    surfaceComposer.e(-1323940314);
                    int photoBoxHash = i_2.a(surfaceComposer, 0);
                    CompositionLocalMap photoBoxLocals = surfaceComposer.G();
                    Function0 photoBoxConstructor = node.a();
                    Function3 photoBoxMaterializer = v_2.c(photoBoxModifier);
                    if (!(surfaceComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    surfaceComposer.t();
                    if (surfaceComposer.o()) {
                        surfaceComposer.A(photoBoxConstructor);
                    } else {
                        surfaceComposer.K();
                    }
                    Composer photoBoxUpdater = u3_2.a(surfaceComposer);
                    u3_2.c(photoBoxUpdater, photoBoxPolicy, node.e());
                    u3_2.c(photoBoxUpdater, photoBoxLocals, node.g());
                    Function2 photoBoxSetHash = node.b();
                    if (photoBoxUpdater.o() || !Intrinsics.d(photoBoxUpdater.f(), photoBoxHash)) {
                        photoBoxUpdater.L(photoBoxHash);
                        photoBoxUpdater.l(photoBoxHash, photoBoxSetHash);
                    }
                    photoBoxMaterializer.h(q2_2.a(q2_2.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.e(2058660585);
                    // Same container colour, height and border as the message button, fetched
                    // again from the theme inside the photo box.
                    r_2 photoButtonColors = buttonDefaults.u(s0.l0_2.k(theme.a(surfaceComposer, themeFlags),
                            v2.h_2.n(buttonElevation)), 0L, 0L, 0L, surfaceComposer, buttonDefaultsFlags << 12, 14);
                    Modifier photoButtonModifier = s_2.i(emptyModifier, v2.h_2.n(buttonHeight));
                    y.g_2 photoButtonBorder = ThemeColors.buttonBorder(surfaceComposer, 0);
                    i0.a_2 photoButtonShape = theme.b(surfaceComposer, themeFlags).f();
                    surfaceComposer.e(1157296644);
                    boolean expandChanged = surfaceComposer.U(menuExpanded);
                    Object expandMenu = surfaceComposer.f();
                    if (expandChanged || expandMenu == composerCompanion.a()) {
                        expandMenu = new ExpandMenu(menuExpanded);
                        surfaceComposer.L(expandMenu);
                    }
                    surfaceComposer.Q();
                    // The photo button only sets menuExpanded to true; unlike the preview tap, it
                    // does not call onDropDownMenuOpened.
                    u_2.c((Function0) expandMenu, photoButtonModifier, false, photoButtonShape, photoButtonColors,
                            null, photoButtonBorder, null, null, CongratsComposables.INSTANCE.getPhotoButtonLambda(),
                            surfaceComposer, 805306416, 420);
                    e3_2 previewShape = s2_2.a();
                    // The picked photo fades in once an image is set and is shown tilted on top of the button.
                    Modifier previewModifier = boxScope.c(k1.l_2.a(s_2.p(k1.a_2.a(emptyModifier,
                            ((Number) u.c_2.d(imageUri != null ? 1.0F : 0.0F, null, 0.0F, "", null, surfaceComposer,
                            3072, 22).getValue()).floatValue()), v2.h_2.n(60)), 30.0F), contentAlignment.f());
                    surfaceComposer.e(511388516);
                    // OpenMenu captures two values, so it is rebuilt when either
                    // onDropDownMenuOpened or menuExpanded changes, or the slot is empty.
                    boolean openMenuChanged = surfaceComposer.U(onDropDownMenuOpened)
                            | surfaceComposer.U(menuExpanded);
                    Object openMenu = surfaceComposer.f();
                    if (openMenuChanged || openMenu == composerCompanion.a()) {
                        openMenu = new OpenMenu(onDropDownMenuOpened, menuExpanded);
                        surfaceComposer.L(openMenu);
                    }
                    surfaceComposer.Q();
                    // The preview picture is clickable through OpenMenu and drawn inside
                    // SurfaceOnGradientBackground with s2_2.a() as its shape.
                    SurfacesKt.SurfaceOnGradientBackground(androidx.compose.foundation.e_2.e(previewModifier, false, null, null,
                            (Function0) openMenu, 7, null), previewShape, null,
                            c1.c_2.b(surfaceComposer, -285281183, true, new PhotoPreview(imageUri)), surfaceComposer,
                            3120, 4);
                    // The expanded flag is read once per pass here; DismissMenu and the two item
                    // actions set it to false to close the menu.
                    boolean expanded = isMenuExpanded(menuExpanded);
                    surfaceComposer.e(1157296644);
                    boolean dismissMenuChanged = surfaceComposer.U(menuExpanded);
                    Object dismissMenu = surfaceComposer.f();
                    if (dismissMenuChanged || dismissMenu == composerCompanion.a()) {
                        dismissMenu = new DismissMenu(menuExpanded);
                        surfaceComposer.L(dismissMenu);
                    }
                    surfaceComposer.Q();
                    // The menu content is MenuItems, which receives the same menuExpanded holder
                    // and the camera and gallery callbacks along with both flag ints.
                    m_2.a(expanded, (Function0) dismissMenu, null, 0L, null, null,
                            c1.c_2.b(surfaceComposer, 1947140646, true, new MenuItems(menuExpanded,
                            onCaptureFromCameraClicked, $changed, onSelectFromGalleryClicked, $changed1)),
                            surfaceComposer, 1572864, 60);
                    // This run closes the photo box and then the button row, four calls each, in
                    // the order they were opened.
                    surfaceComposer.Q();
                    surfaceComposer.R();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    surfaceComposer.R();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    // The OK column is full width and centres its single button horizontally.
                    Alignment.b_2 okAlignment = contentAlignment.g();
                    Modifier okColumnModifier = s_2.h(emptyModifier, 0.0F, 1, null);
                    surfaceComposer.e(-483455358);
                    MeasurePolicy okColumnPolicy = c0.g_2.a(arrangement.h(), okAlignment, surfaceComposer, 48);
                    surfaceComposer.e(-1323940314);
                    int okColumnHash = i_2.a(surfaceComposer, 0);
                    CompositionLocalMap okColumnLocals = surfaceComposer.G();
                    Function0 okColumnConstructor = node.a();
                    Function3 okColumnMaterializer = v_2.c(okColumnModifier);
                    if (!(surfaceComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    surfaceComposer.t();
                    if (surfaceComposer.o()) {
                        surfaceComposer.A(okColumnConstructor);
                    } else {
                        surfaceComposer.K();
                    }
                    Composer okColumnUpdater = u3_2.a(surfaceComposer);
                    u3_2.c(okColumnUpdater, okColumnPolicy, node.e());
                    u3_2.c(okColumnUpdater, okColumnLocals, node.g());
                    Function2 okColumnSetHash = node.b();
                    if (okColumnUpdater.o() || !Intrinsics.d(okColumnUpdater.f(), okColumnHash)) {
                        okColumnUpdater.L(okColumnHash);
                        okColumnUpdater.l(okColumnHash, okColumnSetHash);
                    }
                    okColumnMaterializer.h(q2_2.a(q2_2.b(surfaceComposer)), surfaceComposer, 0);
                    surfaceComposer.e(2058660585);
                    // s_2.g with 0.5F is applied to the OK button; this is the only fraction used
                    // in the file.
                    Modifier okModifier = s_2.g(emptyModifier, 0.5F);
                    surfaceComposer.e(1618982084);
                    // OkClick captures three values, so a change to onOkClicked, the rating holder
                    // or the message holder rebuilds it; the values inside them are read only at
                    // tap time.
                    boolean okChanged = surfaceComposer.U(onOkClicked) | surfaceComposer.U(rating)
                            | surfaceComposer.U(message);
                    Object okClick = surfaceComposer.f();
                    if (okChanged || okClick == composerCompanion.a()) {
                        okClick = new OkClick(onOkClicked, rating, message);
                        surfaceComposer.L(okClick);
                    }
                    surfaceComposer.Q();
                    // The OK button label is the R.string.button_ok resource; the three booleans
                    // after the modifier are passed as true, true and false.
                    ButtonsKt.OutlinedButtonWithText((ac.a_2) okClick, R.string.button_ok, okModifier, true, true, false,
                            null, 0.0F, surfaceComposer, 28080, 224);
                    // This run closes the OK column and then the main column.
                    surfaceComposer.Q();
                    surfaceComposer.R();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    surfaceComposer.R();
                    surfaceComposer.Q();
                    surfaceComposer.Q();
                    // Ends the trace section opened for this lambda, under the same o_2.G() test
                    // as its start.
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }

            @Override
            public Object q(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.a;
            }
        }
        // The surface is limited by ThemeSizes.getDialogMaxWidth(), centred with alignment.e(),
        // made full width, and wrapped in NoOpClick; its content is SurfaceContent.
        g3_2.a(androidx.compose.foundation.e_2.e(s_2.h(dialogBoxScope.c(s_2.v(companion, 0.0F,
                ThemeSizes.getDialogMaxWidth(), 1, null), alignment.e()), 0.0F, 1, null), false, null, null,
                NoOpClick.INSTANCE, 7, null), y1_2.a.b(dialogComposer, y1_2.b).f(), 0L, 0L, 0.0F, 0.0F, null,
                c1.c_2.b(dialogComposer, -726711533, true, new SurfaceContent()), dialogComposer, 12582912, 124);
        // This run closes the content box and then the outer box, four calls each, mirroring their
        // opening sequences.
        dialogComposer.Q();
        dialogComposer.R();
        dialogComposer.Q();
        dialogComposer.Q();
        dialogComposer.Q();
        dialogComposer.R();
        dialogComposer.Q();
        dialogComposer.Q();
        if (o_2.G()) {
            o_2.R();
        }
        // When y() returns a scope, a Restart is registered on it; when it returns null, no
        // re-invocation is set up.
        o2_2 restartScope = dialogComposer.y();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Calls the entry point with every original argument and the new composer;
                    // $changed is ORed with 1 before both flag ints go through e2_2.a.
                    CongratulationsDialog.CongratulationsDialog(title, description, value, total, subtitle, imageUri,
                            state, konfettiEnded, onDismissRequest, onCaptureFromCameraClicked,
                            onSelectFromGalleryClicked, onDropDownMenuOpened, onOkClicked, restartComposer,
                            e2_2.a($changed | 1), e2_2.a($changed1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    // Accessors for the remembered states of the dialog content.
    private static boolean isMessageVisible(k1_2 messageVisible) {
        // The cast holds because this holder is seeded with Boolean.FALSE and written only with
        // boolean values by the setter.
        return (Boolean) messageVisible.getValue();
    }

    private static void setMessageVisible(k1_2 messageVisible, boolean visible) {
        messageVisible.setValue(visible);
    }

    private static boolean isMenuExpanded(k1_2 menuExpanded) {
        return (Boolean) menuExpanded.getValue();
    }

    private static void setMenuExpanded(k1_2 menuExpanded, boolean expanded) {
        menuExpanded.setValue(expanded);
    }

    private static String getMessage(k1_2 message) {
        // The message holder is seeded with an empty string and written only by MessageChanged, so
        // the cast to String holds.
        return (String) message.getValue();
    }

    private static void setMessage(k1_2 message, String text) {
        message.setValue(text);
    }

    private static int getRating(i1_2 rating) {
        // Reads the int rating with d(); setRating writes it with h, and OkClick reads it at tap
        // time.
        return rating.d();
    }

    private static void setRating(i1_2 rating, int value) {
        rating.h(value);
    }

    // Consumes clicks on the dialog surface so they do not reach the dismissing background.
    private static final class NoOpClick extends Lambda implements ac.a_2 {
        /**
         * A single shared instance is enough because the lambda captures nothing.
         */
        public static final NoOpClick INSTANCE = new NoOpClick();

        NoOpClick() {
            super(0);
        }

        public final void invoke() {}

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Draws the header picture from the string given as subtitle. The caller's $changed is shifted
     * right by 12 and masked into the image call's flags.
     */
    private static final class HeaderImage extends Lambda implements Function2 {
        final String imageUrl;
        final int dialogChanged;

        HeaderImage(String imageUrl, int dialogChanged) {
            super(2);
            this.imageUrl = imageUrl;
            this.dialogChanged = dialogChanged;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips emission under the same flag test and u() condition as the surface content.
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(239990954, changed, -1,
                            "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CongratulationsDialog.kt:126)");
                }
                // The header picture is full width and sized with 150 from v2.h_2.n, scaled with
                // a2.f_2.a.a().
                Modifier imageModifier = s_2.i(s_2.h(Modifier.a_5, 0.0F, 1, null), v2.h_2.n(150));
                a2.f_2 contentScale = a2.f_2.a.a();
                v5.t_2.b(imageUrl, null, imageModifier, null, null, null, contentScale, 0.0F, null, 0, false, null,
                        composer, dialogChanged >> 12 & 0xe | 0x1801b0, 0, 4024);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.a;
        }
    }

    /**
     * Receives each rating reported by the star bar and stores it as is, with no range check, into
     * the shared rating holder.
     */
    private static final class RatingChanged extends Lambda implements ac.l_2 {
        final i1_2 rating;

        RatingChanged(i1_2 rating) {
            super(1);
            this.rating = rating;
        }

        public final void invoke(int value) {
            setRating(rating, value);
        }

        @Override
        public Object i(Object o) {
            invoke(((Number) o).intValue());
            return Unit.a;
        }
    }

    /**
     * Creates the star bar view from the Android Context it is given, wiring it to a RatingChanged
     * that writes into the captured rating holder.
     */
    private static final class RatingViewFactory extends Lambda implements Function1 {
        final i1_2 rating;

        RatingViewFactory(i1_2 rating) {
            super(1);
            this.rating = rating;
        }

        public final StarRatingBar invoke(Context it) {
            Intrinsics.i(it, "it");
            // Each StarRatingBar gets its own RatingChanged, but all of them write to the same
            // remembered holder.
            return new StarRatingBar(it, new RatingChanged(rating), null, 4, null);
        }

        @Override
        public Object i(Object o) {
            return invoke((Context) o);
        }
    }

    /**
     * Stateless, so one shared instance is reused; its invoke only checks that the view is
     * non-null.
     */
    private static final class RatingViewUpdate extends Lambda implements Function1 {
        public static final RatingViewUpdate INSTANCE = new RatingViewUpdate();

        RatingViewUpdate() {
            super(1);
        }

        public final void invoke(StarRatingBar it) {
            Intrinsics.i(it, "it");
        }

        @Override
        public Object i(Object o) {
            invoke((StarRatingBar) o);
            return Unit.a;
        }
    }

    /**
     * Writes each string from the text field into the message holder; the field shows that value
     * again on the next pass, closing the loop.
     */
    private static final class MessageChanged extends Lambda implements Function1 {
        final k1_2 message;

        MessageChanged(k1_2 message) {
            super(1);
            this.message = message;
        }

        public final void invoke(String it) {
            Intrinsics.i(it, "it");
            setMessage(message, it);
        }

        @Override
        public Object i(Object o) {
            invoke((String) o);
            return Unit.a;
        }
    }

    /**
     * Draws the editable message field shown under the description, bound to the message holder
     * both ways through MessageChanged.
     */
    private static final class MessageField extends Lambda implements Function3 {
        final k1_2 message;

        MessageField(k1_2 message) {
            super(3);
            this.message = message;
        }

        public final void invoke(t.e_2 $this$AnimatedVisibility, Composer composer, int changed) {
            Intrinsics.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
            if (o_2.G()) {
                o_2.S(-1358656287, changed, -1,
                        "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CongratulationsDialog.kt:178)");
            }
            // The field's text is read from the holder on each pass, so it reflects whatever
            // MessageChanged last stored.
            String text = getMessage(message);
            y1_2 theme = y1_2.a;
            int themeFlags = y1_2.b;
            h0_2 textStyle = theme.c(composer, themeFlags).c();
            i0.a_2 fieldShape = theme.b(composer, themeFlags).f();
            l3_2 defaultColors = m3_2.a.c(composer, 6);
            k0_2 colorScheme = theme.a(composer, themeFlags);
            float elevation = 6;
            long focusedContainer = s0.l0_2.k(colorScheme, v2.h_2.n(elevation));
            long unfocusedContainer = s0.l0_2.k(theme.a(composer, themeFlags), v2.h_2.n(elevation));
            q1_2.a_2 colorCompanion = q1_2.b;
            // Focused and unfocused container colours are both computed from elevation 6, so the
            // fill does not change with focus; two further slots take colorCompanion.e().
            l3_2 fieldColors = l3_2.d(defaultColors, 0L, 0L, 0L, 0L, focusedContainer, unfocusedContainer, 0L, 0L,
                    0L, 0L, null, colorCompanion.e(), colorCompanion.e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -6193, 2047, null);
            // The field is full width, padded 16 by p_2.k, and given a border from y.e_2.f using
            // the theme colour K() and the theme shape.
            Modifier fieldModifier = y.e_2.f(androidx.compose.foundation.layout.p_2.k(s_2.h(Modifier.a_5, 0.0F, 1,
                    null), v2.h_2.n(16), 0.0F, 2, null), v2.h_2.w.a(), theme.a(composer, themeFlags).K(),
                    theme.b(composer, themeFlags).f());
            k1_2 messageState = message;
            composer.e(1157296644);
            // The change handler is keyed on the message holder, the only value it captures.
            boolean messageChanged = composer.U(messageState);
            Object onValueChange = composer.f();
            if (messageChanged || onValueChange == Composer.a.a()) {
                onValueChange = new MessageChanged(messageState);
                composer.L(onValueChange);
            }
            composer.Q();
            // The field's placeholder comes from CongratsComposables.getNoteTextLambda(), and the
            // two 3 arguments are passed with the shape and colours built above.
            p3_2.a(text, (Function1) onValueChange, fieldModifier, false, false, textStyle, null,
                    CongratsComposables.INSTANCE.getNoteTextLambda(), null, null, null, null, null, false, null, null,
                    null, false, 3, 3, null, fieldShape, fieldColors, composer, 12582912, 905969664, 0, 1310552);
            if (o_2.G()) {
                o_2.R();
            }
        }

        @Override
        public Object h(Object o, Object o1, Object o2) {
            invoke((t.e_2) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.a;
        }
    }

    /**
     * Flips the message-field visibility; the typed message itself is left untouched.
     */
    private static final class ToggleMessage extends Lambda implements ac.a_2 {
        final k1_2 messageVisible;

        ToggleMessage(k1_2 messageVisible) {
            super(0);
            this.messageVisible = messageVisible;
        }

        public final void invoke() {
            k1_2 visible = messageVisible;
            // Starting from false, a first tap gives true and shows the field; a second tap gives
            // false and hides it, while OK still sends the text.
            setMessageVisible(visible, !isMessageVisible(visible));
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Content of the message button: a label that takes the row weight and an icon whose rotation
     * follows the visibility flag.
     */
    private static final class MessageButtonContent extends Lambda implements Function3 {
        final k1_2 messageVisible;

        MessageButtonContent(k1_2 messageVisible) {
            super(3);
            this.messageVisible = messageVisible;
        }

        public final void invoke(m0_2 $this$OutlinedButton, Composer composer, int changed) {
            Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
            // When the low bits of changed are zero, the result of checking the button scope sets
            // 4 or 2 before the skip test.
            if ((changed & 0xe) == 0) {
                changed |= composer.U($this$OutlinedButton) ? 4 : 2;
            }
            if ((changed & 0x5b) == 18 && composer.u()) {
                composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-2012839713, changed, -1,
                            "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CongratulationsDialog.kt:228)");
                }
                // The label is the R.string.summit_register___message resource; its text style is
                // the theme style with a0_2.w.a() put into its weight slot.
                String text = f2.h_2.a(R.string.summit_register___message, composer, 6);
                y1_2 theme = y1_2.a;
                int themeFlags = y1_2.b;
                h0_2 textStyle = h0_2.c(theme.c(composer, themeFlags).a(), 0L, 0L, a0_2.w.a(), null, null, null,
                        null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777211, null);
                Modifier.a_2 emptyModifier = Modifier.a_5;
                t3_2.b(text, m0_2.b($this$OutlinedButton, emptyModifier, 1.0F, false, 2, null), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                // The plus icon turns into a cross while the message field is shown.
                o1_2.b(f2.e_2.d(R.drawable.ic_baseline_add_24, composer, 6), null,
                        k1.l_2.a(emptyModifier,
                        ((Number) u.c_2.d(isMessageVisible(messageVisible) ? -45.0F : 0.0F, null, 0.0F, "", null,
                        composer, 3072, 22).getValue()).floatValue()), theme.a(composer, themeFlags).K(), composer,
                        56, 0);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }

        @Override
        public Object h(Object o, Object o1, Object o2) {
            invoke((m0_2) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.a;
        }
    }

    /**
     * Opens the photo menu from the photo button without notifying the caller.
     */
    private static final class ExpandMenu extends Lambda implements ac.a_2 {
        final k1_2 menuExpanded;

        ExpandMenu(k1_2 menuExpanded) {
            super(0);
            this.menuExpanded = menuExpanded;
        }

        public final void invoke() {
            setMenuExpanded(menuExpanded, true);
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Opens the photo menu from the preview picture.
     */
    private static final class OpenMenu extends Lambda implements ac.a_2 {
        final Function0 onDropDownMenuOpened;
        final k1_2 menuExpanded;

        OpenMenu(Function0 onDropDownMenuOpened, k1_2 menuExpanded) {
            super(0);
            this.onDropDownMenuOpened = onDropDownMenuOpened;
            this.menuExpanded = menuExpanded;
        }

        public final void invoke() {
            // The caller is notified first and the menu is opened second, so the callback runs
            // before the expanded flag changes.
            onDropDownMenuOpened.d();
            setMenuExpanded(menuExpanded, true);
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Draws the chosen picture inside the preview surface; a null imageUri is passed on as is, and
     * the preview fades by the opacity set on the surface.
     */
    private static final class PhotoPreview extends Lambda implements Function2 {
        final Uri imageUri;

        PhotoPreview(Uri imageUri) {
            super(2);
            this.imageUri = imageUri;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(-285281183, changed, -1,
                            "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CongratulationsDialog.kt:286)");
                }
                v5.t_2.b(imageUri, null, null, null, null, null, a2.f_2.a.a(), 0.0F, null, 0, false, null, composer,
                        1572920, 0, 4028);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }

        @Override
        public Object q(Object o, Object o1) {
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.a;
        }
    }

    /**
     * Closes the menu by setting the flag to false; passed as the menu's dismiss action.
     */
    private static final class DismissMenu extends Lambda implements ac.a_2 {
        final k1_2 menuExpanded;

        DismissMenu(k1_2 menuExpanded) {
            super(0);
            this.menuExpanded = menuExpanded;
        }

        public final void invoke() {
            setMenuExpanded(menuExpanded, false);
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Handles the camera menu item using the shared menuExpanded holder and the camera callback.
     */
    private static final class CaptureFromCameraClick extends Lambda implements ac.a_2 {
        final Function0 onCaptureFromCameraClicked;
        final k1_2 menuExpanded;

        CaptureFromCameraClick(Function0 onCaptureFromCameraClicked, k1_2 menuExpanded) {
            super(0);
            this.onCaptureFromCameraClicked = onCaptureFromCameraClicked;
            this.menuExpanded = menuExpanded;
        }

        public final void invoke() {
            // The menu is closed before the camera callback runs, so it is already collapsed
            // whatever that callback does.
            setMenuExpanded(menuExpanded, false);
            onCaptureFromCameraClicked.d();
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Handles the gallery menu item in the same close-then-notify order as the camera item.
     */
    private static final class SelectFromGalleryClick extends Lambda implements ac.a_2 {
        final Function0 onSelectFromGalleryClicked;
        final k1_2 menuExpanded;

        SelectFromGalleryClick(Function0 onSelectFromGalleryClicked, k1_2 menuExpanded) {
            super(0);
            this.onSelectFromGalleryClicked = onSelectFromGalleryClicked;
            this.menuExpanded = menuExpanded;
        }

        public final void invoke() {
            setMenuExpanded(menuExpanded, false);
            onSelectFromGalleryClicked.d();
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }

    /**
     * Builds the two drop-down items, camera first and gallery second, each with a click lambda
     * cached against its own two captured values.
     */
    private static final class MenuItems extends Lambda implements Function3 {
        final k1_2 menuExpanded;
        final Function0 onCaptureFromCameraClicked;
        final int dialogChanged;
        final Function0 onSelectFromGalleryClicked;
        final int dialogChanged1;

        MenuItems(k1_2 menuExpanded, Function0 onCaptureFromCameraClicked, int dialogChanged,
                Function0 onSelectFromGalleryClicked, int dialogChanged1) {
            super(3);
            this.menuExpanded = menuExpanded;
            this.onCaptureFromCameraClicked = onCaptureFromCameraClicked;
            this.dialogChanged = dialogChanged;
            this.onSelectFromGalleryClicked = onSelectFromGalleryClicked;
            this.dialogChanged1 = dialogChanged1;
        }

        public final void invoke(c0.h_2 $this$DropdownMenu, Composer composer, int changed) {
            Intrinsics.i($this$DropdownMenu, "$this$DropdownMenu");
            // The skip test here masks with 0x51 and compares with 16, unlike the 0xb test used by
            // the other content lambdas.
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
            } else {
                if (o_2.G()) {
                    o_2.S(1947140646, changed, -1,
                            "tips.routes.peakvisor.view.popups.congratulations.CongratulationsDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CongratulationsDialog.kt:295)");
                }
                CongratsComposables singletons = CongratsComposables.INSTANCE;
                Function2 cameraText = singletons.getCameraLabelLambda();
                k1_2 cameraExpanded = menuExpanded;
                Function0 cameraAction = onCaptureFromCameraClicked;
                composer.e(511388516);
                // The camera action is rebuilt when either the menu holder or the camera callback
                // changes, or the slot is empty.
                boolean cameraChanged = composer.U(cameraExpanded) | composer.U(cameraAction);
                Object cameraClick = composer.f();
                if (cameraChanged || cameraClick == Composer.a.a()) {
                    cameraClick = new CaptureFromCameraClick(cameraAction, cameraExpanded);
                    composer.L(cameraClick);
                }
                composer.Q();
                // The item text comes from CongratsComposables.getCameraLabelLambda(); the gallery
                // item below uses getLibraryLabelLambda().
                m_2.b(cameraText, (Function0) cameraClick, null, null, null, false, null, null, null, composer, 6,
                        508);
                Function2 galleryText = singletons.getLibraryLabelLambda();
                k1_2 galleryExpanded = menuExpanded;
                Function0 galleryAction = onSelectFromGalleryClicked;
                composer.e(511388516);
                // The gallery action follows the same caching rule as the camera action, keyed on
                // its own two values.
                boolean galleryChanged = composer.U(galleryExpanded) | composer.U(galleryAction);
                Object galleryClick = composer.f();
                if (galleryChanged || galleryClick == Composer.a.a()) {
                    galleryClick = new SelectFromGalleryClick(galleryAction, galleryExpanded);
                    composer.L(galleryClick);
                }
                composer.Q();
                m_2.b(galleryText, (Function0) galleryClick, null, null, null, false, null, null, null, composer, 6,
                        508);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }

        @Override
        public Object h(Object o, Object o1, Object o2) {
            invoke((c0.h_2) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.a;
        }
    }

    /**
     * Sends the result of the dialog to the caller and does not close the dialog itself.
     */
    private static final class OkClick extends Lambda implements ac.a_2 {
        final Function2 onOkClicked;
        final i1_2 rating;
        final k1_2 message;

        OkClick(Function2 onOkClicked, i1_2 rating, k1_2 message) {
            super(0);
            this.onOkClicked = onOkClicked;
            this.rating = rating;
            this.message = message;
        }

        public final void invoke() {
            // Values are read at tap time: after the user picks 4 stars and types "Great",
            // onOkClicked receives 4 and "Great"; with no input it receives 0 and "".
            onOkClicked.q(getRating(rating), getMessage(message));
        }

        @Override
        public Object d() {
            invoke();
            return Unit.a;
        }
    }
}
