package u0;
/** = androidx.compose.runtime.SnapshotStateKt */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}
    public static k1_2 j(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; } // mutableStateOf$default
    public static k1_2 mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
