/*
 * Wraps one private SharedPreferences file, named by a string resource, that holds a unique id,
 * three boolean flags and the set of downloaded region JSON strings. The constructor opens the
 * file through the application singleton and writes the id once if it is missing. Every setter
 * commits with apply, which updates memory at once and writes to disk in the background.
 */
package tips.routes.peakvisor.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

class SharedPreferencesImpl {

    private static final String KEY_UID = "settings.uid";
    private static final String KEY_IS_FIRST_USE = "settings.is_first_use";
    private static final String KEY_SHOULD_SHOW_DEMO = "settings.should_show_demo";
    private static final String KEY_AR_ENABLED = "settings.ar_enabled";
    private static final String KEY_DOWNLOADED_REGIONS = "settings.downloaded_regions";
    /**
     * Sentinel default that marks the id as never written.
     */
    private static final String VALUE_NONE = "settings.none.value";

    private SharedPreferences globalPreferences;

    public SharedPreferencesImpl() {
        loadSettings();
    }

    private void loadSettings() {

        globalPreferences = getContext().getSharedPreferences(getContext().getString(R.string.global_key), Context.MODE_PRIVATE);

        String globalSharedUid = globalPreferences.getString(KEY_UID, VALUE_NONE);
        if (VALUE_NONE.equals(globalSharedUid)) {
            SharedPreferences.Editor editor = globalPreferences.edit();
            editor.putString(KEY_UID, getContext().getString(R.string.global_uid));
            editor.apply();
        }
    }


    boolean isAREnabled() {
        // Unset flags default to true, so AR, first use and the demo are all on for a fresh
        // install.
        return globalPreferences.getBoolean(KEY_AR_ENABLED, true);
    }

    void setAREnabled(boolean isAREnabled) {
        SharedPreferences.Editor editor = globalPreferences.edit();
        editor.putBoolean(KEY_AR_ENABLED, isAREnabled);
        editor.apply();
    }

    Set<String> getDownloadedRegions() {
        // Returns the stored set itself; Android forbids modifying it, so the writers below copy
        // it first.
        return globalPreferences.getStringSet(KEY_DOWNLOADED_REGIONS, new HashSet<String>());
    }

    void saveDownloadedRegions(String region) {
        Set<String> downloadedRegions = getDownloadedRegions();
        List<String> list = new ArrayList<>(downloadedRegions);
        // Building a set from the list collapses a string identical to one already saved.
        list.add(region);

        SharedPreferences.Editor editor = globalPreferences.edit();
        editor.putStringSet(KEY_DOWNLOADED_REGIONS, new HashSet<>(list));
        editor.apply();
    }

    private Context getContext() {
        // Relies on the application instance, so it must exist before this class is constructed.
        return PeakVisorApplication.getInstance();
    }

    void deleteRegion(String region) {
        Set<String> downloadedRegions = new HashSet<>(getDownloadedRegions());
        if (downloadedRegions.remove(region))
            Timber.d("Region has been deleted");
        else Timber.d("Region can't be deleted");

        // Remove the key and write the changed copy as a new value in one commit
        SharedPreferences.Editor editor = globalPreferences.edit();
        editor.remove(KEY_DOWNLOADED_REGIONS);
        editor.putStringSet(KEY_DOWNLOADED_REGIONS, new HashSet<>(downloadedRegions));
        editor.apply();
    }

    public boolean isFirstUse() {
        return globalPreferences.getBoolean(KEY_IS_FIRST_USE, true);
    }

    public void setFirstUse(boolean isFirstUse) {
        SharedPreferences.Editor editor = globalPreferences.edit();
        editor.putBoolean(KEY_IS_FIRST_USE, isFirstUse);
        editor.apply();
    }

    public boolean shouldShowDemo() {
        return globalPreferences.getBoolean(KEY_SHOULD_SHOW_DEMO, true);
    }

    public void setShouldShowDemo(boolean shouldShowDemo) {
        SharedPreferences.Editor editor = globalPreferences.edit();
        editor.putBoolean(KEY_SHOULD_SHOW_DEMO, shouldShowDemo);
        editor.apply();
    }

}
