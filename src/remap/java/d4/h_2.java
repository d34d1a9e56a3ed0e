/*
 * Makes typed preference keys from names: g for String values and f for Long values.
 */
package d4;
/** = androidx.datastore.preferences.core.PreferencesKeys */
public final class h_2 {
    private h_2() {}
    public static androidx.datastore.preferences.core.Preferences.Key<String> g(String name) { throw null; } // stringKey
    public static androidx.datastore.preferences.core.Preferences.Key<Long> f(String name) { throw null; }   // longKey
}
