package androidx.compose.runtime;
/** javac-only shadow of androidx.compose.runtime.SnapshotStateKt: its synthetic $default form, which javac does not see in the jar. */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}
    public static MutableState mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
