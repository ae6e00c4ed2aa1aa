/*
 * Cause-less registration failure that also carries the ResultMarker type.
 */
package account.model

import result2.ResultMarker

class UnknownRegistrationException : RegistrationException(), ResultMarker
