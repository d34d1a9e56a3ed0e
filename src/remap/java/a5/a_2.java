/*
 * Room cursor helper that resolves a column name to its index.
 */
package a5;
/** = androidx.room.util.CursorUtil */
public final class a_2 {
    private a_2() {}
    public static int d(android.database.Cursor c, String name) { throw null; } // getColumnIndexOrThrow
}
