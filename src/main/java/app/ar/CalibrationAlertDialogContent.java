/*
 * Lays out the calibration alert: a bold title, a middle column with a compass icon whose color
 * depends on compassAccuracy plus a message, and a row with cancel and calibrate buttons. Both
 * buttons share openCompassCalibrationPopup. Cancel uses DismissCalibrationAction to write FALSE;
 * calibrate uses ConfirmCalibrationAction to run onCalibrate and then write FALSE. Each nested
 * column or row repeats the same block of composer calls and is closed later by a matching Q, R,
 * Q, Q run.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import c0.b_2;

import tooltip.ButtonsKt;

import k1.g_2;

import s0.o1_2;
import s0.t3_2;

import t2.j_2;

import app.theme.ThemeColors;
import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import u0.i_2;
import u0.k1_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

import v2.h_2;

final class CalibrationAlertDialogContent extends bc.q_2 implements ac.p_2 {
	final k1_2 compassAccuracy;
	final k1_2 openCompassCalibrationPopup;
	/**
	 * Copy of showCalibrationAlertDialog's dirtyFlags.
	 */
	final int dirty;
	final a_2 onCalibrate;

	CalibrationAlertDialogContent(k1_2 compassAccuracy, k1_2 openCompassCalibrationPopup, int dirty, a_2 onCalibrate) {
		super(2);
		this.compassAccuracy = compassAccuracy;
		this.openCompassCalibrationPopup = openCompassCalibrationPopup;
		this.dirty = dirty;
		this.onCalibrate = onCalibrate;
	}

	public final void renderContent(l_2 composer, int changed) {
		// 0xb tests bits 0, 1 and 3. Only a value with bit 1 set and the other two clear, such as
		// 2, can return early, and only when composer.u() is true.
		if ((changed & 0xb) == 2 && composer.u()) {
			composer.B();
			return;
		}

		if (u0.o_2.G()) {
			u0.o_2.S(2019455494, changed, -1,
					"tips.routes.peakvisor.view.arscreen.CalibrationAlertDialog.<anonymous>.<anonymous> (AlertDialogs.kt:408)");
		}
		e_2.a_2 companion = e_2.a_5;
		c0.h_2 columnScope = c0.i_2.a;
		c0.n0_2 rowScope = c0.n0_2.a;

		// Passed through h_2.n three times for the outer column and once more for the gap between
		// the two buttons.
		float padding = 16;
		e_2 outerColumn = androidx.compose.foundation.layout.p_2.m(
				g_2.b(s_2.h(companion, 0.0F, 1, null)),
				h_2.n(padding), h_2.n(padding), h_2.n(padding), 0.0F, 8, null);
		h1.c_2.a_2 alignment = h1.c_2.a;
		b_2 arrangement = b_2.a;
		c2.g_2.a_2 node = c2.g_2.c_4;

		// Each nested block opens with e(-483455358) or e(693286680), then e(-1323940314), t(), A
		// or K, and e(2058660585) once the materializer has run. The Q, R, Q, Q runs further down
		// mirror these in reverse, so new children belong between the two.
		composer.e(-483455358);
		a2.d0_2 columnPolicy = c0.g_2.a(arrangement.h(), alignment.g(), composer, 48);
		composer.e(-1323940314);
		int columnKey = i_2.a(composer, 0);
		u0.w_2 columnMap = composer.G();
		a_2 columnFactory = node.a();
		ac.q_2 columnMaterializer = a2.v_2.c(outerColumn);
		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();
		if (composer.o()) {
			composer.A(columnFactory);
		} else {
			composer.K();
		}
		l_2 composerOfCalls = u3_2.a(composer);
		u3_2.c(composerOfCalls, columnPolicy, node.e());
		u3_2.c(composerOfCalls, columnMap, node.g());
		ac.p_2 columnSetter = node.b();
		// columnKey is written with L and l only when o() is true or the value from f() differs
		// from it, so an unchanged key is not written again.
		if (composerOfCalls.o() || !bc.p_2.d(composerOfCalls.f(), columnKey)) {
			composerOfCalls.L(columnKey);
			composerOfCalls.l(columnKey, columnSetter);
		}
		columnMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		String calibrationTitle = f2.h_2.a(R.string.calibrate_compass_alert_title, composer, 6);
		j_2.a_2 textAlign = j_2.b;
		t3_2.b(calibrationTitle,
				s_2.h(companion, 0.0F, 1, null),
				0L, v2.w_2.h(18), null, n2.a0_2.w.a(),
				null, 0L, null, j_2.h(textAlign.a()),
				0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);

		e_2 middleColumn = columnScope.a(
				y.t0_2.f(companion, y.t0_2.c(0, composer, 0, 1), false, null, false, 14, null),
				1.0F, false);

		composer.e(-483455358);
		a2.d0_2 innerPolicy = c0.g_2.a(arrangement.h(), alignment.g(), composer, 48);
		composer.e(-1323940314);
		int innerKey = i_2.a(composer, 0);
		u0.w_2 innerMap = composer.G();
		a_2 innerFactory = node.a();
		ac.q_2 innerMaterializer = a2.v_2.c(middleColumn);
		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();
		if (composer.o()) {
			composer.A(innerFactory);
		} else {
			composer.K();
		}
		l_2 innerComposer = u3_2.a(composer);
		u3_2.c(innerComposer, innerPolicy, node.e());
		u3_2.c(innerComposer, innerMap, node.g());
		ac.p_2 innerSetter = node.b();
		if (innerComposer.o() || !bc.p_2.d(innerComposer.f(), innerKey)) {
			innerComposer.L(innerKey);
			innerComposer.l(innerKey, innerSetter);
		}
		innerMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		q1.c_2 calibrationIcon = f2.e_2.d(R.drawable.ic_baseline_compass_calibration_24, composer, 6);
		CompassAccuracy accuracy = (CompassAccuracy) compassAccuracy.getValue();
		// LOW maps to the tint color, MEDIUM to the placeholder color and HIGH to the highlight
		// color; for example MEDIUM yields ThemeColors.getPlaceholderColor(). A null value throws
		// NullPointerException at the switch, and any other value reaches default and throws
		// nb.m_2.
		long iconTint = switch (accuracy) {
			case LOW -> ThemeColors.getTintColor();
			case MEDIUM -> ThemeColors.getPlaceholderColor();
			case HIGH -> ThemeColors.getHighlightColor();
			default -> throw new nb.m_2();
		};

		o1_2.b(calibrationIcon, "", androidx.compose.foundation.layout.p_2.k(
				s_2.p(companion, h_2.n(150)),
				0.0F, ThemeSizes.getPaddingLarge(), 1, null),
				iconTint, composer, 440, 0);

		String calibrationMessage = f2.h_2.a(R.string.calibrate_compass_alert_message, composer, 6);
		t3_2.b(calibrationMessage,
				s_2.h(companion, 0.0F, 1, null),
				0L, v2.w_2.h(18), null, null, null, 0L, null,
				j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548);

		c0.p0_2.a(s_2.p(companion, ThemeSizes.getPaddingLarge()), composer, 6);
		// Closes the middle column, leaving the outer column open for the button row.
		composer.Q();
		composer.R();
		composer.Q();
		composer.Q();

		composer.e(693286680);
		a2.d0_2 buttonsRowPolicy = c0.l0_2.a(arrangement.g(), alignment.l(), composer, 0);
		composer.e(-1323940314);
		int buttonsRowKey = i_2.a(composer, 0);
		u0.w_2 buttonsRowMap = composer.G();
		a_2 buttonsRowFactory = node.a();
		ac.q_2 buttonsRowMaterializer = a2.v_2.c(companion);
		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();
		if (composer.o()) {
			composer.A(buttonsRowFactory);
		} else {
			composer.K();
		}
		l_2 buttonsRowComposer = u3_2.a(composer);
		u3_2.c(buttonsRowComposer, buttonsRowPolicy, node.e());
		u3_2.c(buttonsRowComposer, buttonsRowMap, node.g());
		ac.p_2 buttonsRowSetter = node.b();
		if (buttonsRowComposer.o() || !bc.p_2.d(buttonsRowComposer.f(), buttonsRowKey)) {
			buttonsRowComposer.L(buttonsRowKey);
			buttonsRowComposer.l(buttonsRowKey, buttonsRowSetter);
		}
		buttonsRowMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		e_2 cancelButtonModifier = c0.m0_2.b(rowScope, companion, 0.5F, false, 2, null);
		composer.e(1157296644);
		boolean cancelChanged = composer.U(openCompassCalibrationPopup);
		Object cancelAction = composer.f();
		// DismissCalibrationAction is rebuilt only when cancelChanged is true or the stored object
		// equals l_2.a.a(); otherwise the stored one is reused.
		if (cancelChanged || cancelAction == l_2.a.a()) {
			cancelAction = new DismissCalibrationAction(openCompassCalibrationPopup);
			composer.L(cancelAction);
		}
		composer.Q();

		ButtonsKt.OutlinedButtonWithText(
				(a_2) cancelAction,
				R.string.cancel,
				cancelButtonModifier,
				false, true, false,
				null, 0.0F, composer, 24624, 232);

		c0.p0_2.a(s_2.p(companion, h_2.n(padding)), composer, 6);

		e_2 confirmButtonModifier = c0.m0_2.b(rowScope, companion, 0.5F, false, 2, null);
		composer.e(511388516);
		// The bitwise | runs both U calls on every pass, so the action is rebuilt when either the
		// callback or the flag reports a change.
		boolean confirmChanged = composer.U(onCalibrate) | composer.U(openCompassCalibrationPopup);
		Object confirmAction = composer.f();
		if (confirmChanged || confirmAction == l_2.a.a()) {
			confirmAction = new ConfirmCalibrationAction(onCalibrate, openCompassCalibrationPopup);
			composer.L(confirmAction);
		}
		composer.Q();

		ButtonsKt.OutlinedButtonWithText(
				(a_2) confirmAction,
				R.string.calibrate,
				confirmButtonModifier,
				true, true, false,
				null, 0.0F, composer, 27696, 224);

		// The first four calls close the button row and the last four close the outer column.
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

	@Override
	public Object q(Object object0, Object object1) {
		renderContent((l_2) object0, ((Number) object1).intValue());
		return nb.x_2.a;
	}
}
