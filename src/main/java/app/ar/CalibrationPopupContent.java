/*
 * Lays out the calibration popup: a bold title, then a content column, then a single cancel
 * button. The content column holds a compass image, a row pairing a label with the current
 * compassAccuracy reading, and a message. The accuracy value sets both the reading's string (the
 * low, medium or high resource) and its color, read in two separate switches. The cancel button's
 * DismissCalibrationPopupAction is the only code here that changes openCompassCalibrationPopup,
 * and it writes FALSE.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import tooltip.ButtonsKt;

import h1.c_2;

import k1.g_2;

import n1.q1_2;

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

final class CalibrationPopupContent extends bc.q_2 implements ac.p_2 {
	final k1_2 openCompassCalibrationPopup;
	/**
	 * Copy of showCalibrationPopup's dirtyFlags.
	 */
	final int dirty;
	final k1_2 compassAccuracy;

	CalibrationPopupContent(k1_2 openCompassCalibrationPopup, int dirty, k1_2 compassAccuracy) {
		super(2);
		this.openCompassCalibrationPopup = openCompassCalibrationPopup;
		this.dirty = dirty;
		this.compassAccuracy = compassAccuracy;
	}

	public final void renderContent(l_2 composer, int changed) {
		// 0xb tests bits 0, 1 and 3. Only a changed value like 2, with bit 1 alone set among them,
		// can return early, and only when composer.u() is true.
		if ((changed & 0xb) == 2 && composer.u()) {
			composer.B();
			return;
		}
		if (u0.o_2.G()) {
			u0.o_2.S(-728385182, changed, -1,
					"tips.routes.peakvisor.view.arscreen.CalibrationPopup.<anonymous>.<anonymous> (AlertDialogs.kt:323)");
		}

		e_2.a_2 companion = e_2.a_5;

		e_2 outerModifier = g_2.b(s_2.h(companion, 0.0F, 1, null));
		// h_2.n(16) fills three of the four spacing arguments; the fourth is 0.0f.
		float padding = 16;
		float topPadding = h_2.n(padding);
		e_2 paddedModifier = androidx.compose.foundation.layout.p_2.m(
				outerModifier,
				h_2.n(padding),
				topPadding,
				h_2.n(padding),
				0.0f,
				8,
				null
		);

		// Opens the outer column with e(-483455358), e(-1323940314), t(), A or K, and later
		// e(2058660585). The Q, R, Q, Q run at the end mirrors these in reverse.
		composer.e(-483455358);
		c0.b_2 arrangement = c0.b_2.a;
		c0.b_2.l_2 topArrangement = arrangement.h();
		c_2.a_2 alignment = c_2.a;
		a2.d0_2 measurePolicy = c0.g_2.a(
				topArrangement,
				alignment.k(),
				composer,
				0
		);

		composer.e(-1323940314);
		int compKey = i_2.a(composer, 0);
		u0.w_2 compositionLocalMap = composer.G();
		c2.g_2.a_2 composeUi = c2.g_2.c_4;
		a_2 factory = composeUi.a();
		ac.q_2 materializerOf = a2.v_2.c(paddedModifier);
		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();

		if (composer.o()) {
			composer.A(factory);
		} else {
			composer.K();
		}

		l_2 composer1 = u3_2.a(composer);
		u3_2.c(
				composer1,
				measurePolicy,
				composeUi.e()
		);
		u3_2.c(
				composer1,
				compositionLocalMap,
				composeUi.g()
		);
		ac.p_2 setComposeUi =
				composeUi.b();

		// compKey is written with L and l only when o() is true or f() returns a different value.
		if ((composer1.o() || !bc.p_2.d(composer1.f(), compKey))) {
			composer1.L(compKey);
			composer1.l(compKey, setComposeUi);
		}

		materializerOf.h(
				q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		c0.h_2 columnScope = c0.i_2.a;

		String headerText = f2.h_2.a(R.string.calibrate_compass_title, composer, 6);
		long headerFontSize = v2.w_2.h(18);
		n2.a0_2.a_2 fontWeights = n2.a0_2.w;
		n2.a0_2 fontWeight = fontWeights.a();
		e_2 headerModifier = s_2.h(companion, 0.0f, 1, null);
		j_2.a_2 textDefaults = j_2.b;

		t3_2.b(
				headerText,
				headerModifier,
				0L,
				headerFontSize,
				null,
				fontWeight,
				null,
				0L,
				null,
				j_2.h(textDefaults.a()),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				199728,
				0,
				130516
		);

		e_2 contentColumnModifier = columnScope.a(
				y.t0_2.f(
						companion,
						y.t0_2.c(0, composer, 0, 1),
						false,
						null,
						false,
						14,
						null
				),
				1.0f,
				false
		);

		// The content column uses alignment.g(), while the outer column uses alignment.k().
		c_2.b_2 contentAlignment = alignment.g();
		composer.e(-483455358);

		a2.d0_2 contentMeasurePolicy = c0.g_2.a(
				arrangement.h(),
				contentAlignment,
				composer,
				48
		);
		composer.e(-1323940314);
		int contentCompKey = i_2.a(composer, 0);
		u0.w_2 contentCompositionLocalMap = composer.G();
		a_2 contentFactory = composeUi.a();
		ac.q_2 contentMaterializerOf = a2.v_2.c(contentColumnModifier);

		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();

		if (composer.o()) {
			composer.A(contentFactory);
		} else {
			composer.K();
		}

		l_2 contentComposer = u3_2.a(composer);
		u3_2.c(
				contentComposer,
				contentMeasurePolicy,
				composeUi.e()
		);
		u3_2.c(
				contentComposer,
				contentCompositionLocalMap,
				composeUi.g()
		);
		ac.p_2 contentSetComposeUi =
				composeUi.b();

		if ((contentComposer.o() || !bc.p_2.d(contentComposer.f(), contentCompKey))) {
			contentComposer.L(contentCompKey);
			contentComposer.l(contentCompKey, contentSetComposeUi);
		}
		contentMaterializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		q1.c_2 compassImage = f2.e_2.d(R.drawable.img_calibrate_compass, composer, 6);
		long tint = q1_2.b.f();
		o1_2.b(
				compassImage,
				"",
				androidx.compose.foundation.layout.p_2.k(
						s_2.h(companion, 0.0f, 1, null),
						0.0f,
						ThemeSizes.getPaddingLarge(),
						1,
						null
				),
				tint,
				composer,
				3512,
				0
		);

		// The info row's modifier comes from columnScope.b with alignment.g(), the same call the
		// cancel button's modifier uses.
		e_2 infoRowModifier = columnScope.b(companion, alignment.g());
		composer.e(693286680);

		a2.d0_2 infoMeasurePolicy = c0.l0_2.a(
				arrangement.g(),
				alignment.l(),
				composer,
				0
		);
		composer.e(-1323940314);
		int infoCompKey = i_2.a(composer, 0);
		u0.w_2 infoCompositionLocalMap = composer.G();
		a_2 infoFactory = composeUi.a();
		ac.q_2 infoMaterializerOf = a2.v_2.c(infoRowModifier);

		if (!(composer.w() instanceof u0.e_2)) {
			i_2.c();
		}
		composer.t();

		if (composer.o()) {
			composer.A(infoFactory);
		} else {
			composer.K();
		}

		l_2 infoComposer = u3_2.a(composer);
		u3_2.c(
				infoComposer,
				infoMeasurePolicy,
				composeUi.e()
		);
		u3_2.c(
				infoComposer,
				infoCompositionLocalMap,
				composeUi.g()
		);
		ac.p_2 infoSetComposeUi =
				composeUi.b();

		if ((infoComposer.o() || !bc.p_2.d(infoComposer.f(), infoCompKey))) {
			infoComposer.L(infoCompKey);
			infoComposer.l(infoCompKey, infoSetComposeUi);
		}
		infoMaterializerOf.h(
				q2_2.a(q2_2.b(composer)), composer, 0);
		composer.e(2058660585);

		c0.n0_2 rowScope = c0.n0_2.a;

		String accuracyLabel = f2.h_2.a(R.string.compass_accuracy, composer, 6);
		t3_2.b(
				accuracyLabel,
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0,
				0,
				131070
		);
		// A null value throws NullPointerException at the switch, and any value outside LOW,
		// MEDIUM and HIGH reaches default.
		CompassAccuracy accuracy = (CompassAccuracy) compassAccuracy.getValue();
		String accuracyValue;
		switch (accuracy) {
			case LOW -> {
				// Each case wraps its string lookup in an e/Q pair with its own key, so the branch
				// taken decides which key is used. Default opens and closes its own pair before
				// throwing nb.m_2.
				composer.e(131363359);
				accuracyValue = f2.h_2.a(R.string.compass_accuracy_low, composer, 6);
				composer.Q();
			}
			case MEDIUM -> {
				composer.e(131363467);
				accuracyValue = f2.h_2.a(R.string.compass_accuracy_medium, composer, 6);
				composer.Q();
			}
			case HIGH -> {
				composer.e(131363576);
				accuracyValue = f2.h_2.a(R.string.compass_accuracy_high, composer, 6);
				composer.Q();
			}
			default -> {
				composer.e(131350498);
				composer.Q();
				throw new nb.m_2();
			}
		}
		n2.a0_2 valueFontWeight = fontWeights.a();
		long valueColor;
		// The value is read again for the color: LOW gives the tint color, MEDIUM the placeholder
		// color and HIGH the highlight color. This is the same mapping
		// CalibrationAlertDialogContent uses for its icon.
		switch (((CompassAccuracy) compassAccuracy.getValue())) {
			case LOW -> valueColor = ThemeColors.getTintColor();
			case MEDIUM -> valueColor = ThemeColors.getPlaceholderColor();
			case HIGH -> valueColor = ThemeColors.getHighlightColor();
			default -> throw new nb.m_2();
		}
		t3_2.b(
				accuracyValue,
				null,
				valueColor,
				0L,
				null,
				valueFontWeight,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				196608,
				0,
				131034
		);
		// Closes the info row.
		composer.Q();
		composer.R();
		composer.Q();
		composer.Q();

		c0.p0_2.a(
				s_2.p(companion, ThemeSizes.getPaddingLarge()),
				composer,
				6
		);
		String calibrateMessage = f2.h_2.a(R.string.calibrate_compass_message, composer, 6);
		long messageFontSize = v2.w_2.h(18);
		t3_2.b(
				calibrateMessage,
				s_2.h(companion, 0.0f, 1, null),
				0L,
				messageFontSize,
				null,
				null,
				null,
				0L,
				null,
				j_2.h(textDefaults.a()),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				3120,
				0,
				130548
		);

		c0.p0_2.a(
				s_2.p(companion, ThemeSizes.getPaddingLarge()),
				composer,
				6
		);

		// Closes the content column, so the cancel button is placed in the outer column.
		composer.Q();
		composer.R();
		composer.Q();
		composer.Q();

		// s_2.g with 0.5f, then aligned with alignment.g() through columnScope.b.
		e_2 cancelButtonModifier = columnScope.b(
				s_2.g(companion, 0.5f),
				alignment.g()
		);
		composer.e(1157296644);
		boolean popupChanged = composer.U(openCompassCalibrationPopup);
		Object cancelAction = composer.f();

		// DismissCalibrationPopupAction is rebuilt only when popupChanged is true or the stored
		// object equals l_2.a.a(); otherwise the stored one is reused.
		if ((popupChanged || cancelAction == l_2.a.a())) {
			cancelAction = new DismissCalibrationPopupAction(openCompassCalibrationPopup);
			composer.L(cancelAction);
		}
		composer.Q();

		ButtonsKt.OutlinedButtonWithText(
				(a_2) cancelAction,
				R.string.cancel,
				cancelButtonModifier,
				false,
				true,
				false,
				null,
				0.0f,
				composer,
				24624,
				232
		);

		// Closes the outer column.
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
