/*
 * Single factory building a u0.i1_2 int state from a starting int.
 */
package u0;
/** = androidx.compose.runtime.SnapshotIntStateKt */
public final class w2_2 {
    private w2_2() {}
    public static i1_2 a(int value) { throw null; } // mutableIntStateOf
}
