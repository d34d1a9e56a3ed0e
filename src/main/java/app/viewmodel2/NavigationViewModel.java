/*
 * Exposes four observable streams to the view, plus one method per screen that posts a fresh Event
 * wrapping a NavigationEvent onto navigation. Every navigate method passes mask 2, so each posted
 * event carries destinationId -1. The dataState, message and uiState streams are private and are
 * never written here; callers reach them through their getters.
 */
package app.viewmodel2;

import androidx.lifecycle.b0_2;

import bc.h_2;

import app.viewmodel.Event;
import app.media.SharedFile;

public class NavigationViewModel extends ObservableViewModel {
    private final b0_2<Event<SharedFile>> dataState = new b0_2<>();
    private final b0_2<Event<NavigationEvent>> navigation = new b0_2<>();
    private final b0_2<Event<Integer>> message = new b0_2<>();

    private final b0_2<Event<Boolean>> uiState = new b0_2<>();


    public final void navigateToMain() {
        // Each call builds a new Event, so posting the same destination twice still produces two
        // separate objects for the observer.
        this.navigation.postValue(new Event(new NavigationEvent(Destination.RETURN_TO_MAIN_SCREEN, (Integer)null, 2, (h_2)null)));
}

    public final b0_2<Event<SharedFile>> getDataState() {
        return this.dataState;
    }

    public final b0_2<Event<NavigationEvent>> getNavigation() {
        return this.navigation;
    }

    public final b0_2<Event<Boolean>> getUiState() {
        return this.uiState;
    }

    public final b0_2<Event<Integer>> getMessage() {
        return this.message;
    }

    /**
     * BACK is posted like any other destination; how it leaves the current screen is up to the
     * observer.
     */
    public final void navigateBack() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.BACK, (Integer)null, 2, (h_2)null)));
}

    public final void navigateToLocalSearch() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.LOCAL_SEARCH, (Integer)null, 2, (h_2)null)));
}

    public final void navigateToLocationChooser() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.LOCATION_CHOOSER_FOR_IMPORT_PHOTO, (Integer)null, 2, (h_2)null)));
}

    /**
     * Posts MAP_COVERAGE; this is the only method here that targets that destination.
     */
    public final void navigateToTallaNex() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.MAP_COVERAGE, (Integer)null, 2, (h_2)null)));
}

    public final void navigateToPhotoChooser() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.PHOTO_CHOOSER, (Integer)null, 2, (h_2)null)));
}

    public final void navigateToTravelLogbook() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.TRAVEL_LOGBOOK, (Integer)null, 2, (h_2)null)));
}

    public final void navigateToUser() {
        this.navigation.postValue(new Event(new NavigationEvent(Destination.USER, (Integer)null, 2, (h_2)null)));
    }
}
