/*
 * Declares an open-helper class extending c5.h_2.a_2, built from an f_2 configuration, a b_2
 * delegate and two hash strings. The nested b_2 makes each subclass supply four schema methods and
 * offers three it may override; g answers with a c_2 that pairs a validity flag with a message.
 */
package y4;
/** = androidx.room.RoomOpenHelper */
public class s_2 extends c5.h_2.a_2 {
    /**
     * Here b_2 resolves to the nested s_2.b_2, not to q_2.b_2.
     */
    public s_2(f_2 configuration, b_2 delegate, String identityHash, String legacyHash) { throw null; }
    /** = androidx.room.RoomOpenHelper$Delegate */
    public abstract static class b_2 {
        public b_2(int version) { throw null; }
        public abstract void a(c5.g_2 db);                              // createAllTables
        public abstract void b(c5.g_2 db);                              // dropAllTables
        public abstract void c(c5.g_2 db);                              // onCreate
        public abstract void d(c5.g_2 db);                              // onOpen
        public void e(c5.g_2 db) { throw null; }                        // onPostMigrate
        public void f(c5.g_2 db) { throw null; }                        // onPreMigrate
        public c_2 g(c5.g_2 db) { throw null; }                         // onValidateSchema
    }
    /** = androidx.room.RoomOpenHelper$ValidationResult */
    public static class c_2 {
        public c_2(boolean isValid, String expectedFoundMsg) { throw null; }
    }
}
