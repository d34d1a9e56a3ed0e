/*
 * Launches other apps through intents: mail to an address, prefilled feedback mail, the dialer, a
 * plain-text share chooser, and a review flow. The mail methods first try ACTION_SENDTO with a
 * mailto Uri inside a chooser. Only when nothing resolves that intent do they fall back to
 * ACTION_SEND, with the address passed as an extra.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import tips.routes.peakvisor.R;

public abstract class IntentUtils {

    private static final String TAG = "Utils";

    public static final String getTAG() {
        return TAG;
    }

    /**
     * If neither intent resolves, this returns without any feedback to the user.
     */
    public static final void sendEmail(Activity activity, String email) {
        Uri mailto = Uri.parse("mailto:" + email);
        Intent gmail = new Intent(Intent.ACTION_SENDTO);
        gmail.setData(mailto);
        Intent emailApp = Intent.createChooser(gmail, "Send Email");
        // Resolution is checked on the bare SENDTO intent rather than the chooser wrapping it,
        // which shows whether any app accepts mailto.
        if (gmail.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(emailApp);
        } else {
            Logger.instance.info(TAG, "SENDTO doesn't work");
            Intent otherEmailApp = new Intent(Intent.ACTION_SEND);
            otherEmailApp.setData(Uri.parse("mailto:" + email));
            otherEmailApp.setType("text/html");
            otherEmailApp.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            otherEmailApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (otherEmailApp.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(otherEmailApp);
            }
        }
    }

    /**
     * Calls g9.d_2.a with the activity, then b() on the result, and registers a listener through
     * d(). The manager and activity are captured so handleReviewRequest can start the second step.
     */
    public static final void requestInAppReview(Activity activity) {
        g9.c_2 manager = g9.d_2.a(activity);
        l8.j_2 request = manager.b();
        request.d(request2 -> handleReviewRequest(manager, activity, request2));
    }

    private static final void handleReviewRequest(g9.c_2 manager, Activity activity, l8.j_2 request) {
        // When q() is true, m() is cast to g9.b_2 and passed with the activity to manager.a, and
        // onReviewComplete listens on that result. Otherwise l() is wrapped in a Throwable and
        // passed to ae.a_2.a.e.
        if (request.q()) {
            g9.b_2 reviewInfo = (g9.b_2) request.m();
            l8.j_2 flow = manager.a(activity, reviewInfo);
            flow.d(IntentUtils::onReviewComplete);
        } else {
            ae.a_2.a.e(new Throwable("in app rate exception", request.l()));
        }
    }

    private static final void onReviewComplete(l8.j_2 it) {
        Logger.instance.info("InAppRate", "on complete");
    }

    public static final void dialPhone(Activity activity, String phoneNumber) {
        // ACTION_DIAL only fills the number into a dialer; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    public static final void sendFeedbackEmail(String userId, Resources resources, PackageManager packageManager, Activity activity) {
        String feedbackEmail = resources.getString(R.string.feedback_email);
        String feedbackSubject = resources.getString(R.string.feedback_subject);
        String feedbackBody = resources.getString(R.string.feedback_text);
        int androidVersion = Build.VERSION.SDK_INT;
        String deviceModel = Build.MODEL;
        // The body gets the user id, an app version label, the SDK level and Build.MODEL appended,
        // so support sees the device context.
        Uri mailto = Uri.parse("mailto:" + feedbackEmail + "?subject=" + feedbackSubject + "&body=" + feedbackBody + " User Id: " + userId + " App Version: 2.8.71(734) Android version: " + androidVersion + " Device: " + deviceModel);
        Intent gmail = new Intent(Intent.ACTION_SENDTO);
        gmail.setData(mailto);
        Intent emailApp = Intent.createChooser(gmail, "Send Email");
        if (gmail.resolveActivity(packageManager) != null) {
            activity.startActivity(emailApp);
        } else {
            Logger.instance.info(TAG, "SENDTO doesn't work");
            Intent otherEmailApp = new Intent(Intent.ACTION_SEND);
            otherEmailApp.setData(Uri.parse("mailto:" + resources.getString(R.string.feedback_email)));
            otherEmailApp.setType("text/html");
            otherEmailApp.putExtra(Intent.EXTRA_EMAIL, new String[]{resources.getString(R.string.feedback_email)});
            otherEmailApp.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.feedback_subject));
            // The fallback repeats the same body text and carries address, subject and text as
            // extras instead of in the Uri.
            otherEmailApp.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.feedback_text) + " User Id: " + userId + " App Version: 2.8.71(734) Android version: " + androidVersion + " Device: " + deviceModel);
            otherEmailApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (otherEmailApp.resolveActivity(packageManager) != null) {
                activity.startActivity(otherEmailApp);
            } else Toast.makeText(activity, R.string.error_failed_to_send_feedback, Toast.LENGTH_LONG).show();
        }
    }

    public static final void shareText(Activity activity, String link) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        sharingIntent.setType("text/plain");
        // setFlags replaces all existing flags rather than adding to them.
        sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(sharingIntent, null));
    }
}
