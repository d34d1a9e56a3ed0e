package u0;
/** = androidx.compose.runtime.SnapshotStateKt */
public final class f3_2 {
    private f3_2() {}
    public static k1_2 j(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }   // mutableStateOf$default
}
