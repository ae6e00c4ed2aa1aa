/*
 * Builds a URL opener that shows pages in a Custom Tab with the terms colour and back icon, with
 * sharing and the page title enabled.
 */
package app.termsconditions

import android.app.Activity
import android.content.Intent
import browser.CustomTabsOpener
import browser.UrlOpener
import tnc.TncColors
import resources.TncIcons

internal class SapNavigationConfig {
    /**
     * CLEAR_TOP with SINGLE_TOP brings an already running target activity to the top instead of
     * stacking a second copy.
     */
    fun createConfig(activity: Activity): UrlOpener =
        CustomTabsOpener(
            context = activity,
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            toolbarColor = TncColors.toolbarColor,
            toolbarBackIcon = TncIcons.backIcon,
            shouldAllowShare = true,
            shouldShowTitle = true
        )
}
