/*
 * Creates the review manager for a given Context.
 */
package g9;
/** = com.google.android.play.core.review.ReviewManagerFactory */
public class d_2 {
    public static c_2 a(android.content.Context context) { throw null; }   // create
}
