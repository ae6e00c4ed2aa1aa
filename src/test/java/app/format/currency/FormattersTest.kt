/*
 * Checks currency and number formatting and the lenient decimal and date parsers under a fixed US
 * locale and UTC zone, so grouping, decimal marks and the hour of day do not depend on the machine
 * running the tests.
 */
package app.format.currency

import datetime.parseDateTime
import datetime.parseDecimal
import java.math.BigDecimal
import java.util.Locale
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class FormattersTest {
    /**
     * The defaults are captured at construction, before setUp replaces them, so tearDown can
     * restore the machine's own.
     */
    private val locale = Locale.getDefault()
    private val zone = DateTimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        DateTimeZone.setDefault(DateTimeZone.UTC)
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        DateTimeZone.setDefault(zone)
    }

    @Test
    fun `amounts get the currency symbol and two decimals`() {
        assertEquals("€1,234.50", 1234.5.formatNumber("EUR"))
        assertEquals("$0.00", 0.formatNumber("USD"))
    }

    @Test
    fun `without a currency code the plain number is given with the wanted digits`() {
        assertEquals("1,234.50", BigDecimal("1234.5").formatNumber(null))
        // A blank code is treated like null here: the plain number, with 12.3456 rounded to 12.346
        // at three digits.
        assertEquals("12.346", 12.3456.formatNumber(" ", fractionDigits = 3))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unknown currency code is refused`() {
        10.formatNumber("XYZW")
    }

    @Test
    fun `decimals and dates are parsed, bad input gives zero or null`() {
        assertEquals(BigDecimal("12.50"), "12.50".parseDecimal())
        assertEquals(BigDecimal.ZERO, "twelve".parseDecimal())
        assertEquals(BigDecimal.ZERO, (null as String?).parseDecimal())
        // Hour 10 holds only because the default zone is UTC.
        assertEquals(10, "2024-03-01T10:15:00Z".parseDateTime()!!.hourOfDay)
        assertNull("not a date".parseDateTime())
    }
}
