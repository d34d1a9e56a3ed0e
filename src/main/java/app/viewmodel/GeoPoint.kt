package app.viewmodel

/**
 * A position with its altitude in metres: the sync anchor (SyncState.filter), the current and
 * selected locations, stored by Converters as "latitude;longitude;altitude".
 */
class GeoPoint(val latitude: Double, val longitude: Double, val altitude: Double)
