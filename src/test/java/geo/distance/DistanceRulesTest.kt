package geo.distance

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's distance rules: meters between two points, and whether a station lies within the location's accuracy. */
@RunWith(RobolectricTestRunner::class)
class DistanceRulesTest {

    @Test
    fun distancesAndTheAtStationThreshold() {
        val distance = GeoDistanceCalculator()
        // 0.018 degrees of latitude is about 2 km; the same point is 0 m; meters are whole and symmetric.
        val north = distance.distanceBetween(59.36f, 18.0f, 59.378f, 18.0f)
        assertTrue(north.toString(), north in 1995L..2010L)
        assertEquals(north, distance.distanceBetween(59.378f, 18.0f, 59.36f, 18.0f))
        assertEquals(0L, distance.distanceBetween(59.36f, 18.0f, 59.36f, 18.0f))

        val threshold = AccuracyThreshold()
        // A precise fix still allows 200 m, plus 20 m up to an accuracy of 500 m.
        assertTrue(threshold.isWithinAccuracy(220, 10f))
        assertFalse(threshold.isWithinAccuracy(221, 10f))
        assertTrue(threshold.isWithinAccuracy(520, 500f))
        assertFalse(threshold.isWithinAccuracy(521, 500f))
        // Above 500 m the accuracy alone is the limit.
        assertTrue(threshold.isWithinAccuracy(600, 600f))
        assertFalse(threshold.isWithinAccuracy(601, 600f))
    }
}
