/*
 * Worker factory; subclasses implement a to build a worker from its class name and parameters.
 */
package l5;
/** = androidx.work.WorkerFactory */
public abstract class a0_2 extends androidx.work.WorkerFactory {
    /**
     * Returning null lets the work runtime fall back to its default way of creating the worker.
     */
    public abstract androidx.work.ListenableWorker a(android.content.Context appContext, String workerClassName, androidx.work.WorkerParameters workerParameters); // createWorker
    @Override public androidx.work.ListenableWorker createWorker(android.content.Context appContext, String workerClassName, androidx.work.WorkerParameters workerParameters) { throw null; }
}
