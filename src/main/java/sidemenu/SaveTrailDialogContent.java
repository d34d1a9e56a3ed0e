/*
 * Composes the body of the save-trail dialog: a column with a question text, a name field bound to
 * nameText and nameError, an error line shown only while nameError is true, a full-width save
 * button, and a row with discard and cancel buttons. Typing goes through a remembered
 * NameChangeHandler, which clears nameError, and the field's trailing icon comes from
 * NameFieldTrailingIcon. The three buttons call onSave, onDiscard and onCancel directly; this
 * class itself never sets nameError to true.
 */
package sidemenu;

import a2.MeasurePolicy;
import a2.v_2;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnScopeInstance;
import c0.e0_2;
import c0.g_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import c2.ComposeUiNode;

import app.bitmap.h_2;

import i2.h0_2;

import n2.a0_2;

import nb.Unit;

import s0.l2_2;
import s0.r_2;
import s0.t3_2;
import s0.u_2;
import s0.y1_2;

import t2.j_2;

import theme.Dimens;
import app.theme.ThemeColors;
import theme.ThemeShapes;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.Composer;
import u0.CompositionLocalMap;
import u0.i_2;
import u0.k1_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;

import ui.Elevations;

final class SaveTrailDialogContent extends Lambda implements Function2 {
    /**
     * String state read for the field's value and shared with NameChangeHandler and
     * NameFieldTrailingIcon.
     */
    final k1_2 nameText;
    /**
     * Boolean state that sets the field's error flag, decides whether the error line is drawn, and
     * is reset to false by NameChangeHandler.
     */
    final k1_2 nameError;
    /**
     * Parent change bits: slices shifted right by 6, 9 and 12 and masked with 14 feed the save,
     * discard and cancel buttons, and the whole value goes on to NameFieldTrailingIcon.
     */
    final int changedFlags;
    final Function0 onSave;
    final Function0 onDiscard;
    final Function0 onCancel;

    SaveTrailDialogContent(k1_2 nameText, k1_2 nameError, int changedFlags, Function0 onSave, Function0 onDiscard, Function0 onCancel) {
        super(2);
        this.nameText = nameText;
        this.nameError = nameError;
        this.changedFlags = changedFlags;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.onCancel = onCancel;
    }

    public final void composeDialogContent(Composer composer, int changed) {
        // Same skip rule as the trailing icon: only when changed & 11 equals 2 and composer.u() is
        // true does the body return early.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(1453359055, changed, -1, "tips.routes.peakvisor.view.sidemenu.SaveTrailDialog.<anonymous>.<anonymous> (Menu.kt:579)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        float startPadding = Dimens.dialogPadding();
        float endPadding = Dimens.dialogPadding();
        // Dimens.dialogPadding() fills the first three padding arguments and the fourth is 0.
        e_2 columnModifier = androidx.compose.foundation.layout.p_2.m(modifierCompanion, startPadding, Dimens.dialogPadding(), endPadding, 0.0f, 8, null);
        k1_2 nameText = this.nameText;
        k1_2 nameError = this.nameError;
        int changedFlags = this.changedFlags;
        Function0 onSave = this.onSave;
        Function0 onDiscard = this.onDiscard;
        Function0 onCancel = this.onCancel;
        // Column: question, name field, optional error text, full-width button and a row of two buttons
        composer.e(-483455358);
        Arrangement arrangement = Arrangement.a;
        Arrangement.l_2 verticalArrangement = arrangement.h();
        h1.c_2.a_2 alignment = h1.c_2.a;
        // The column's measure policy comes from verticalArrangement and alignment.k();
        // arrangement and alignment are reused later for the row.
        MeasurePolicy measurePolicy = g_2.a(verticalArrangement, alignment.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.c_4;
        Function0 constructor = nodeCompanion.a();
        Function3 materializer = v_2.c(columnModifier);
        if (!(composer.w() instanceof Applier)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(constructor);
        } else {
            composer.K();
        }
        Composer updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        String question = h_2.a(R.string.do_you_want_to_save_the_recorded_track, composer, 6);
        long fontSize = v2.w_2.h(20);
        a0_2 fontWeight = a0_2.w.a();
        int textAlign = j_2.b.a();
        e_2 questionModifier = s_2.h(modifierCompanion, 0.0f, 1, null);
        // textPadding 16 is reused: in the fourth padding argument below the question, and in the
        // first padding argument of the error line.
        float textPadding = 16;
        t3_2.b(question, androidx.compose.foundation.layout.p_2.m(questionModifier, 0.0f, 0.0f, 0.0f, v2.h_2.n(textPadding), 7, null), 0L, fontSize, null, fontWeight, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
        // Both states are read once for the field; a null in nameError would make the Boolean
        // unboxing throw NullPointerException.
        String nameTextValue = (String) nameText.getValue();
        boolean nameErrorValue = (Boolean) nameError.getValue();
        e_2 fieldModifier = s_2.h(modifierCompanion, 0.0f, 1, null);
        y1_2 materialTheme = y1_2.a;
        int themeFlags = y1_2.b;
        i0.a_2 fieldShape = materialTheme.b(composer, themeFlags).f();
        composer.e(511388516);
        // The non-short-circuit | makes both composer.U calls run on every pass, so the call count
        // stays the same whichever state changed; a new NameChangeHandler is built only on a
        // change or when the slot holds Composer.a.a().
        boolean changedNameText = composer.U(nameText) | composer.U(nameError);
        Object nameTextHandler = composer.f();
        if (changedNameText || nameTextHandler == Composer.a.a()) {
            nameTextHandler = new NameChangeHandler(nameText, nameError);
            composer.L(nameTextHandler);
        }
        composer.Q();
        Function1 onNameChange = (Function1) nameTextHandler;
        MenuComposables menuComposables = MenuComposables.INSTANCE;
        // The trailing-icon lambda is wrapped with key -1026220414, the same key
        // NameFieldTrailingIcon passes to o_2.S; the label comes from getTrackNameLambda and the
        // error flag is nameErrorValue.
        l2_2.a(nameTextValue, onNameChange, fieldModifier, false, false, null, menuComposables.getTrackNameLambda(), null, null, c1.c_2.b(composer, -1026220414, true, new NameFieldTrailingIcon(nameError, nameText, changedFlags)), null, null, null, nameErrorValue, null, null, null, true, 0, 0, null, fieldShape, null, composer, 806879616, 12582912, 0, 6151608);
        // This group opens whether or not the error line is drawn, keeping the structure fixed;
        // nameError is read again here instead of reusing nameErrorValue.
        composer.e(-1214812945);
        if ((Boolean) nameError.getValue()) {
            String nameErrorMessage = h_2.a(R.string.empty_track_name_error, composer, 6);
            long errorColor = materialTheme.a(composer, themeFlags).s();
            h0_2 bodySmallStyle = materialTheme.c(composer, themeFlags).c();
            t3_2.b(nameErrorMessage, androidx.compose.foundation.layout.p_2.m(modifierCompanion, v2.h_2.n(textPadding), 0.0f, 0.0f, 0.0f, 14, null), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmallStyle, composer, 48, 0, 65528);
        }
        composer.Q();
        s0.s_2 buttonDefaults = s0.s_2.a;
        long saveContainerColor = materialTheme.a(composer, themeFlags).K();
        int buttonDefaultsFlags = s0.s_2.o;
        r_2 saveColors = buttonDefaults.u(saveContainerColor, 0L, 0L, 0L, composer, buttonDefaultsFlags << 12, 14);
        y.g_2 saveBorder = ThemeColors.getPrimaryColorBorderStroke(composer, 0);
        i0.a_2 saveShape = materialTheme.b(composer, themeFlags).f();
        e0_2 savePadding = androidx.compose.foundation.layout.p_2.c(0.0f, 0.0f, 3, null);
        // changedFlags >> 6 & 14 moves bits 7 to 9 into bits 1 to 3: with changedFlags = 896, 896
        // >> 6 = 14 and 14 & 14 = 14.
        u_2.c(onSave, s_2.h(modifierCompanion, 0.0f, 1, null), false, saveShape, saveColors, null, saveBorder, savePadding, null, menuComposables.getSaveButtonLambda(), composer, changedFlags >> 6 & 14 | 0x30C00030, 292);
        // Row with two equally weighted buttons
        e_2 rowModifier = s_2.h(modifierCompanion, 0.0f, 1, null);
        composer.e(693286680);
        // The row gets its own measure policy from arrangement.g() and alignment.l() and repeats
        // the column's node setup with row-prefixed locals.
        MeasurePolicy rowMeasurePolicy = l0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.e(-1323940314);
        int rowCompositeKeyHash = i_2.a(composer, 0);
        CompositionLocalMap rowLocalMap = composer.G();
        Function0 rowConstructor = nodeCompanion.a();
        Function3 rowMaterializer = v_2.c(rowModifier);
        if (!(composer.w() instanceof Applier)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(rowConstructor);
        } else {
            composer.K();
        }
        Composer rowUpdater = u3_2.a(composer);
        u3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
        u3_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        Function2 rowSetCompositeKeyHash = nodeCompanion.b();
        if (rowUpdater.o() || !Intrinsics.d(rowUpdater.f(), rowCompositeKeyHash)) {
            rowUpdater.L(rowCompositeKeyHash);
            rowUpdater.l(rowCompositeKeyHash, rowSetCompositeKeyHash);
        }
        rowMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        n0_2 row = n0_2.a;
        r_2 discardColors = buttonDefaults.u(ThemeColors.getDividerColor(), 0L, 0L, 0L, composer, buttonDefaultsFlags << 12 | 6, 14);
        y.g_2 discardBorder = y.h_2.a(v2.h_2.n(1), ThemeColors.getDividerColor());
        i0.a_2 discardShape = ThemeShapes.buttonShape(composer, 0);
        e0_2 discardPadding = androidx.compose.foundation.layout.p_2.c(0.0f, 0.0f, 3, null);
        // Both lower buttons pass 1.0f to m0_2.b and then apply the same offset of 2 and height of
        // 38, so they are sized alike.
        e_2 weightedModifier = m0_2.b(row, modifierCompanion, 1.0f, false, 2, null);
        float verticalOffset = 2;
        e_2 offsetModifier = m_2.d(weightedModifier, 0.0f, v2.h_2.n(verticalOffset), 1, null);
        float buttonHeight = 38;
        e_2 sizedModifier = s_2.i(offsetModifier, v2.h_2.n(buttonHeight));
        float buttonGap = 8;
        // Discard puts buttonGap in the third padding argument and cancel puts it in the first;
        // their flags take changedFlags >> 9 & 14 and >> 12 & 14, the three-bit slots after
        // save's.
        u_2.c(onDiscard, androidx.compose.foundation.layout.p_2.m(sizedModifier, 0.0f, 0.0f, v2.h_2.n(buttonGap), 0.0f, 11, null), false, discardShape, discardColors, null, discardBorder, discardPadding, null, menuComposables.getDiscardButtonLambda(), composer, changedFlags >> 9 & 14 | 0x30D80000, 292);
        // Cancel's container color comes from s0.l0_2.k applied to the color scheme and
        // Elevations.buttonElevation(), instead of a single scheme color or the divider color.
        r_2 cancelColors = buttonDefaults.u(s0.l0_2.k(materialTheme.a(composer, themeFlags), Elevations.buttonElevation()), 0L, 0L, 0L, composer, buttonDefaultsFlags << 12, 14);
        y.g_2 cancelBorder = ThemeColors.getPrimaryColorBorderStroke(composer, 0);
        i0.a_2 cancelShape = ThemeShapes.buttonShape(composer, 0);
        e0_2 cancelPadding = androidx.compose.foundation.layout.p_2.c(0.0f, 0.0f, 3, null);
        u_2.c(onCancel, androidx.compose.foundation.layout.p_2.m(s_2.i(m_2.d(m0_2.b(row, modifierCompanion, 1.0f, false, 2, null), 0.0f, v2.h_2.n(verticalOffset), 1, null), v2.h_2.n(buttonHeight)), v2.h_2.n(buttonGap), 0.0f, 0.0f, 0.0f, 14, null), false, cancelShape, cancelColors, null, cancelBorder, cancelPadding, null, menuComposables.getCancelOutlinedLambda(), composer, changedFlags >> 12 & 14 | 0x30C00000, 292);
        // The row closes first (Q, R, Q, Q), then the column (Q, R, Q, Q); over the whole method
        // eight composer.e calls match eight composer.Q calls and two composer.t calls match two
        // composer.R calls.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object q(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number; other types make the cast throw
        // ClassCastException.
        this.composeDialogContent((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
