/*
 * Declares for javac the InvalidationTracker constructor and its LiveData factory, which has the
 * same parameters under both e and createLiveData.
 */
package androidx.room;
/** javac-only shadow of androidx.room.InvalidationTracker with the members the Java uses */
public class InvalidationTracker {
    public InvalidationTracker(y4.q_2 database, java.util.Map<String, String> shadowTablesMap, java.util.Map<String, java.util.Set<String>> viewTables, String... tableNames) { throw null; }
    /**
     * Under Room's contract, the LiveData reruns computeFunction when any of tableNames changes.
     */
    public <T> androidx.lifecycle.LiveData<T> e(String[] tableNames, boolean inTransaction, java.util.concurrent.Callable<T> computeFunction) { throw null; } // createLiveData
    public <T> androidx.lifecycle.LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, java.util.concurrent.Callable<T> computeFunction) { throw null; }
}
