/*
 * Cancel-button action of CalibrationAlertDialogContent. It writes FALSE to
 * openCompassCalibrationPopup, and showCalibrationAlertDialog renders only while that flag reads
 * TRUE.
 */
package app.ar;

import ac.a_2;

import u0.k1_2;

final class DismissCalibrationAction extends bc.q_2 implements a_2 {
	final k1_2 openCompassCalibrationPopup;

	DismissCalibrationAction(k1_2 openCompassCalibrationPopup) {
		super(0);
		this.openCompassCalibrationPopup = openCompassCalibrationPopup;
	}

	public final void close() {
		openCompassCalibrationPopup.setValue(Boolean.FALSE);
	}

	@Override
	public Object d() {
		close();
		return nb.x_2.a;
	}
}
