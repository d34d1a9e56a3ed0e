/*
 * Forwards each log call whose priority is neither VERBOSE nor DEBUG to Firebase Crashlytics as a
 * log line. An exception is also recorded when a throwable is attached or when the priority is
 * ERROR.
 */
package app.media;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsTree extends ae.a_2.b_2 {
    @Override
    protected void o(int priority, String tag, String message, Throwable t) {
        if (!(priority == Log.VERBOSE || priority == Log.DEBUG)) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // Produces lines like "5/Tag: message", using the numeric android.util.Log priority.
            crashlytics.log(priority + "/" + tag + ": " + message);

            // An ERROR without a throwable gets a synthetic Exception carrying tag and message.
            // When t is present it is recorded instead, and the two branches never both run.
            if (priority == Log.ERROR &&  t == null) {
                Exception exception = new Exception(tag + " " + message);
                crashlytics.recordException(exception);
            }
            if (t != null) {
                crashlytics.recordException(t);
            }
        }
    }
}
