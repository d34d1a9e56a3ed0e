/*
 * Creates MutableState through the $default path, spelled both j and mutableStateOf$default.
 * Setting mask bit 1 (value 2) defaults policy, leaving value as given. Both throw.
 */
package u0;
/** = androidx.compose.runtime.SnapshotStateKt */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}
    public static MutableState j(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; } // mutableStateOf$default
    public static MutableState mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
