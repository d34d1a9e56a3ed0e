/*
 * Declares a mutable-state factory taking an initial value, a mutation policy, a defaults mask and
 * a marker; a set mask bit makes its argument use the library default.
 */
package runtime;
/** = androidx.compose.runtime.SnapshotStateKt (members under their real names) */
public final class SnapshotStateKt {
    private SnapshotStateKt() {}
    public static MutableState mutableStateOf$default(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
