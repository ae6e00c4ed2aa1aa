/*
 * Builds the service root path; for base "x/", default yields "x/api/v2/", so base needs a
 * trailing slash.
 */
package ckid.remote

data class CKIDServiceConfiguration(
        private val baseUrl: String,
        private val version: String = "v2"
) {
    fun apiUrl() = "${baseUrl}api/$version/"
}
