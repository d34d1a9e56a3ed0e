/*
 * Database handle limited to execSQL, which runs one SQL statement that returns no rows.
 */
package c5;
/** = androidx.sqlite.db.SupportSQLiteDatabase */
public interface g_2 {
    void u(String sql);                                                 // execSQL
}
