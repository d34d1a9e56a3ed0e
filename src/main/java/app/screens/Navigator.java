/*
 * Lets screens move between fragments of one NavController, and logs each request. Most routes
 * first read the pro-locked flag from the app's pro manager; when it is true they open the menu
 * through the shared view model instead of navigating. Routes that go through navigateTo are not
 * repeated when already shown, and they clear entries above main_ar. Most other routes push a new
 * entry on every call. A true result means either a navigation or the menu redirect happened.
 */
package app.screens;

import android.os.Bundle;

import bc.Intrinsics;

import app.media.Logger;

import navigation.NavController;
import navigation.NavDestination;
import navigation.NavOptions;

import app.viewmodel.SharedViewModel;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

public final class Navigator {
    private final NavController navController;
    private final SharedViewModel sharedViewModel;
    private final String TAG = "Navigator";


    public Navigator(NavController navController, SharedViewModel sharedViewModel) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        this.navController = navController;
        this.sharedViewModel = sharedViewModel;
    }

    /**
     * Returns false without navigating when the current destination already has navResId, so a
     * second tap does not stack a duplicate. Otherwise it pops entries above main_ar, keeping
     * main_ar itself because inclusive is false, and pushes navResId. From main_ar > settings,
     * navigating to the tutorial leaves main_ar > tutorial.
     */
    private final boolean navigateTo(int navResId, Bundle args) {
        boolean isNavigated = false;
        NavDestination currentDestination = this.navController.getCurrentDestination();
        // A null current destination counts as different, and navigation proceeds.
        Integer destinationId = currentDestination != null ? currentDestination.getDestinationId() : null;
        if (!(destinationId != null && destinationId.intValue() == navResId)) {
            this.navController.navigate(navResId, args, NavOptions.Builder.setPopUpTo$default(new NavOptions.Builder(), R.id.main_ar, false, false, 4, null).build());
            isNavigated = true;
        }
        return isNavigated;
    }

    // Default-argument form of navigateToTallaNex: bit 0 of mask drops regionId
    public static boolean navigateToTallaNex$default(Navigator navigator, String regionId, int mask, Object marker) {
        // With mask 0, regionId is passed on. With mask 1, the call equals
        // navigateToTallaNex(null), and no region_id is added.
        return navigator.navigateToTallaNex((mask & 1) != 0 ? null : regionId);
    }

    public final void navigateBack() {
        Logger.instance.info(TAG, "back");
        this.navController.navigateUp();
    }

    /**
     * demoId travels as the demo_id argument of the new main_ar entry.
     */
    public final void navigateToDemo(int demoId) {
        Logger.instance.info(TAG, "navigate to demo");
        Bundle args = new Bundle();
        args.putInt("demo_id", demoId);
        // The current entry is popped first. main_ar is then replaced by a new entry that
        // carries demo_id.
        this.navController.popBackStack();
        this.navController.navigate(R.id.main_ar, args, NavOptions.Builder.setPopUpTo$default(new NavOptions.Builder(), R.id.main_ar, true, false, 4, null).build());
    }

    public final boolean navigateToDemoChooser() {
        Logger.instance.info(TAG, "navigate to demo chooser");

        // When the flag is true, the redirect's true result is returned, so the caller cannot tell
        // it apart from a real navigation.
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            Logger.instance.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        return this.navigateTo(R.id.selectDemoFragment, null);
    }

    public final boolean navigateToDownloadSettings() {
        Logger.instance.info(TAG, "navigate to download settings");
        return this.navigateTo(R.id.downloadSettingsFragment, null);
    }

    public final boolean navigateToDownloadedRegions() {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to downloaded regions");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        // Pushes with default options and returns true even when this screen is already on top, so
        // repeated calls stack entries.
        this.navController.navigate(R.id.downloadedRegionsFragment, null, new NavOptions.Builder().build());
        return true;
    }

    public final boolean navigateToTrails() {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to trails");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        // Goes through navigateTo, so the import screen is not stacked twice.
        return this.navigateTo(R.id.importFragment, null);
    }

    public final boolean navigateToLocalSearch() {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to local search");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        return this.navigateTo(R.id.localSearch, null);
    }

    public final boolean navigateToLocationChooser(int locationAction) {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to location chooser");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }

        Bundle args = new Bundle();
        // locationAction reaches the chooser as the action argument.
        args.putInt("action", locationAction);
        return navigateTo(R.id.chooseLocationFragment, args);
    }

    public final void navigateToMainAr() {
        Logger.instance.info(TAG, "navigate to main ar screen");
        // The current entry is popped first. If main_ar is then on top, navigateTo finds it and
        // pushes nothing; otherwise main_ar is pushed through navigateTo.
        this.navController.popBackStack();
        navigateTo(R.id.main_ar, null);
    }

    public final boolean navigateToTallaNex(String regionId) {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to map coverage");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        Bundle args = new Bundle();
        // region_id is set only for a non-null regionId, so the fragment finds the key absent
        // rather than holding null.
        if (regionId != null) {
            args.putString("region_id", regionId);
        }
        // There is no duplicate check here: each call pushes a new entry and reports true.
        navController.navigate(R.id.tallaNexFragment, args, new NavOptions.Builder().build());
        return true;
    }

    public final boolean navigateToPhotoChooser() {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to photo chooser");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return navigateToUnlockPro();
        }
        // Like the map coverage route, this pushes a new entry on every call.
        navController.navigate(R.id.photoSelectFragment, null, new NavOptions.Builder().build());
        return true;
    }

    public final boolean navigateToSettings() {
        Logger.instance.info(TAG, "navigate to settings");
        return navigateTo(R.id.settingsFragment, null);
    }

    public final boolean navigateToUnlockPro() {
        Logger.instance.info(TAG, "navigate to unlock Pro screen");
        // Nothing is navigated here: setting menuOpenState to true is the whole redirect, and true
        // is returned in every case.
        sharedViewModel.getMenuOpenState().setValue(true);
        return true;
    }

    public final boolean navigateToTracks() {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to trails");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        // Tracks also push directly with default options, so repeated calls stack entries.
        navController.navigate(R.id.tracksFragment, null, new NavOptions.Builder().build());
        return true;
    }

    public final boolean navigateToTravelLogCard(long id, String json) {
        // json must be non-null. It is passed as log_card_json with id as log_card_id, and this
        // route has no pro check.
        Intrinsics.checkNotNullParameter(json, "json");
        Logger.instance.info(TAG, "Navigate to travel log card");
        Bundle args = new Bundle();
        args.putLong("log_card_id", id);
        args.putString("log_card_json", json);
        navController.navigate(R.id.travelLogCardFragment, args, new NavOptions.Builder().build());
        return true;
    }

    public final boolean navigateToTravelLogbook() {
        Logger logger = Logger.instance;
        logger.info(TAG, "navigate to travel logbook");
        boolean proChecked = (Boolean) PeakVisorApplication.Companion.getInstance().getPeakVisorProManager().getProLocked().getValue();
        if (proChecked) {
            logger.info(TAG, "redirect to unlock pro");
            return this.navigateToUnlockPro();
        }
        // Goes through navigateTo, so the logbook is not stacked on itself, and entries above
        // main_ar are cleared.
        return navigateTo(R.id.travelLogbookFragment, null);
    }

    public final boolean navigateToTutorial() {
        Logger.instance.info(TAG, "navigate to tutorial");
        return navigateTo(R.id.tutorialFragment, null);
    }

    public final boolean navigateToUser() {
        Logger.instance.info(TAG, "navigate to user");
        // This is the same duplicate check as navigateTo, but without popUpTo, so the back stack
        // below is kept as it is.
        boolean isNavigated = false;
        NavDestination currentDestination = this.navController.getCurrentDestination();
        Integer destinationId = currentDestination != null ? currentDestination.getDestinationId() : null;
        if (!(destinationId != null && destinationId.intValue() == R.id.userFragment)) {
            this.navController.navigate(R.id.userFragment, null, new NavOptions.Builder().build());
            isNavigated = true;
        }
        return isNavigated;
    }

    public final void returnToMainAr() {
        Logger.instance.info(TAG, "return to main ar");
        // With inclusive false, main_ar stays on the stack.
        this.navController.popBackStackTo(R.id.main_ar, false);
    }

}
