package app.ar

/** The compass accuracy the AR screen shows (CompassAccuracyObserver maps the sensor status to it). */
enum class CompassAccuracy { LOW, MEDIUM, HIGH }
