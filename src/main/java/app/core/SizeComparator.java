package app.core;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera sizes by their area in pixels (width times height), smallest first.
 */
public final class SizeComparator implements Comparator<Size> {
    @Override
    public int compare(Size first, Size second) {
        return Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());
    }
}
