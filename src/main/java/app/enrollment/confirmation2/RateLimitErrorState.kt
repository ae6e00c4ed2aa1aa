/*
 * Title-only error state that LimitException failures are mapped to.
 */
package app.enrollment.confirmation2

import app.res.ConfirmationStrings

internal object RateLimitErrorState : ErrorState(ConfirmationStrings.rateLimitErrorTitle)
