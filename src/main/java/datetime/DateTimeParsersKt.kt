package datetime

import java.math.BigDecimal
import jq.c_2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Null or non-numeric input yields zero, indistinguishable from a real "0".
 */
fun String?.parseDecimal(): BigDecimal {
    return this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

fun String.parseDateTime(offsetParsed: Boolean = false): DateTime? {
    return try {
        var dtp = c_2.c()
        if (offsetParsed) {
            dtp = dtp.q()
        }
        dtp.d(this).o(DateTimeZone.k())
    } catch (pe: Exception) {
        null
    }
}
