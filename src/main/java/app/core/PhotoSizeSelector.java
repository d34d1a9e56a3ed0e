package app.core;

import android.util.Size;

import bc.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class PhotoSizeSelector {
    public static final Size selectPhotoSize(List photoSizes43, int maxViewWidth, int maxViewHeight) {
        Intrinsics.i(photoSizes43, "photoSizes43");
        // An empty list makes Collections.max throw NoSuchElementException. The max is returned
        // only if the loop never assigns bestPhoto.
        Object maxResolution = Collections.max((Collection) photoSizes43, new SizeComparator());
        Intrinsics.h(maxResolution, "max(...)");
        Size bestPhoto = (Size) maxResolution;
        // Sizes above 2560x1920 pixels are stepped over; the first smaller size is taken
        // only if its short side covers the view and 1920, and the search ends there.
        for (Size nextSize : (List<Size>) photoSizes43) {
            int fullResolution = nextSize.getWidth() * nextSize.getHeight();
            // 2560 * 1920 = 4,915,200 pixels.
            int defaultWindowResolution = 2560 * 1920;
            if (fullResolution > defaultWindowResolution) {
                // Each oversized entry overwrites the previous one, so list order decides. If
                // every size is oversized, the last one is returned, not the max.
                bestPhoto = nextSize;
                continue;
            }
            boolean isSuitableResolution =
                 Math.min(maxViewWidth, maxViewHeight) <= Math.min(nextSize.getWidth(), nextSize.getHeight())
                 && Math.min(2560, 1920) <= Math.min(nextSize.getWidth(), nextSize.getHeight());
            if (isSuitableResolution) {
                bestPhoto = nextSize;
            }
            // Breaking on an unsuitable size keeps the last oversized entry, or the max. For
            // example, 2048x1536 fails because its short side 1536 is below 1920.
            break;
        }
        return bestPhoto;
    }
}
