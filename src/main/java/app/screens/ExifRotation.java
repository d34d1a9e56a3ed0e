/*
 * Reads an image's EXIF orientation through the app's content resolver and turns it into a
 * rotation in degrees: 0, 90, 180 or 270.
 */
package app.screens;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import reporting.Logger;
import tips.routes.peakvisor.PeakVisorApplication;

public abstract class ExifRotation {

    public static float getRotationDegrees(Uri imageUri)
    {
        ExifInterface exif = null;
        // The descriptor is closed when this block ends, so exif is built while the file is still
        // open.
        try (ParcelFileDescriptor pfd = PeakVisorApplication.getApp().getContentResolver().openFileDescriptor(imageUri, "r")) {
            exif = new ExifInterface((pfd.getFileDescriptor()));
        } catch (IOException e) {
            Logger.e(e);
            // A file that cannot be opened or parsed is treated as unrotated.
            return 0;
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
        }
        // Normal, missing, flipped and transposed orientations all fall through to 0.
        return 0;
    }
}
