/*
 * Carries one permission result: request code, with parallel permission and grant arrays.
 */
package feature.location

class PermissionResult(val requestCode: Int, val permissions: Array<out String>, val grantResults: IntArray)
