/*
 * Opens SQLite databases. Build a configuration from a Context with b_2.a, then set the name with
 * d and the callback with c on the builder, and finish with b. A c_2 factory turns that
 * configuration into a helper, and its getWritableDatabase yields the g_2 database. Each builder
 * setter returns the builder, so the calls chain.
 */
package c5;
/** = androidx.sqlite.db.SupportSQLiteOpenHelper */
public interface h_2 {
    g_2 getWritableDatabase();
    /** = androidx.sqlite.db.SupportSQLiteOpenHelper$Callback */
    abstract class a_2 {
    }
    /** = androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration */
    final class b_2 {
        private b_2() {}
        public static a_2 a(android.content.Context context) { throw null; } // builder
        /** = androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration$Builder */
        public static class a_2 {
            private a_2() {}
            public a_2 d(String name) { throw null; }                   // name
            public a_2 c(h_2.a_2 callback) { throw null; } // callback
            public b_2 b() { throw null; }                              // build
        }
    }
    /** = androidx.sqlite.db.SupportSQLiteOpenHelper$Factory */
    interface c_2 {
        h_2 a(b_2 configuration);                                       // create
    }
}
