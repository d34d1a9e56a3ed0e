/*
 * Creates a Preferences value that holds no entries.
 */
package d4;
/** = androidx.datastore.preferences.core.PreferencesFactory */
public final class g_2 {
    private g_2() {}
    public static f_2 a() { throw null; } // createEmpty
}
