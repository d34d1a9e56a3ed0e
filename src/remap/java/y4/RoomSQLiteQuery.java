package y4;
/** second alias of androidx.room.RoomSQLiteQuery (see t_2) */
public abstract class RoomSQLiteQuery implements androidx.sqlite.db.SupportSQLiteQuery {
    public static RoomSQLiteQuery h(String query, int argumentCount) { throw null; } // acquire
    public abstract void r0(int index);                                 // bindNull
    public abstract void w(int index, String value);                    // bindString
    public abstract void l();                                           // release
}
