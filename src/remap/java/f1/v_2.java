package f1;
/** = androidx.compose.runtime.snapshots.SnapshotStateList (a List; the logbook only hands it on). */
public interface v_2<T> extends java.util.List<T> {}
