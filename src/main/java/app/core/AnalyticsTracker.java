/*
 * Sends named usage events to Firebase Analytics, each public track method mapping one app action
 * to one event name, sometimes with a Bundle of parameters. Every event is first gated by isDebug;
 * when that reports true, a message goes to Logger under TAG and nothing is sent. The constructor
 * gets the FirebaseAnalytics instance and then immediately runs the first-launch check, which
 * reads and updates the application repository, so that repository must already be available when
 * a tracker is built. The only per-instance state is demoOpenCount, which limits demo-open reports
 * for each tracker.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.Logger;
import tips.routes.peakvisor.PeakVisorApplication;

public class AnalyticsTracker {
    private static final String TAG = "a";
    /**
     * Counts trackOpenDemo reports made by this instance; it starts at 0 and never goes past 2,
     * because it is only incremented while below 2.
     */
    private int demoOpenCount;
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        super();
        this.demoOpenCount = 0;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Must run after firebaseAnalytics is assigned, because the first-launch check may send an
        // event through it.
        this.trackAppFirstLaunch();
    }

    // When true, events are only logged locally instead of being sent.
    private boolean isDebug() {
        return false;
    }

    private void trackAppFirstLaunch() {
        // FirstTimeUse is sent only while the repository's first-use count is 0;
        // markFirstUseChecked runs afterwards whether or not the event was sent.
        if(PeakVisorApplication.getApp().getRepository().getFirstUseCount() == 0) {
            if(this.isDebug()) {
                Logger.INSTANCE.info(TAG, "trackFirstUse");
            }
            else {
                // A null Bundle sends the event with no parameters.
                this.firebaseAnalytics.logEvent("FirstTimeUse", null);
            }
        }

        PeakVisorApplication.getApp().getRepository().markFirstUseChecked();
    }

    public void trackPhotoAlignment(boolean succeeded, long time) {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track aligner success " + succeeded);
            return;
        }

        // A success carries the elapsed time as the long parameter time, while a failure sends a
        // different, parameterless event, so the two outcomes are counted under separate event
        // names.
        if(succeeded) {
            Bundle bundle = new Bundle();
            bundle.putLong("time", time);
            this.firebaseAnalytics.logEvent("ImportPhotoAlignmentSucceed", bundle);
            return;
        }

        this.firebaseAnalytics.logEvent("ImportPhotoAlignmentFailed", null);
    }

    public void trackCheckin() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track checkin");
            return;
        }

        this.firebaseAnalytics.logEvent("checkin", null);
    }

    public void trackDoNotAskAgainSuggestEdit() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track do not ask again suggest edit after saving photo");
            return;
        }

        this.firebaseAnalytics.logEvent("doNotAskAgainSuggestEditAfterSavingPhoto", null);
    }

    public void trackFeedback(int imagesCount) {
        Bundle bundle = new Bundle();
        // ImagesCount holds the number passed in; on the debug path only the message is logged,
        // not the count.
        bundle.putInt("ImagesCount", imagesCount);
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track feedback");
            return;
        }

        this.firebaseAnalytics.logEvent("feedback", bundle);
    }

    public void trackFlyOverVideoSaved() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track fly-over video saved");
            return;
        }

        this.firebaseAnalytics.logEvent("flyOverVideoSaved", null);
    }

    public void trackImageSaved() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track imageSaved");
            return;
        }

        this.firebaseAnalytics.logEvent("imageSaved", null);
    }

    public void trackOfflineAchievement() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track offlineAchievement");
            return;
        }

        this.firebaseAnalytics.logEvent("offlineAchievement", null);
    }

    public void trackOnlineAchievement() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track onlineAchievement");
            return;
        }

        this.firebaseAnalytics.logEvent("onlineAchievement", null);
    }

    public void trackOpenDemo(String label) {
        // Only the first two calls on an instance report anything; for example, a third call sees
        // demoOpenCount at 2 and returns with no effect.
        if(this.demoOpenCount < 2) {
            Bundle bundle = new Bundle();
            bundle.putString("action", "Simulation");
            bundle.putString("label", label);
            // Pre-increment stores the new count before it is read, so the first event carries 1
            // and the second carries 2; the count also advances on the debug path.
            bundle.putInt("numberDuringThisSession", ++this.demoOpenCount);
            if(this.isDebug()) {
                Logger.INSTANCE.info(TAG, String.format("trackOpenDemo: %s", bundle.toString()));
                return;
            }

            // The category is sent as the event name Future, and the action and label travel as
            // parameters.
            this.firebaseAnalytics.logEvent("Future", bundle);
            JSONObject json = new JSONObject();
            try {
                json.put("action", "Simulation");
                json.put("label", label);
                json.put("numberDuringThisSession", this.demoOpenCount);
            }
            catch(JSONException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public void trackOpenGooglePlay() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track open google play");
            return;
        }

        this.firebaseAnalytics.logEvent("openGooglePlay", null);
    }

    public void trackOpenFullWeather() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track open full weather");
            return;
        }

        this.firebaseAnalytics.logEvent("OpenFullWeather", null);
    }

    public void trackSavingPhotoWithSilhouettes() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track saving photo with silhouettes");
            return;
        }

        this.firebaseAnalytics.logEvent("savingPhotoWithSilhouettes", null);
    }

    public void trackSelfClaimedCheckin() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track self-claimed checkin");
            return;
        }

        this.firebaseAnalytics.logEvent("selfClaimedCheckin", null);
    }

    public void trackSendSuggestEdit() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track send suggest edit after saving photo");
            return;
        }

        this.firebaseAnalytics.logEvent("sendSuggestEditAfterSavingPhoto", null);
    }

    public void trackSummitRegister(int imagesCount) {
        Bundle bundle = new Bundle();
        // Same parameter layout as trackFeedback, sent under the summitRegister event name.
        bundle.putInt("ImagesCount", imagesCount);
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track summit register");
            return;
        }

        this.firebaseAnalytics.logEvent("summitRegister", bundle);
    }

    public void trackTrackingFinish() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track tracking finish");
            return;
        }

        // Finishing a tracking session is reported under the event name TrackedTrailHasBeenSaved.
        this.firebaseAnalytics.logEvent("TrackedTrailHasBeenSaved", null);
    }

    public void trackPeakOfTheDayUpdate() {
        if(this.isDebug()) {
            Logger.INSTANCE.info(TAG, "track peak of the day update");
            return;
        }

        this.firebaseAnalytics.logEvent("PeakOfTheDayUpdate", null);
    }
}
