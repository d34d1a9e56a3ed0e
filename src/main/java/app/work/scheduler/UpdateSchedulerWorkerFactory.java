/*
 * Creates UpdateSchedulerWorker objects on request, giving each one the summit registry, network
 * service and geo repository captured at construction, plus the context and WorkerParameters of
 * that request.
 */
package app.work.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import bc.p_2;

import l5.a0_2;

import app.vicinity.GeoResourcesRepository;
import app.vicinity.SummitRegistry;

import tips.routes.peakvisor.model.source.network.NetworkService;
import tips.routes.peakvisor.workers.UpdateSchedulerWorker;

public final class UpdateSchedulerWorkerFactory extends a0_2 {
    private final GeoResourcesRepository repository;
    private final SummitRegistry scheduleRepository;
    private final NetworkService networkService;

    /**
     * Each dependency is stored once and shared by every worker this factory creates.
     */
    public UpdateSchedulerWorkerFactory(SummitRegistry scheduleRepository, NetworkService networkService, GeoResourcesRepository repository) {
        p_2.i(scheduleRepository, "scheduleRepository");
        p_2.i(networkService, "networkService");
        p_2.i(repository, "repository");
        this.scheduleRepository = scheduleRepository;
        this.networkService = networkService;
        this.repository = repository;
    }

    @Override
    public androidx.work.ListenableWorker a(Context context, String workerClassName, WorkerParameters workerParameters) {
        p_2.i(context, "appContext");
        p_2.i(workerClassName, "workerClassName");
        p_2.i(workerParameters, "workerParameters");
        if (p_2.d(workerClassName, UpdateSchedulerWorker.class.getName())) {
            return new UpdateSchedulerWorker(this.scheduleRepository, this.networkService, this.repository, context, workerParameters);
        }

        return null;
    }
}
