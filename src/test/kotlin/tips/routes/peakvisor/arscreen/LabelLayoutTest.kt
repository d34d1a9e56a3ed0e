/*
 * Checks ConstraintManager's solver on two labels of equal height: layout adds each label's
 * position constraint and an overlap term for each label starting within width to its right,
 * solves once, and the tests read each label's negativeDelta.
 */
package tips.routes.peakvisor.arscreen

import app.view.custom.ConstraintManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the AR label layout rests on: LabelManager's overlap sorting through ConstraintManager's solver. */
class LabelLayoutTest {
    /** What LabelManager.updateLabels does for each label and each overlapping label right of it. */
    private fun layout(labels: List<Triple<Int, Float, Float>>, width: Float, height: Int, size: Int): ConstraintManager {
        val sorter = ConstraintManager()
        sorter.reset()
        for ((rank, x, y) in labels) {
            val constraints = sorter.createPositionConstraints(rank, x.toDouble(), y.toDouble())
            for ((otherRank, otherX, otherY) in labels) {
                // Only labels at or right of x and less than width away count: 150 - 100 = 50 <
                // 200 counts, 400 - 100 = 300 does not.
                if (otherRank != rank && Math.abs(otherX - x) < width && otherX >= x) {
                    constraints.updateLayout(otherRank, otherY, (otherX - x).toDouble(), height, size)
                }
            }
        }
        // Solving comes after every label's constraints are in, so negativeDelta reads the solved
        // layout.
        sorter.solve()
        return sorter
    }

    @Test
    fun overlappingLabelRightOfAnotherIsLiftedAndTheOtherStays() {
        val sorter = layout(listOf(Triple(1, 100f, 300f), Triple(2, 150f, 300f)), 200f, 40, 30)
        assertEquals(0, sorter.negativeDelta(1).toInt())
        // The right label moves up (a negative delta of at least 12 px), while the left one keeps
        // 0.
        assertTrue("lifted by ${sorter.negativeDelta(2)}", sorter.negativeDelta(2) <= -12)
    }

    @Test
    fun labelsFartherApartThanALabelsWidthKeepTheirPlaces() {
        val sorter = layout(listOf(Triple(1, 100f, 300f), Triple(2, 400f, 300f)), 200f, 40, 30)
        assertEquals(0, sorter.negativeDelta(1).toInt())
        assertEquals(0, sorter.negativeDelta(2).toInt())
    }
}
