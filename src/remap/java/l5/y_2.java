/*
 * Work scheduler: f returns the shared instance, and c cancels every job with a tag.
 */
package l5;
/** = androidx.work.WorkManager */
public abstract class y_2 {
    public static y_2 f(android.content.Context context) { throw null; } // getInstance
    public abstract androidx.work.Operation c(String tag);               // cancelAllWorkByTag
}
