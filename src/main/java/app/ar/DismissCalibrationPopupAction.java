/*
 * Cancel-button action of CalibrationPopupContent. It writes FALSE to openCompassCalibrationPopup,
 * and showCalibrationPopup renders its dialog only while that flag reads TRUE.
 */
package app.ar;

import ac.a_2;

import u0.k1_2;

final class DismissCalibrationPopupAction extends bc.q_2 implements a_2 {
	final k1_2 openCompassCalibrationPopup;

	DismissCalibrationPopupAction(k1_2 openCompassCalibrationPopup) {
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
