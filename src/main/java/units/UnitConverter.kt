package units

import tips.routes.peakvisor.PeakVisorApplication

/** Altitudes between metres and the units the user chose in the settings (feet when imperial). */
object UnitConverter {
    private const val METRES_PER_FOOT = 0.3048

    private val imperial get() = !PeakVisorApplication.instance.repository.usesMetricUnits()

    fun toDisplayUnits(metres: Double): Double = if (imperial) metres / METRES_PER_FOOT else metres

    fun fromDisplayUnits(value: Double): Double = if (imperial) value * METRES_PER_FOOT else value
}
