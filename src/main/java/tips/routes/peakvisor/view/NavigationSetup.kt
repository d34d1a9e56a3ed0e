/*
 * Sets up the activity's navigation. It takes the NavController from the compose-hosting fragment,
 * builds the activity's map controller from it, installs the inflated main graph and then listens
 * for destination changes. The listener logs each change and sets the shared map scale to zero on
 * every screen except the AR view. The drawer menu in ModalDrawerContent reads that map scale.
 */
package tips.routes.peakvisor.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.view.binding.FragmentComposeBinding
import app.screens.Navigator
import logging.Logger
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.baseclasses.FragmentForCompose

class NavigationSetup(private val activity: MainActivity) {
    private fun onDestinationChanged(activity: MainActivity, controller: NavController, destination: NavDestination, arguments: Bundle?) {
        Logger.tree.log("navigation destination changed Current id " + controller.currentDestination?.id + " " + controller.currentDestination?.label + " destination " + destination.id + "   " + destination.label)
        // The map scale is reset whenever any screen other than the AR view is shown
        if (destination.id != R.id.main_ar) {
            activity.sharedViewModel.mapScale.value = 0f
        }
    }

    fun setupAndroidView(binding: FragmentComposeBinding) {
        val navController = binding.fragmentContainer.getFragment<FragmentForCompose>().navController
        activity.mapController = Navigator(navController as navigation.NavController, activity.sharedViewModel)
        val graph = navController.navInflater.inflate(R.navigation.main_graph)
        // Passing null start arguments opens the graph's start destination without a Bundle.
        navController.setGraph(graph, null)
        navController.addOnDestinationChangedListener { controller, destination, arguments -> onDestinationChanged(activity, controller, destination, arguments) }
    }
}
