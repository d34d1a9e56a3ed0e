package tips.routes.peakvisor.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main (README): starts the app the way Android does, under Robolectric (its host
 * here): the manifest's Application, then the launcher activity. JUnitCore runs LaunchApp, which prints
 * what the screen shows and writes a PNG screenshot.
 */
public final class Launch {
    static final String APPLICATION = "tips.routes.peakvisor.PeakVisorApplication";
    static final String LAUNCHER = "tips.routes.peakvisor.view.MainActivity";

    public static void main(String[] args) {
        boolean missing = false;
        for (String name : new String[] {APPLICATION, LAUNCHER}) {
            try {
                Class.forName(name, false, Launch.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.err.println("Cannot start the app: " + name + " is not in the build yet (build/out-of-build.txt).");
                missing = true;
            }
        }
        if (missing) System.exit(2);
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
