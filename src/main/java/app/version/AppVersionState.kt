/*
 * Single-flag state whose data-class equality drives distinctUntilChanged in the checker.
 */
package app.version

data class AppVersionState(val valid: Boolean)
