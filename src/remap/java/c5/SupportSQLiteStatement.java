package c5;
/** second alias of androidx.sqlite.db.SupportSQLiteStatement (see k_2) */
public interface SupportSQLiteStatement {
    void r0(int index);                                                 // bindNull
    void R(int index, long value);                                      // bindLong
    void w(int index, String value);                                    // bindString
    int z();                                                            // executeUpdateDelete
}
