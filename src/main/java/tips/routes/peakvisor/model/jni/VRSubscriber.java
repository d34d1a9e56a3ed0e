/*
 * Declares the callbacks an implementer provides to react to VR readiness, show and hide a point
 * popover and a sun and moon panel, supply moon and label images, and show a heatmap.
 */
package tips.routes.peakvisor.model.jni;

public interface VRSubscriber {
	void onVrReady(boolean isReady);

	void showPopover(String poiName, float code, float lat, float distance, String poiType, String feature, String locality);

	void hidePopover();

	void showSunMoonInfoPanel(boolean isEclipse, SunMoonData data);

	void hideSunMoonInfoPanel();

	Image getMoonImage(float moonPhaseAge);

	Image getLabelImage(String codeName, int fontSize, String family, int color, int width, int height);

	void showHeatmap(int[] date);

}
