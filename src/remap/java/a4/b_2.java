/*
 * A DataStore corruption handler built from a one-argument function that produces the replacement
 * data.
 */
package a4;
/** = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler */
public final class b_2 {
    public b_2(ac.l_2 produceNewData) { throw null; }
}
