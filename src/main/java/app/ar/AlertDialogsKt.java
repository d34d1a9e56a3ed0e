/*
 * Builds five dialogs that share one pattern. Each computes a dirty bit set from its parameters
 * and may skip its body; otherwise it passes rotation and a local DialogContent to
 * DialogsKt.RotatableDialog. Each DialogContent calls hideStatusAndNavigationBars, then draws
 * g3_2.a with a shape from y1_2 around a content class from this package, handing it the final
 * dirtyFlags so it can read parameter fields again. showPostNotificationsPermissionDialog and both
 * calibration methods render only while their k1_2 argument reads TRUE. When composer.y() is
 * non-null, each method gives it a Restart that repeats the same call.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import c0.c_2;

import infopanel.FullInfoPanelDialogKt;

import k1.g_2;

import s0.g3_2;
import s0.y1_2;

import u0.e2_2;
import u0.k1_2;
import u0.l_2;
import u0.o2_2;

public abstract class AlertDialogsKt {
    /**
     * titleRes and messageRes are resource ids handed unchanged to OpenAppSettingsContent, where
     * onDismiss and onSettingsClicked become the two click handlers. RotatableDialog's own dismiss
     * argument gets NoOpAction.INSTANCE, not onDismiss. This dialog has no visibility flag and
     * renders whenever the body is not skipped.
     */
    public static final void showOpenAppSettingsDialog(final int titleRes, final int messageRes, final float rotation, final a_2 onDismiss, final a_2 onSettingsClicked, l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.r(1657156769);
        // Each parameter owns a 3-bit field of dirty starting at bit 1, in parameter order (masks
        // 0xe, 0x70, 0x380, 0x1c00, 0xe000). A field the caller left zero is filled from the check
        // on that argument: the upper value (4, 32, 256, 2048, 16384) on true, the lower value (2,
        // 16, 128, 1024, 8192) on false. A nonzero field from the caller is kept as given.
        // Example: changed = 0 and composer.i(titleRes) false gives dirty = 2.
        int dirty = (changed & 0xe) == 0 ? (composer.i(titleRes) ? 4 : 2) | changed : changed;
        if ((changed & 0x70) == 0) {
            dirty |= (composer.i(messageRes) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            // The check follows the parameter type throughout this file: i for int ids, g for the
            // float rotation, m for lambdas and U for k1_2 values.
            dirty |= (composer.g(rotation) ? 256 : 128);
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (composer.m(onDismiss) ? 2048 : 1024);
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (composer.m(onSettingsClicked) ? 16384 : 8192);
        }
        // 0xb6db keeps bit 0 plus the lowest and highest bit of each of the five fields, and 9362
        // = 2 + 16 + 128 + 1024 + 8192. The skip therefore needs bit 0 clear, every field with its
        // low bit set and its top bit clear, and composer.u() true. Example: changed = 0 with all
        // five checks false gives dirty = 9362. If messageRes's check is true, its field becomes
        // 32, the 16 bit is missing, and the body runs.
        if ((0xb6db & dirty) == 9362 && composer.u()) {
            composer.B();
        }
        else {
            if (u0.o_2.G()) {
                u0.o_2.S(1657156769, dirty, -1, "tips.routes.peakvisor.view.arscreen.OpenAppSettingsDialog (AlertDialogs.kt:51)");
            }
            // dirty is reassigned above, so a local class cannot capture it. DialogContent passes
            // this final copy to OpenAppSettingsContent, which shifts it to find each parameter's
            // field.
            final int dirtyFlags = dirty;
            final class DialogContent extends bc.q_2 implements ac.q_2 {
                DialogContent() {
                    super(3);
                }

                public final void renderContent(c_2 $this$RotatableDialog, l_2 composer1, int changed1) {
                    bc.p_2.i($this$RotatableDialog, "$this$RotatableDialog");
                    // 0x51 tests bits 0, 4 and 6. The early return is possible only when bit 4 is
                    // set, bits 0 and 6 are clear (for example changed1 = 16, where 16 & 0x51 =
                    // 16), and composer1.u() returns true.
                    if ((changed1 & 0x51) == 16 && composer1.u()) {
                        composer1.B();
                        return;
                    }
                    if (u0.o_2.G()) {
                        u0.o_2.S(1339638056, changed1, -1, "tips.routes.peakvisor.view.arscreen.OpenAppSettingsDialog.<anonymous> (AlertDialogs.kt:53)");
                    }
                    FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer1, 0);
                    i0.a_2 shape = y1_2.a.b(composer1, y1_2.b).f();
                    // The key -125038333 given to c1.c_2.b is the same key OpenAppSettingsContent
                    // passes to u0.o_2.S. The ints 12582918 and 124 are the fixed trailing
                    // arguments of this g3_2.a call in all five dialogs.
                    g3_2.a(g_2.b(e_2.a_5), shape, 0L, 0L, 0.0F, 0.0F, null,
                            c1.c_2.b(composer1, -125038333, true, new OpenAppSettingsContent(titleRes, dirtyFlags, messageRes, onDismiss, onSettingsClicked)),
                            composer1, 12582918, 124);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }

                @Override
                public Object h(Object o1, Object o2, Object o3) {
                    renderContent((c_2) o1, (l_2) o2, ((Number) o3).intValue());
                    return nb.x_2.a;
                }
            }
            // dirty >> 6 & 0xe moves rotation's field (bits 7-9) down to bits 1-3, the field of
            // RotatableDialog's first argument. 0xc30 then adds fixed bits 4-5 and 10-11. Example:
            // a rotation field of 256 becomes 4, giving 0xc34; a field of 128 gives 0xc32.
            DialogsKt.RotatableDialog(rotation, NoOpAction.INSTANCE, null, c1.c_2.b(composer, 1339638056, true, new DialogContent()), composer, dirty >> 6 & 0xe | 0xc30, 4);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // Both the skipped path and the rendered path reach this point. When y() returns null, no
        // Restart is built and the method ends.
        o2_2 restartScope = composer.y();
        if (restartScope != null) {
            final class Restart extends bc.q_2 implements ac.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 composer1, int changed1) {
                    // Repeats the call with the captured arguments and a new composer. The flags
                    // come from the caller's original changed with bit 0 set, passed through
                    // e2_2.a, not from the computed dirty.
                    AlertDialogsKt.showOpenAppSettingsDialog(titleRes, messageRes, rotation, onDismiss, onSettingsClicked, composer1, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o1, Object o2) {
                    restart((l_2) o1, ((Number) o2).intValue());
                    return nb.x_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * open decides whether anything is shown: while it reads FALSE, only the tracing calls and the
     * Restart step run. onDenyClick has no dirty field and is only forwarded to the Restart call.
     * The click handlers given to PostNotificationsContent are onRemindMeLaterClick and
     * onAcceptClick.
     */
    public static final void showPostNotificationsPermissionDialog(final k1_2 open, final a_2 onRemindMeLaterClick, final float rotation, final a_2 onDenyClick, final a_2 onAcceptClick, l_2 parentComposer, final int changed) {
        bc.p_2.i(open, "open");
        bc.p_2.i(onRemindMeLaterClick, "onRemindMeLaterClick");
        bc.p_2.i(onDenyClick, "onDenyClick");
        bc.p_2.i(onAcceptClick, "onAcceptClick");
        l_2 composer = parentComposer.r(981412138);
        // Fields: open at bits 1-3, onRemindMeLaterClick at 4-6, rotation at 7-9 and onAcceptClick
        // at 13-15. Bits 10-12 are never filled, so onAcceptClick stays where
        // PostNotificationsContent reads it with dirty >> 12.
        int dirty = (changed & 0xe) == 0 ? (composer.U(open) ? 4 : 2) | changed : changed;
        if ((changed & 0x70) == 0) {
            dirty |= (composer.m(onRemindMeLaterClick) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composer.g(rotation) ? 256 : 128);
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (composer.m(onAcceptClick) ? 16384 : 8192);
        }
        // 0xa2db leaves out bits 10-12. 8338 = 2 + 16 + 128 + 8192 requires the low-bit value in
        // each of the four filled fields.
        if ((0xa2db & dirty) == 8338 && composer.u()) {
            composer.B();
        }
        else {
            if (u0.o_2.G()) {
                u0.o_2.S(981412138, dirty, -1, "tips.routes.peakvisor.view.arscreen.PostNotificationsPermissionExplanationDialog (AlertDialogs.kt:139)");
            }
            // The cast unboxes the k1_2 value; RotatableDialog is not called at all while it reads
            // false.
            if ((Boolean) open.getValue()) {
                final int dirtyFlags = dirty;
                final class DialogContent extends bc.q_2 implements ac.q_2 {
                    DialogContent() {
                        super(3);
                    }

                    public final void renderContent(c_2 $this$RotatableDialog, l_2 composer1, int changed1) {
                        bc.p_2.i($this$RotatableDialog, "$this$RotatableDialog");
                        if ((changed1 & 0x51) == 16 && composer1.u()) {
                            composer1.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(-1498766132, changed1, -1, "tips.routes.peakvisor.view.arscreen.PostNotificationsPermissionExplanationDialog.<anonymous> (AlertDialogs.kt:142)");
                        }
                        FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer1, 0);
                        i0.a_2 shape = y1_2.a.b(composer1, y1_2.b).f();
                        g3_2.a(g_2.b(e_2.a_5), shape, 0L, 0L, 0.0F, 0.0F, null,
                                c1.c_2.b(composer1, 1100624551, true, new PostNotificationsContent(onRemindMeLaterClick, dirtyFlags, onAcceptClick)),
                                composer1, 12582918, 124);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object h(Object o1, Object o2, Object o3) {
                        renderContent((c_2) o1, (l_2) o2, ((Number) o3).intValue());
                        return nb.x_2.a;
                    }
                }
                // Rotation sits at bits 7-9 here, as in showOpenAppSettingsDialog, so the same
                // shift and 0xc30 apply. NoOpDismissAction.INSTANCE fills the dismiss argument.
                DialogsKt.RotatableDialog(rotation, NoOpDismissAction.INSTANCE, null, c1.c_2.b(composer, -1498766132, true, new DialogContent()), composer, dirty >> 6 & 0xe | 0xc30, 4);
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 restartScope = composer.y();
        if (restartScope != null) {
            final class Restart extends bc.q_2 implements ac.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 composer1, int changed1) {
                    AlertDialogsKt.showPostNotificationsPermissionDialog(open, onRemindMeLaterClick, rotation, onDenyClick, onAcceptClick, composer1, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o1, Object o2) {
                    restart((l_2) o1, ((Number) o2).intValue());
                    return nb.x_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Renders unless skipped. Rotation comes first, so its field is bits 1-3, with onDenyClick at
     * 4-6 and onAcceptClick at 7-9. PostNotificationsCheckInsContent reads those positions with
     * dirty >> 3 and dirty >> 6.
     */
    public static final void showPostNotificationsCheckInsDialog(final float rotation, final a_2 onDenyClick, final a_2 onAcceptClick, l_2 parentComposer, final int changed) {
        bc.p_2.i(onDenyClick, "onDenyClick");
        bc.p_2.i(onAcceptClick, "onAcceptClick");
        l_2 composer = parentComposer.r(1097345474);
        int dirty = (changed & 0xe) == 0 ? (composer.g(rotation) ? 4 : 2) | changed : changed;
        if ((changed & 0x70) == 0) {
            dirty |= (composer.m(onDenyClick) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composer.m(onAcceptClick) ? 256 : 128);
        }
        // 0x2db with 146 = 2 + 16 + 128 checks bit 0 and three fields.
        if ((dirty & 0x2db) == 146 && composer.u()) {
            composer.B();
        }
        else {
            if (u0.o_2.G()) {
                u0.o_2.S(1097345474, dirty, -1, "tips.routes.peakvisor.view.arscreen.PostNotificationsPermissionForCheckInsExplanationDialog (AlertDialogs.kt:227)");
            }
            final int dirtyFlags = dirty;
            final class DialogContent extends bc.q_2 implements ac.q_2 {
                DialogContent() {
                    super(3);
                }

                public final void renderContent(c_2 $this$RotatableDialog, l_2 composer1, int changed1) {
                    bc.p_2.i($this$RotatableDialog, "$this$RotatableDialog");
                    if ((changed1 & 0x51) == 16 && composer1.u()) {
                        composer1.B();
                        return;
                    }
                    if (u0.o_2.G()) {
                        u0.o_2.S(860097417, changed1, -1, "tips.routes.peakvisor.view.arscreen.PostNotificationsPermissionForCheckInsExplanationDialog.<anonymous> (AlertDialogs.kt:229)");
                    }
                    FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer1, 0);
                    i0.a_2 shape = y1_2.a.b(composer1, y1_2.b).f();
                    g3_2.a(g_2.b(e_2.a_5), shape, 0L, 0L, 0.0F, 0.0F, null,
                            c1.c_2.b(composer1, 375091108, true, new PostNotificationsCheckInsContent(onDenyClick, dirtyFlags, onAcceptClick)),
                            composer1, 12582918, 124);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }

                @Override
                public Object h(Object o1, Object o2, Object o3) {
                    renderContent((c_2) o1, (l_2) o2, ((Number) o3).intValue());
                    return nb.x_2.a;
                }
            }
            // No shift is needed because rotation already owns bits 1-3; for dirty = 146 this
            // gives 2 | 0xc30 = 0xc32.
            DialogsKt.RotatableDialog(rotation, NoOpSkipAction.INSTANCE, null, c1.c_2.b(composer, 860097417, true, new DialogContent()), composer, dirty & 0xe | 0xc30, 4);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 restartScope = composer.y();
        if (restartScope != null) {
            final class Restart extends bc.q_2 implements ac.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 composer1, int changed1) {
                    AlertDialogsKt.showPostNotificationsCheckInsDialog(rotation, onDenyClick, onAcceptClick, composer1, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o1, Object o2) {
                    restart((l_2) o1, ((Number) o2).intValue());
                    return nb.x_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Renders while openCompassCalibrationPopup reads TRUE. The same k1_2 goes to
     * CalibrationAlertDialogContent, whose two buttons write FALSE to it. compassAccuracy there
     * chooses the icon color, and onCalibrateButtonClicked runs from the calibrate button.
     */
    public static final void showCalibrationAlertDialog(final k1_2 openCompassCalibrationPopup, final k1_2 compassAccuracy, final float rotation, final a_2 onCalibrateButtonClicked, l_2 parentComposer, final int changed) {
        bc.p_2.i(openCompassCalibrationPopup, "openCompassCalibrationPopup");
        bc.p_2.i(compassAccuracy, "compassAccuracy");
        bc.p_2.i(onCalibrateButtonClicked, "onCalibrateButtonClicked");
        l_2 composer = parentComposer.r(744684707);
        // Fields: popup flag at bits 1-3, compassAccuracy at 4-6, rotation at 7-9 and
        // onCalibrateButtonClicked at 10-12; 1170 below is 2 + 16 + 128 + 1024.
        int dirty = (changed & 0xe) == 0 ? (composer.U(openCompassCalibrationPopup) ? 4 : 2) | changed : changed;
        if ((changed & 0x70) == 0) {
            dirty |= (composer.U(compassAccuracy) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composer.g(rotation) ? 256 : 128);
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (composer.m(onCalibrateButtonClicked) ? 2048 : 1024);
        }
        if ((dirty & 0x16db) == 1170 && composer.u()) {
            composer.B();
        }
        else {
            if (u0.o_2.G()) {
                u0.o_2.S(744684707, dirty, -1, "tips.routes.peakvisor.view.arscreen.CalibrationAlertDialog (AlertDialogs.kt:396)");
            }
            if ((Boolean) openCompassCalibrationPopup.getValue()) {
                composer.e(1157296644);
                boolean popupChanged = composer.U(openCompassCalibrationPopup);
                Object onDismissRequest = composer.f();
                // A new KeepOpen is built only when popupChanged is true or composer.f() returns
                // l_2.a.a(). Otherwise the stored handler is reused, and a newly built one is
                // stored with L for later passes.
                if (popupChanged || onDismissRequest == l_2.a.a()) {
                    // A dismiss request keeps the dialog open.
                    final class KeepOpen extends bc.q_2 implements a_2 {
                        KeepOpen() {
                            super(0);
                        }

                        public final void keepOpen() {
                            // Writes TRUE even when the value already is TRUE. Only writers of
                            // FALSE, such as the content's buttons, stop the dialog from
                            // rendering.
                            openCompassCalibrationPopup.setValue(Boolean.TRUE);
                        }

                        @Override
                        public Object d() {
                            keepOpen();
                            return nb.x_2.a;
                        }
                    }
                    onDismissRequest = new KeepOpen();
                    composer.L(onDismissRequest);
                }
                composer.Q();
                final int dirtyFlags = dirty;
                final class DialogContent extends bc.q_2 implements ac.q_2 {
                    DialogContent() {
                        super(3);
                    }

                    public final void renderContent(c_2 $this$RotatableDialog, l_2 composer1, int changed1) {
                        bc.p_2.i($this$RotatableDialog, "$this$RotatableDialog");
                        if ((changed1 & 0x51) == 16 && composer1.u()) {
                            composer1.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(243744193, changed1, -1, "tips.routes.peakvisor.view.arscreen.CalibrationAlertDialog.<anonymous> (AlertDialogs.kt:401)");
                        }
                        FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer1, 0);
                        i0.a_2 shape = y1_2.a.b(composer1, y1_2.b).f();
                        // Here s_2.h(e_2.a_5, 0.0F, 1, null) is wrapped by g_2.b, while the three
                        // notification and settings dialogs pass e_2.a_5 to g_2.b directly.
                        g3_2.a(g_2.b(s_2.h(e_2.a_5, 0.0F, 1, null)), shape, 0L, 0L, 0.0F, 0.0F, null,
                                c1.c_2.b(composer1, 2019455494, true, new CalibrationAlertDialogContent(compassAccuracy, openCompassCalibrationPopup, dirtyFlags, onCalibrateButtonClicked)),
                                composer1, 12582918, 124);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object h(Object o1, Object o2, Object o3) {
                        renderContent((c_2) o1, (l_2) o2, ((Number) o3).intValue());
                        return nb.x_2.a;
                    }
                }
                // Same rotation shift as the other dialogs, but 0xc00 without 0x30 leaves bits
                // 4-5, the dismiss argument's field, at zero. That argument is the stored KeepOpen
                // rather than a singleton.
                DialogsKt.RotatableDialog(rotation, (a_2) onDismissRequest, null, c1.c_2.b(composer, 243744193, true, new DialogContent()), composer, dirty >> 6 & 0xe | 0xc00, 4);
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 restartScope = composer.y();
        if (restartScope != null) {
            final class Restart extends bc.q_2 implements ac.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 composer1, int changed1) {
                    AlertDialogsKt.showCalibrationAlertDialog(openCompassCalibrationPopup, compassAccuracy, rotation, onCalibrateButtonClicked, composer1, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o1, Object o2) {
                    restart((l_2) o1, ((Number) o2).intValue());
                    return nb.x_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Same flow as showCalibrationAlertDialog but without a calibrate callback.
     * CalibrationPopupContent shows the accuracy reading and a single cancel button, and KeepOpen
     * again turns dismiss requests into a TRUE write.
     */
    public static final void showCalibrationPopup(final k1_2 openCompassCalibrationPopup, final k1_2 compassAccuracy, final float rotation, l_2 parentComposer, final int changed) {
        bc.p_2.i(openCompassCalibrationPopup, "openCompassCalibrationPopup");
        bc.p_2.i(compassAccuracy, "compassAccuracy");
        l_2 composer = parentComposer.r(-743105025);
        int dirty = (changed & 0xe) == 0 ? (composer.U(openCompassCalibrationPopup) ? 4 : 2) | changed : changed;
        if ((changed & 0x70) == 0) {
            dirty |= (composer.U(compassAccuracy) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composer.g(rotation) ? 256 : 128);
        }
        // Three fields: popup flag at bits 1-3, compassAccuracy at 4-6 and rotation at 7-9; 146 =
        // 2 + 16 + 128.
        if ((dirty & 0x2db) == 146 && composer.u()) {
            composer.B();
        }
        else {
            if (u0.o_2.G()) {
                u0.o_2.S(-743105025, dirty, -1, "tips.routes.peakvisor.view.arscreen.CalibrationPopup (AlertDialogs.kt:311)");
            }
            if ((Boolean) openCompassCalibrationPopup.getValue()) {
                composer.e(1157296644);
                boolean popupChanged = composer.U(openCompassCalibrationPopup);
                Object onDismissRequest = composer.f();
                if (popupChanged || onDismissRequest == l_2.a.a()) {
                    // A dismiss request keeps the popup open.
                    final class KeepOpen extends bc.q_2 implements a_2 {
                        KeepOpen() {
                            super(0);
                        }

                        public final void keepOpen() {
                            openCompassCalibrationPopup.setValue(Boolean.TRUE);
                        }

                        @Override
                        public Object d() {
                            keepOpen();
                            return nb.x_2.a;
                        }
                    }
                    onDismissRequest = new KeepOpen();
                    composer.L(onDismissRequest);
                }
                composer.Q();
                final int dirtyFlags = dirty;
                final class DialogContent extends bc.q_2 implements ac.q_2 {
                    DialogContent() {
                        super(3);
                    }

                    public final void renderContent(c_2 $this$RotatableDialog, l_2 composer1, int changed1) {
                        bc.p_2.i($this$RotatableDialog, "$this$RotatableDialog");
                        if ((changed1 & 0x51) == 16 && composer1.u()) {
                            composer1.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(873159453, changed1, -1, "tips.routes.peakvisor.view.arscreen.CalibrationPopup.<anonymous> (AlertDialogs.kt:316)");
                        }
                        FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer1, 0);
                        i0.a_2 shape = y1_2.a.b(composer1, y1_2.b).f();
                        // CalibrationPopupContent takes the flag first and compassAccuracy last,
                        // the reverse of CalibrationAlertDialogContent's order.
                        g3_2.a(g_2.b(s_2.h(e_2.a_5, 0.0F, 1, null)), shape, 0L, 0L, 0.0F, 0.0F, null,
                                c1.c_2.b(composer1, -728385182, true, new CalibrationPopupContent(openCompassCalibrationPopup, dirtyFlags, compassAccuracy)),
                                composer1, 12582918, 124);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object h(Object o1, Object o2, Object o3) {
                        renderContent((c_2) o1, (l_2) o2, ((Number) o3).intValue());
                        return nb.x_2.a;
                    }
                }
                DialogsKt.RotatableDialog(rotation, (a_2) onDismissRequest, null, c1.c_2.b(composer, 873159453, true, new DialogContent()), composer, dirty >> 6 & 0xe | 0xc00, 4);
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 restartScope = composer.y();
        if (restartScope != null) {
            final class Restart extends bc.q_2 implements ac.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 composer1, int changed1) {
                    AlertDialogsKt.showCalibrationPopup(openCompassCalibrationPopup, compassAccuracy, rotation, composer1, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object o1, Object o2) {
                    restart((l_2) o1, ((Number) o2).intValue());
                    return nb.x_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }
}
