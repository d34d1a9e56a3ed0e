/*
 * Static helpers used by the views. They locate an activity's content view, create a content URI
 * for a camera capture file in the app cache, and post actions to the main thread through
 * MainThreadHandler.
 */
package tips.routes.peakvisor.view;

import ac.a_2;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import bc.p_2;

import java.io.File;

import tips.routes.peakvisor.PeakVisorApplication;

public abstract class ViewUtils {
    public static final View findContentView(Activity activity) {
        p_2.i(activity, "<this>");
        Window window = activity.getWindow();
        // Tries the decor view first, then falls back to activity.findViewById when the window,
        // the decor view or its content child is missing, so the result can still be null.
        View decorView = window != null ? window.getDecorView() : null;
        View findViewById = decorView != null ? decorView.findViewById(android.R.id.content) : null;
        if (findViewById == null) {
            return activity.findViewById(android.R.id.content);
        }
        return findViewById;
    }

    public static final Uri createCameraImageUri() {
        try {
            // Every call points at the same fixed file name in the cache directory; createNewFile
            // leaves an existing file in place.
            File file = new File(PeakVisorApplication.Companion.getInstance().getCacheDir().getPath() + File.separator + "tmp_image_for_camera.png");
            file.createNewFile();
            file.deleteOnExit();
            PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
            // The authority string must match the FileProvider authority and paths configured for
            // the app, otherwise getUriForFile fails.
            Uri uri = FileProvider.getUriForFile(companion.getInstance().getApplicationContext(), "tips.routes.peakvisor.file.provider", file);
            p_2.h(uri, "getUriForFile(...)");
            return uri;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void runOnMainThread(a_2 action) {
        p_2.i(action, "action");
        // post queues the action even when already on the main thread, so it runs later and never
        // synchronously inside this call.
        MainThreadHandler.instance.getHandler().post(() -> runOnMainThread$lambda$2(action));
    }

    private static final void runOnMainThread$lambda$2(a_2 action) {
        p_2.i(action, "$action");
        action.d();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
