/*
 * Review flow: b requests review info, and passing that result with the activity to a shows the
 * review.
 */
package g9;
/** = com.google.android.play.core.review.ReviewManager */
public interface c_2 {
    l8.j_2 a(android.app.Activity activity, b_2 reviewInfo);   // launchReviewFlow
    l8.j_2 b();                                                // requestReviewFlow
}
