/*
 * Exposes a fixed interval of 300 and, after logging, passes the two tags UpdateScheduleWorker and
 * UpdateScheduleDelayedWorker to y_2.f(context).c one after the other.
 */
package app.work.scheduler;

import android.content.Context;

import bc.p_2;

import l5.y_2;

import app.media.Logger;

public abstract class UpdateScheduler {
    private static final long interval = 300;


    public static final void cancelAll(Context context) {
        p_2.i(context, "context");

        Logger.Companion.info("UpdateScheduleWorker", "cancel all workers");
        y_2.f(context).c("UpdateScheduleWorker");
        y_2.f(context).c("UpdateScheduleDelayedWorker");
    }

    public static final long getInterval() {
        return interval;
    }
}
