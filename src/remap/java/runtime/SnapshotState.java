package runtime;
/** = androidx.compose.runtime.SnapshotStateKt (the search field's name; members under their real names) */
public final class SnapshotState {
    private SnapshotState() {}
    public static MutableState mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
