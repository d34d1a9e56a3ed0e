package shared

/**
 * A place the AR view is asked to move to: the point's name and position, and the kind of
 * teleport (the info panel's "teleport here" sends 1).
 */
class TeleportLocation(
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val kind: Int
)
