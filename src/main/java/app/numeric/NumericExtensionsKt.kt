/*
 * Tests for zero with compareTo, so scale is ignored: 0.00 counts as zero, unlike with equals.
 */
package app.numeric

import java.math.BigDecimal

internal fun BigDecimal.isZero() = compareTo(BigDecimal.ZERO) == 0
