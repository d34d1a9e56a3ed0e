package androidx.compose.runtime;
/** javac's view of androidx.compose.runtime.SnapshotStateKt: the synthetic default-arguments form the Java calls (javac does not call synthetic members of a class file). */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}
    public static MutableState mutableStateOf$default(Object value, SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
