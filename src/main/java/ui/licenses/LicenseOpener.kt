package ui.licenses

import app.license.License
import browser.UrlOpener

/**
 * Decide where to go when license is clicked
 */
class LicenseOpener(private val browserLauncher: UrlOpener) {
    /**
     * Every license opens its own URL; there is no other destination.
     */
    fun openLicense(license: License){
        browserLauncher.openUrl(license.licenseUrl)
    }
}
