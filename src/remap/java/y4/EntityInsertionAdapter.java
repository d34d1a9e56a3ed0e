package y4;
/** second alias of androidx.room.EntityInsertionAdapter (see i_2) */
public abstract class EntityInsertionAdapter {
    public EntityInsertionAdapter(RoomDatabase database) { throw null; }
    protected abstract String e();                                      // createQuery
    protected abstract void i(c5.SupportSQLiteStatement statement, Object entity); // bind
    public final void j(Object entity) { throw null; }                  // insert
}
