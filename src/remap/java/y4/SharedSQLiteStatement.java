/*
 * Declares a statement holder built on a RoomDatabase: subclasses supply the SQL text through e, b
 * returns a c5.SupportSQLiteStatement, and h takes one back.
 */
package y4;
/** = androidx.room.SharedSQLiteStatement */
public abstract class SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) { throw null; }
    protected abstract String e();                                      // createQuery
    public c5.SupportSQLiteStatement b() { throw null; }                // acquire
    public void h(c5.SupportSQLiteStatement statement) { throw null; }  // release
}
