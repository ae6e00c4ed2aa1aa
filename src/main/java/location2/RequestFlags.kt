/*
 * Holds two private mutable flags, both starting false.
 */
package location2

class RequestFlags(
        private var locationPermissionRequested: Boolean = false,
        private var locationEnabledRequested: Boolean = false
)
