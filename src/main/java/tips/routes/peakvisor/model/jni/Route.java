/*
 * Route summary holding distance, ascent, descent, time and a profile of float pairs, with getters
 * that format each value through UnitFormatter. Each value has two getters: one takes a Context,
 * and the other relies on UnitFormatter's stored preferences.
 */
package tips.routes.peakvisor.model.jni;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import app.media.UnitFormatter;

public final class Route {

    public interface ClickHandler {
        void onCloseClicked();
    }

    public int distance;
    public int ascent;
    public int time;
    public int descent;
    public List<Pair<Float, Float>> profile;

    public String getAscentString(Context context) {
        return UnitFormatter.instance.formatDistance(ascent, true, false, true, false, context);
    }

    public String getDescentString(Context context) {
        return UnitFormatter.instance.formatDistance(descent, true, false, true, false, context);
    }


    public String getDistanceString(Context context) {
        return UnitFormatter.instance.formatDistance(distance, true, false, true, false, context);
    }


    /**
     * time / 60 is integer division, so 3599 becomes 59 and the remainder is dropped before
     * formatting. The no-argument getTimeString does the same.
     */
    public String getTimeString(Context context) {
        return UnitFormatter.instance.formatDurationIn(time / 60, context);
    }

    public String getAscentString() {
        return UnitFormatter.instance.formatDistanceFromPrefs(ascent, true, false, true);
    }

    public String getDescentString() {
        return UnitFormatter.instance.formatDistanceFromPrefs(descent, true, false, true);
    }


    public String getDistanceString() {
        return UnitFormatter.instance.formatDistanceFromPrefs(distance, true, false, true);
    }


    public String getTimeString() {
        return UnitFormatter.instance.formatDuration(time / 60);
    }

}
