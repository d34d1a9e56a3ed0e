/*
 * Builds a preferences DataStore property delegate from a name; mask marks which of the handler,
 * migrations and scope arguments take their defaults.
 */
package c4;
/** = androidx.datastore.preferences.PreferenceDataStoreDelegateKt */
public final class a_2 {
    private a_2() {}
    public static ec.a_2 b(String name, a4.b_2 corruptionHandler, ac.l_2 produceMigrations, kotlinx.coroutines.CoroutineScope scope, int mask, Object marker) { throw null; } // preferencesDataStore$default
}
