/*
 * Exposes three public final fields, a Context, a String and a c5.h_2.c_2, all set to null, and
 * its private constructor means no other class can create one.
 */
package y4;
/** = androidx.room.DatabaseConfiguration */
public final class f_2 {
    private f_2() {}
    public final android.content.Context a = null;                      // context
    public final String b = null;                                       // name
    public final c5.h_2.c_2 c = null;                                   // sqliteOpenHelperFactory
}
