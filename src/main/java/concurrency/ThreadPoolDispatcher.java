/*
 * Sends coroutine blocks to the shared executor as blocking tasks through one singleton instance;
 * dispatch and dispatchYield differ only in the last flag given to schedule.
 */
package concurrency;

import coroutines.CoroutineDispatcher;

import coroutinecontext.CoroutineContext;

import threadcontext.ThreadContext;

/**
 * Dispatches blocks to the shared scheduler as blocking tasks.
 */
final class ThreadPoolDispatcher extends CoroutineDispatcher {

    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    private ThreadPoolDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        AppComponent.executor.schedule(block, TaskType.BLOCKING, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        AppComponent.executor.schedule(block, TaskType.BLOCKING, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ThreadContext.checkParallelism(parallelism);
        // After checkParallelism validates the value, any limit at or above
        // TaskType.MAX_PARALLELISM returns this same dispatcher, and only smaller limits go to the
        // base implementation.
        return parallelism >= TaskType.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }
}
