/*
 * Compiled SQL statement: bind null, long, double or string values by index, then run it with z,
 * which returns the number of rows updated or deleted. Indexes start at 1, as in SQLite.
 */
package c5;
/** = androidx.sqlite.db.SupportSQLiteStatement */
public interface k_2 {
    void r0(int index);                                                 // bindNull
    void R(int index, long value);                                      // bindLong
    void E(int index, double value);                                    // bindDouble
    void w(int index, String value);                                    // bindString
    int z();                                                            // executeUpdateDelete
}
