/*
 * A plain value describing one library and its license.
 */
package app.license

data class License(
    val libraryName: String,
    val artifact: String,
    val licenseType: String,
    val licenseUrl: String
)
