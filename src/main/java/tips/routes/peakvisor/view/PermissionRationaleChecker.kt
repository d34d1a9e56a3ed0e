package tips.routes.peakvisor.view

/**
 * Should show rationale for permissions.
 * @param permission - the name of the permission being checked.
 * @return If true you can show rationale for permission,
 * otherwise it can means that user has selected "Never ask again" preference for the permission.
 */
internal class PermissionRationaleChecker(private val activity: MainActivity) : (String) -> Boolean {
    override fun invoke(permission: String): Boolean {
        // The call is deprecated and the warning suppressed. False can also mean the permission
        // was never requested yet.
        @Suppress("DEPRECATION")
        return activity.shouldShowRequestPermissionRationale(permission)
    }
}
