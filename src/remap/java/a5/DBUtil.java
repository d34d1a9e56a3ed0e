package a5;
/** second alias of androidx.room.util.DBUtil (see b_2) */
public final class DBUtil {
    private DBUtil() {}
    public static android.database.Cursor b(y4.q_2 db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy, android.os.CancellationSignal signal) { throw null; } // query
}
