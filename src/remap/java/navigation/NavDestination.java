/*
 * Destination node whose int id can be compared with the ids passed to NavController.
 */
package navigation;
/** = androidx.navigation.NavDestination */
public class NavDestination {
    public final int getDestinationId() { throw null; } // getId
}
