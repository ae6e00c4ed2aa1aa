package app.termsconditions

import android.app.Activity
import android.content.Intent
import browser.CustomTabsOpener
import browser.UrlOpener
import tnc.TncColors
import tnc.TncIcons

internal class SapNavigationConfig {
    fun createConfig(activity: Activity): UrlOpener =
        CustomTabsOpener(
            activity = activity,
            windowFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            toolbarColor = TncColors.toolbarColor,
            closeIcon = TncIcons.backIcon,
            allowShare = true,
            showingTitle = true
        )
}
