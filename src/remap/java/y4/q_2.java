/*
 * Declares the abstract base that y4.RoomDatabase extends, so its members reach subclasses of
 * either name. Subclasses must implement h, g and clearAllTables and may read the protected fields
 * a and h. Every concrete body is throw null, so only the signatures matter to code compiled
 * against it. The field h and the method h can coexist because Java keeps field names and method
 * names apart.
 */
package y4;
/** = androidx.room.RoomDatabase */
public abstract class q_2 {
    /**
     * Marked volatile so that a reference stored by one thread is seen by reads on other threads
     * without a lock.
     */
    protected volatile c5.g_2 a;                                         // mDatabase
    /**
     * With this wildcard, elements can be read as b_2, but nothing except null can be added
     * through this type.
     */
    protected java.util.List<? extends b_2> h;                          // mCallbacks
    protected abstract c5.h_2 h(f_2 config);                            // createOpenHelper
    protected abstract androidx.room.InvalidationTracker g();           // createInvalidationTracker
    protected java.util.Map<Class<?>, java.util.List<Class<?>>> p() { throw null; } // getRequiredTypeConverters
    public java.util.Set o() { throw null; }                            // getRequiredAutoMigrationSpecs
    public java.util.List j(java.util.Map autoMigrationSpecs) { throw null; } // getAutoMigrations
    protected void v(c5.g_2 db) { throw null; }                         // internalInitInvalidationTracker
    public void d() { throw null; }                                     // assertNotMainThread
    public void e() { throw null; }                                     // beginTransaction
    public void B() { throw null; }                                     // setTransactionSuccessful
    public void i() { throw null; }                                     // endTransaction
    public androidx.room.InvalidationTracker l() { throw null; }        // getInvalidationTracker
    public c5.h_2 getOpenHelper() { throw null; }
    public abstract void clearAllTables();
    /** = androidx.room.RoomDatabase$Callback */
    public abstract static class b_2 {
        /**
         * None of these hooks is abstract, so subclasses override only the ones they need.
         */
        public void a(c5.g_2 db) { throw null; }                        // onCreate
        public void b(c5.g_2 db) { throw null; }                        // onDestructiveMigration
        public void c(c5.g_2 db) { throw null; }                        // onOpen
    }
}
