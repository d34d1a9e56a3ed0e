package androidx.compose.runtime.snapshots;
/** javac-only: the real SnapshotStateList, seen as its alias f1.v_2 (the logbook's Java holds it by that name). */
public abstract class SnapshotStateList<T> implements f1.v_2<T> {}
