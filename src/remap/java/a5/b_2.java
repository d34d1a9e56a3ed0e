/*
 * Room database utilities: one drops the triggers that keep full-text-search tables in sync, and
 * the other runs a query that returns a Cursor.
 */
package a5;
/** = androidx.room.util.DBUtil */
public final class b_2 {
    private b_2() {}
    public static void a(c5.g_2 db) { throw null; }                     // dropFtsSyncTriggers
    /**
     * The signal may cancel the query while it runs; maybeCopy lets the result be copied out of
     * the database cursor.
     */
    public static android.database.Cursor b(y4.q_2 db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy, android.os.CancellationSignal signal) { throw null; } // query
}
