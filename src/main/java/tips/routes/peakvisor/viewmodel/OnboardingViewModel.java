/*
 * Drives an onboarding screen through three steps: location permission, offline region download
 * and camera permission. Each step sets the title, explanation, action label, button visibility
 * and image, which are exposed as data-binding properties. The host activity supplies a Listener
 * and forwards onResume, onRequestPermissionsResult and onDestroy to this class. PermissionsHelper
 * callbacks and one button, whose meaning depends on the current step, move the flow forward.
 * After location access, the device location settings are checked, a first fix is taken from
 * LocationObservable, and the app then goes to the camera step, offers a download, or shows
 * download progress. The flow finishes by passing the stored location to startMainActivity.
 */
package tips.routes.peakvisor.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import rx.Subscription;

import timber.log.Timber;

import tips.routes.peakvisor.BR;
import tips.routes.peakvisor.DownloadRegionManager;
import tips.routes.peakvisor.LocationObservable;
import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.PermissionsHelper;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.view.AreasActivity;

public class OnboardingViewModel extends BaseObservable{

    /**
     * Step codes read by onClickButton; the flow starts at location access.
     */
    private static final int STATE_GRANT_LOCATION_ACCESS = 1;
    private static final int STATE_DOWNLOAD = 2;
    private static final int STATE_GRANT_CAMERA_ACCESS = 3;

    private int state = STATE_GRANT_LOCATION_ACCESS;
    /**
     * First fix received. Once it is set, processNewLocation ignores later fixes and
     * startListenLocation does not subscribe again.
     */
    private Location location;
    private Listener listener;
    private PermissionsHelper permissionsHelper;
    private String explanation;
    private String title;
    private String action;
    private boolean isAction;
    /**
     * Active location stream; it is replaced before each new subscription and released in
     * onDestroy.
     */
    private Subscription locationSubscription;
    /**
     * Only the latest progress dialog is tracked, so showProgressDialog can dismiss an earlier one
     * and onDestroy can close it.
     */
    private ProgressDialog shownProgressDialog;
    private int imageId;

    /**
     * Turns PermissionsHelper outcomes into steps of the flow; the storage callbacks do nothing
     * here.
     */
    private PermissionsHelper.Listener permissionsListener = new PermissionsHelper.Listener() {
        @Override
        public void onLocationPermissionGranted() {
            // A location grant goes straight to waiting for a fix and skips the settings check
            // done in startListenLocationIfPossible.
            startListenLocation();
        }

        @Override
        public void onStoragePermissionForbidden() {

        }

        @Override
        public void onStoragePermissionGranted(int requestCode) {

        }

        @Override
        public void onLocationPermissionForbidden() {
            // Denying location ends onboarding.
            listener.finishActivity();
        }

        @Override
        public void onCameraPermissionGranted() {
            listener.startMainActivity(location);
        }

        @Override
        public void onCameraPermissionForbidden() {
            // Denying the camera still leads to the main screen, but only after the user taps OK
            // on this non-cancelable dialog.
            AlertDialog dialog = new AlertDialog.Builder(listener.getActivity())
                    .setCancelable(false)
                    .setTitle(R.string.onboarding_camera_access_title)
                    .setMessage(R.string.onboarding_camera_can_be_turn_on_message)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.startMainActivity(location);
                        }
                    })
                    .create();
            dialog.show();
        }
    };

    public OnboardingViewModel(Listener listener) {
        this.listener = listener;
        // The helper receives the listener above, so grant results passed through
        // onRequestPermissionsResult come back into this flow.
        this.permissionsHelper = new PermissionsHelper(permissionsListener);
    }

    /**
     * The demo is shown once; its flag is cleared before opening so the next resume continues with
     * location.
     */
    public void onResume() {
        if (getApp().getRepository().shouldShowDemo()) {
            getApp().getRepository().setShouldShowDemo(false);
            openDemo();
        }
        else {
            startListenLocationIfPossible();
        }
    }

    private void openDemo() {
        listener.openDemo();
    }

    /**
     * With permission granted, this checks the device location settings; without it, the
     * location-access prompt is shown.
     */
    private void startListenLocationIfPossible() {
        if (permissionsHelper.locationPermissionIsGranted(listener.getActivity())) {
            Timber.d("Start listen location");

            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getApp())
                    .addApi(LocationServices.API)
                    .build();
            // connect is asynchronous; the settings check is queued on this client, and the client
            // is disconnected in the result callback.
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Intervals are in milliseconds: 30 s normal, 5 s fastest, high accuracy. The request
            // is used here only to describe the needed settings.
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    googleApiClient.disconnect();
                    final Status status = result.getStatus();
                    result.getLocationSettingsStates();
                    // Only SUCCESS continues directly. RESOLUTION_REQUIRED opens the system
                    // dialog, whose answer goes to the activity under request code 1000, and a
                    // later onResume call runs this check again.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize location
                            // requests here.
                            Timber.i("Location settings is on");
                            startListenLocation();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            Timber.i("Location settings is off but can be fixed");
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(listener.getActivity(), 1000);
                            } catch (IntentSender.SendIntentException e) {
                                Timber.e(e);
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // The screen is left unchanged in this case.
                            Timber.e("Location settings is off and it is unfixable");
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        }
        else {
            Timber.d("Request location permissions");
            setImageId(R.drawable.onboarding_location);
            setTitle(getApp().getString(R.string.onboarding_location_access_title));
            setExplanation(getApp().getString(R.string.onboarding_location_access_explanation));
            setAction(getApp().getString(R.string.onboarding_location_access_action));
            // state is set before setIsAction, so when the button appears its click already means
            // "request location".
            this.state = STATE_GRANT_LOCATION_ACCESS;
            setIsAction(true);
        }
    }

    /**
     * Shows the waiting screen, then either subscribes for a first fix or, if a fix is already
     * held, takes the same branch processNewLocation would.
     */
    private void startListenLocation() {
        setTitle(getApp().getString(R.string.onboarding_waiting_for_location_title));
        setExplanation(getApp().getString(R.string.onboarding_waiting_for_location_explanation));
        setImageId(R.drawable.onboarding_location);
        setIsAction(false);

        if (location == null) {
            // Drops any earlier stream, since this can be reached both from the grant callback and
            // from a settings SUCCESS.
            if (locationSubscription != null) {
                locationSubscription.unsubscribe();
            }
            locationSubscription = LocationObservable
                    .createLocationObservable(getApp(), true)
                    .subscribe((location) -> {
                        processNewLocation(location);
                    }, throwable -> Timber.e(throwable));
        }
        else {
            // Branching: with regions already downloaded, go to the camera step; with none and no
            // download running, offer a download; with a download running, show its progress.
            if (getApp().getRepository().getDownloadedRegions().size() > 0) {
                askForCameraAccess();
            }
            else {
                if (!PeakVisorApplication.getInstance().getDownloadRegionManager().isDownloading()) {
                    askForDownloadVicinity();
                }
                else {
                    showProgressDialog();
                }
            }
        }
    }

    /**
     * Keeps only the first fix, takes the same branch as startListenLocation, then stops the
     * stream; any fix delivered after that is dropped by the null check.
     */
    final void processNewLocation(Location location) {
        if (this.location == null) {
            this.location = location;

            if (getApp().getRepository().getDownloadedRegions().size() > 0) {
                askForCameraAccess();
            }
            else {
                if (!PeakVisorApplication.getInstance().getDownloadRegionManager().isDownloading()) {
                    askForDownloadVicinity();
                }
                else {
                    showProgressDialog();
                }
            }
            locationSubscription.unsubscribe();
        }
    }

    /**
     * Offers the download; the button then calls downloadVicinity through the STATE_DOWNLOAD case.
     */
    private void askForDownloadVicinity() {
        Timber.d("ask for download vicinity");
        setTitle(getApp().getString(R.string.onboarding_download_regions_title));
        setExplanation(getApp().getString(R.string.onboarding_download_regions_explanation));
        setAction(getApp().getString(R.string.onboarding_download_regions_action));
        setImageId(R.drawable.onboarding_offline_usage);
        this.state = STATE_DOWNLOAD;
        setIsAction(true);
    }

    /**
     * Opens AreasActivity; the download itself is not started from this class.
     */
    private void downloadVicinity() {
        Intent intent = new Intent(listener.getActivity(), AreasActivity.class);
        listener.getActivity().startActivity(intent);
    }

    /**
     * Replaces any earlier dialog and registers with the download manager, so its callbacks update
     * and close this dialog.
     */
    public void showProgressDialog() {
        if (shownProgressDialog != null) {
            shownProgressDialog.dismiss();
        }
        ProgressDialog progressDialog = new ProgressDialog(listener.getActivity());
        shownProgressDialog = progressDialog;
        progressDialog.setTitle("Downloading vicinity");
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        PeakVisorApplication.getInstance().getDownloadRegionManager().setListener(new DownloadRegionManager.Listener() {
            @Override
            public void onProgressChanged(int progressValue) {
                // The value is passed on unchanged against the dialog's default maximum of 100.
                progressDialog.setProgress(progressValue);
            }

            @Override
            public void onDownloadCompleted(String path) {
                progressDialog.dismiss();
                // listener is null after onDestroy; in that case the completion only closes the
                // dialog.
                if (listener == null) {
                    return;
                }
                // The download callback may arrive off the main thread, so the step change is
                // posted to the UI thread.
                listener.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        askForCameraAccess();
                    }
                });
            }

            @Override
            public void onDownloadFailed(Throwable e) {
                progressDialog.dismiss();
                // The failure toast appears even after onDestroy; only the return to the download
                // offer depends on listener.
                Toast.makeText(getApp(), "Can't download", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed download goes back to the download offer so the user can
                            // try again.
                            askForDownloadVicinity();
                        }
                    });
                }
            }
        });

    }

    private void askForCameraAccess() {
        Timber.d("ask for camera access");
        // The camera prompt appears only when AR is enabled and the camera is not yet granted;
        // otherwise the main activity starts with the stored location.
        if (!permissionsHelper.cameraPermissionIsGranted(getApp()) && getApp().getRepository().isAREnabled()) {
            setImageId(R.drawable.onboarding_camera);
            setTitle(getApp().getString(R.string.onboarding_camera_access_title));
            setExplanation(getApp().getString(R.string.onboarding_camera_access_explanation));
            setAction(getApp().getString(R.string.onboarding_camera_access_action));
            this.state = STATE_GRANT_CAMERA_ACCESS;
            setIsAction(true);
        }
        else {
            listener.startMainActivity(location);
        }
    }

    @Bindable
    public String getExplanation() {
        return explanation;
    }

    /**
     * Each setter stores its value and notifies its BR id so the bound layout refreshes.
     */
    public void setExplanation(String explanation) {
        this.explanation = explanation;
        notifyPropertyChanged(BR.explanation);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    @Bindable
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
        notifyPropertyChanged(BR.action);
    }

    /**
     * True while a step waits for a button press; false while waiting for a location fix.
     */
    public void setIsAction(boolean isAction) {
        this.isAction = isAction;
        notifyPropertyChanged(BR.isAction);
    }

    @Bindable
    public boolean getIsAction() {
        return isAction;
    }

    /**
     * What the click does depends on state, which was set by the last step that showed the button.
     */
    public void onClickButton(View view) {
        switch (state) {
            case STATE_GRANT_LOCATION_ACCESS:
                permissionsHelper.requestLocationPermissions(listener.getActivity());
                break;
            case STATE_DOWNLOAD:
                downloadVicinity();
                break;
            case STATE_GRANT_CAMERA_ACCESS:
                permissionsHelper.requestCameraPermissions(listener.getActivity());
                break;
        }
    }

    /**
     * The activity's result is forwarded; the helper reports it back through permissionsListener.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Releases the stream and dialog and clears listener, so late download callbacks see null and
     * stop.
     */
    public void onDestroy() {
        if (locationSubscription != null) {
            if (!locationSubscription.isUnsubscribed()) {
                locationSubscription.unsubscribe();
            }
            locationSubscription = null;
        }
        if (shownProgressDialog != null) {
            shownProgressDialog.dismiss();
            shownProgressDialog = null;
        }
        listener = null;
    }

    private PeakVisorApplication getApp() {
        return PeakVisorApplication.getInstance();
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
        notifyPropertyChanged(BR.imageId);
    }

    @Bindable
    public int getImageId() {
        return imageId;
    }

    /**
     * Lets layouts bind android:src to an int resource id such as imageId.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * Implemented by the host; getActivity provides the context for dialogs, permission requests
     * and intents.
     */
    public interface Listener {
        Activity getActivity();
        void finishActivity();
        void startMainActivity(Location location);
        void openDemo();
    }

}
