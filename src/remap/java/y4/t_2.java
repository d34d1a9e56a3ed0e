/*
 * Declares a SupportSQLiteQuery that the static h creates from SQL text and an argument count. r0,
 * R, E and w set the argument at an index to null, a long, a double or a String.
 * y4.RoomSQLiteQuery has the same methods except R and E.
 */
package y4;
/** = androidx.room.RoomSQLiteQuery */
public abstract class t_2 implements androidx.sqlite.db.SupportSQLiteQuery {
    public static t_2 h(String query, int argumentCount) { throw null; } // acquire
    public abstract void r0(int index);                                 // bindNull
    public abstract void R(int index, long value);                      // bindLong
    public abstract void E(int index, double value);                    // bindDouble
    public abstract void w(int index, String value);                    // bindString
    public abstract void l();                                           // release
}
