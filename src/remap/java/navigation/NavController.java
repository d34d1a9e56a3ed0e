/*
 * Navigation controller that reads the current destination and navigates to a destination id with
 * arguments and options. It pops the back stack one step, or down to a given destination, which is
 * removed too when inclusive is true.
 */
package navigation;
/** = androidx.navigation.NavController */
public class NavController {
    public final NavDestination getCurrentDestination() { throw null; }
    public final void navigate(int resId, android.os.Bundle args, NavOptions navOptions) { throw null; }
    public final boolean navigateUp() { throw null; }
    public final boolean popBackStack() { throw null; }
    public final boolean popBackStackTo(int destinationId, boolean inclusive) { throw null; } // popBackStack
}
