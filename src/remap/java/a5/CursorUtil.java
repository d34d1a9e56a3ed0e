package a5;
/** second alias of androidx.room.util.CursorUtil (see a_2) */
public final class CursorUtil {
    private CursorUtil() {}
    public static int d(android.database.Cursor c, String name) { throw null; } // getColumnIndexOrThrow
}
