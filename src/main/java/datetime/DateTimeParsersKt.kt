/*
 * Lenient parsers for decimals and ISO date-times that return zero or null instead of throwing.
 */
package datetime

import java.math.BigDecimal
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun String?.parseDecimal(): BigDecimal {
    // Null or non-numeric text gives zero.
    return this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

fun String.parseDateTime(offsetParsed: Boolean = false): DateTime? {
    return try {
        var dtp = ISODateTimeFormat.dateTimeParser()
        if (offsetParsed) {
            dtp = dtp.withOffsetParsed()
        }
        // Without offsetParsed the result is moved to the JVM default zone; with it, the offset
        // parsed from the string is kept.
        dtp.parseDateTime(this).let { if (offsetParsed) it else it.withZone(DateTimeZone.getDefault()) }
    } catch (pe: Exception) {
        null
    }
}
