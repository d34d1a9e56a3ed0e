/*
 * Wraps ActivityCompat permission checks and requests for camera, location and storage. Each
 * request carries a request code. The hosting Activity must forward its onRequestPermissionsResult
 * call here. That method uses the code to choose which Listener callback reports the grant or
 * denial, and unknown codes are ignored. Location counts as granted only when both fine and coarse
 * permissions are held.
 */
package tips.routes.peakvisor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;

/**
 * This class is a helper for Permissions Requests.
 * Made for comfortable and fast requesting of Permission once with an Interface callback.
 */

public class PermissionsHelper {

    /**
     * Camera and location codes are fixed inside this class. The storage codes are public because
     * callers pass one of them to requestStoragePermissions and get it back as the destination on
     * grant.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_LOCATION = 2;
    public static final int REQUEST_STORAGE = 3;
    public static final int REQUEST_STORAGE_FOR_SHARING = 4;

    /**
     * Must be non-null before onRequestPermissionsResult runs, since every handled code invokes
     * it.
     */
    private Listener listener;

    public PermissionsHelper(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onCameraPermissionGranted();

        void onCameraPermissionForbidden();

        void onLocationPermissionForbidden();

        void onLocationPermissionGranted();

        void onStoragePermissionForbidden();

        void onStoragePermissionGranted(int destination);
    }

    public boolean cameraPermissionIsGranted(Context context) {
        return ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermissions(final Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{android.Manifest.permission.CAMERA},
                REQUEST_CAMERA);
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each branch expects as many results as the matching request asked for: one for camera
        // and storage, two for location.
        if (requestCode == REQUEST_CAMERA) {
            // A result array of the wrong length is reported as forbidden; for example, an
            // interrupted request that returns an empty array leads to
            // onCameraPermissionForbidden.
            if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    listener.onCameraPermissionGranted();
                } else {
                    listener.onCameraPermissionForbidden();
                }
            } else {
                listener.onCameraPermissionForbidden();
            }
        } else if (requestCode == REQUEST_LOCATION) {
            // Both entries must be granted; granting fine but denying coarse still calls
            // onLocationPermissionForbidden.
            if (grantResults.length == 2) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    listener.onLocationPermissionGranted();
                } else {
                    listener.onLocationPermissionForbidden();
                }
            } else {
                listener.onLocationPermissionForbidden();
            }
        } else if (requestCode == REQUEST_STORAGE || requestCode == REQUEST_STORAGE_FOR_SHARING) {
            // Both storage codes share this branch; the code itself tells the listener which
            // purpose the grant was for.
            if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    listener.onStoragePermissionGranted(requestCode);
                } else {
                    listener.onStoragePermissionForbidden();
                }
            } else {
                listener.onStoragePermissionForbidden();
            }
        }
    }

    /**
     * Requires both location permissions, matching the all-or-nothing rule used for request
     * results.
     */
    public boolean locationPermissionIsGranted(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermissions(final Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION);
    }

    public void requestStoragePermissions(final Activity activity, int requestCode) { // requestCode is passed back to the listener on grant
        ActivityCompat.requestPermissions(activity,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    public boolean storagePermissionIsGranted(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
