/*
 * Base view model that stores a repository passed in at construction and adds lifecycle hooks for
 * fragments; each hook only logs a line, so subclasses override them to act. Navigation and
 * observable-property support come from NavigationViewModel.
 */
package app.viewmodel2;

import app.vicinity.GeoResourcesRepository;

import tips.routes.peakvisor.PeakVisorApplication;

import app.media.Logger;

public abstract class BaseViewModel extends NavigationViewModel {

    public GeoResourcesRepository model;

    public BaseViewModel(GeoResourcesRepository model) {
        Logger.INSTANCE.info("BaseViewModel", "create view model");
        this.model = model;
    }


    /**
     * Reads the application through the static getApp accessor instead of any stored context.
     */
    protected PeakVisorApplication getApplication() {
        return PeakVisorApplication.getApp();
    }

    public void onViewDestroy() {
        Logger.INSTANCE.info("BaseViewModel", "onDestroy");
    }

    public void onFragmentPause() {
        Logger.INSTANCE.info("BaseViewModel", "on fragment pause");
    }

    public void onFragmentResume() {
        Logger.INSTANCE.info("BaseViewModel", "on Fragment resume");
    }

    public void markResumed() {
        Logger.INSTANCE.info("BaseViewModel", "isResumed");
    }

    public void markStopped() {
        Logger.INSTANCE.info("BaseViewModel", "isStopped");
    }

}
