/*
 * Calibrate-button action of CalibrationAlertDialogContent. It calls onCalibrate, then writes
 * FALSE to openCompassCalibrationPopup, so the callback runs while the flag still reads TRUE.
 */
package app.ar;

import ac.a_2;

import u0.k1_2;

final class ConfirmCalibrationAction extends bc.q_2 implements a_2 {
	final a_2 onCalibrate;
	final k1_2 openCompassCalibrationPopup;

	ConfirmCalibrationAction(a_2 onCalibrate, k1_2 openCompassCalibrationPopup) {
		super(0);
		this.onCalibrate = onCalibrate;
		this.openCompassCalibrationPopup = openCompassCalibrationPopup;
	}

	public final void confirm() {
		onCalibrate.d();
		openCompassCalibrationPopup.setValue(Boolean.FALSE);
	}

	@Override
	public Object d() {
		confirm();
		return nb.x_2.a;
	}
}
