package app.vicinity;

import android.app.ActivityManager;
import android.content.Context;

import bc.Intrinsics;

import tips.routes.peakvisor.PeakVisorApplication;

import u0.f3_2;
import u0.k1_2;

public abstract class DeviceMemory {
    private static boolean lowRamDismissed = false;
    private static boolean lowRamAllowed = false;

    private static final k1_2 lowRamFlag;

    public static final androidx.compose.runtime.MutableState<Boolean> getLowRamFlag() {
        return lowRamFlag;
    }

    /**
     * The check-in notifications setting as the screens show it; MainActivity keeps it in step
     * with the preference.
     */
    public static final androidx.compose.runtime.MutableState<Boolean> checkInNotificationsEnabled = f3_2.j(Boolean.FALSE, null, 2, null);

    /**
     * Whether the download dialog offers the extra layers: the answer isLowRam gives, which the
     * AR screen hands the same dialog.
     */
    public static final boolean isDownloadAllowed() {
        return isLowRam();
    }

    public static final boolean isLowRamAllowed() {
        return lowRamAllowed;
    }

    /**
     * Total RAM in MiB. The division by 1,048,576 happens on longs and truncates before widening
     * to double, so 3,221,225,472 bytes gives 3072.0.
     */
    private static final double getTotalMemoryMb() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) PeakVisorApplication.Companion.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        Intrinsics.f(activityManager);
        activityManager.getMemoryInfo(mi);
        return mi.totalMem / 0x100000L;
    }
    public static final boolean isSupported() {
        return true;
    }


    /**
     * Queries the system on every call rather than caching the total.
     */
    public static final boolean isLowRam() {
        if (getTotalMemoryMb() > 1700.0 && !lowRamAllowed) {
            return true;
        }
        return false;
    }

    public static final void dismissLowRam() {
        lowRamDismissed = true;
    }


    /**
     * True until dismissLowRam is called. The flag lives only in a static field, so it starts
     * false again in each new process.
     */
    public static final boolean isLowRamPrompted() {
        return !lowRamDismissed;
    }

    static {
        lowRamFlag = f3_2.j(Boolean.FALSE, null, 2, null);
    }
}
