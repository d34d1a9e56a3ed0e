package androidx.compose.runtime;
/** javac's view of androidx.compose.runtime.SnapshotStateKt: mutableStateOf's default form (synthetic to javac). */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}
    public static MutableState mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
