/*
 * Mutable-state factory in $default form, matching SnapshotStateKt.j parameter for parameter; it
 * throws.
 */
package u0;
/** second alias of androidx.compose.runtime.SnapshotStateKt */
public final class f3_2 {
    private f3_2() {}
    public static MutableState j(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; } // mutableStateOf$default
}
