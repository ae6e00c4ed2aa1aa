/*
 * Models the outcomes of a location-settings check as a closed set of states that
 * LocationAvailabilityManager switches over. Enabled and Disabled carry no data, NotAvailable
 * carries an optional cause, and ResolutionAvailable carries the ResolvableApiException needed to
 * start a resolution.
 */
package app.location3

import com.google.android.gms.common.api.ResolvableApiException

sealed interface LocationState {

    /**
     * Enabled and Disabled keep identity equality, so two separate instances are never equal;
     * callers match them by type.
     */
    class Enabled : LocationState

    class Disabled : LocationState

    class NotAvailable(
        val error: Throwable?
    ) : LocationState {

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }

            if (other !is NotAvailable) {
                return false
            }

            if (error != other.error) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {

            // A null error hashes to 0, in line with equals treating two null errors as equal.
            var result = error?.hashCode() ?: 0

            return result
        }

        override fun toString(): String {
            return "NotAvailable(error=$error)"
        }
    }

    class ResolutionAvailable(
        val error: ResolvableApiException
    ) : LocationState {

        /**
         * Equality relies solely on the wrapped exception's own equals.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }

            if (other !is ResolutionAvailable) {
                return false
            }

            if (error != other.error) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "AutomaticResolutionAvailable(" +
                "error=$error" +
                ")"
        }
    }
}
