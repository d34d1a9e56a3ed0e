/*
 * Picks a camera preview size from the offered choices for a given texture size, size limit and
 * aspect ratio, and returns null when none qualifies.
 */
package app.core;

import android.util.Size;

import app.media.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreviewSizeChooser {
    public static final PreviewSizeChooser INSTANCE;
    private static final String TAG;

    static {
        INSTANCE = new PreviewSizeChooser();
        TAG = PreviewSizeChooser.class.getSimpleName();
    }

    private PreviewSizeChooser() {
    }

    public final Size chooseOptimalSize(Size[] choices, int textureWidth, int textureHeight, int maxWidth, int maxHeight, Size aspectRatio) {
        Logger.INSTANCE.info(TAG, "try to choose optimal preview size from "+ob.l_2.c(choices)+" for texture "+textureWidth+"x"+textureHeight+",maxsize "+maxWidth+"x"+maxHeight+", aspectratio "+aspectRatio.getWidth()+"x"+aspectRatio.getHeight());
        List bigEnough = new ArrayList();
        List notBigEnough = new ArrayList();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();

        for (Size option : choices) {
            // Integer arithmetic. With a 16x9 ratio, 1920x1080 expects 1080 and passes, 1440x1080
            // expects 810 and is dropped, and 1366x768 expects 768 because the division truncates.
            // The ratio width must be nonzero.
            int expectedHeight = option.getWidth() * h / w;
            // Only sizes within the limits that match the aspect ratio are candidates.
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight && Math.abs(option.getHeight() - expectedHeight) < 5) {
                if (option.getWidth() >= textureWidth && option.getHeight() >= textureHeight) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }

        Size chosen = null;
        // Prefers the smallest candidate that covers the texture under SizeComparator; failing
        // that, it takes the largest one that falls short, and with neither, chosen stays null.
        if(bigEnough.size() > 0) {
            chosen = Collections.min(bigEnough, new SizeComparator());
        } else if(notBigEnough.size() > 0) {
            chosen = Collections.max(notBigEnough, new SizeComparator());
        } else {
            ae.a_2.a.e(new Throwable("Couldn't find any suitable preview size for camera " + ob.l_2.c(choices)));
        }

        return chosen;
    }
}
