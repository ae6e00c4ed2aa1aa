/*
 * Non-retryable error state the presenter maps EnrollmentException to.
 */
package app.enrollment

import app.res.ConfirmationStrings

class NoInternetState : EnrollmentErrorState(ConfirmationStrings.noInternetTitle, ConfirmationStrings.noInternetMessage, false)
