/*
 * Opens a URL string in a Custom Tab. openUrl parses the string into a Uri and passes it to
 * launchCustomTab. That method builds a CustomTabsIntent from the constructor options and launches
 * it. Each nullable option is applied only when it is set, but the title and share settings are
 * always written. If no activity can handle the launch, the user sees a long toast and the error
 * is logged; the exception is not thrown.
 */
package browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import logging.Logger
import resources.StringResources

/**
 * toolbarColor and toolbarBackIcon are resource ids, not a colour value or a bitmap, and they are
 * resolved through the context each time a tab is launched.
 */
class CustomTabsOpener(
    private val context: Context,
    private val flags: Int? = null,
    private val toolbarColor: Int? = null,
    private val toolbarBackIcon: Int? = null,
    private val shouldHideUrlBar: Boolean = false,
    private val shouldShowTitle: Boolean = false,
    private val shouldAllowShare: Boolean = false
) : UrlOpener {

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)

        launchCustomTab(uri)
    }

    fun launchCustomTab(uri: Uri) {
        val customTabIntentBuilder = CustomTabsIntent.Builder()

        if (toolbarColor != null) {
            val color: Int = ContextCompat.getColor(context, toolbarColor)
            customTabIntentBuilder.setToolbarColor(color)
        }

        if (toolbarBackIcon != null) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, toolbarBackIcon)
            // The back-icon resource must resolve to a VectorDrawable, because any other drawable,
            // or null, fails this cast; the icon is drawn at its intrinsic size.
            val bitmap: Bitmap = (drawable as VectorDrawable).toBitmap()
            customTabIntentBuilder.setCloseButtonIcon(bitmap)
        }

        if (shouldHideUrlBar) {
            customTabIntentBuilder.enableUrlBarHiding()
        }

        customTabIntentBuilder.setShowTitle(shouldShowTitle)
        customTabIntentBuilder.setShareState(if (shouldAllowShare) CustomTabsIntent.SHARE_STATE_ON else CustomTabsIntent.SHARE_STATE_OFF)

        val customTabIntent: CustomTabsIntent = customTabIntentBuilder.build()

        if (flags != null) {
            // Intent.setFlags replaces every flag already on the built intent instead of adding to
            // them.
            customTabIntent.intent.setFlags(flags)
        }

        try {
            customTabIntent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, StringResources.noActivityFound, Toast.LENGTH_LONG).show()
            Logger.instance.e(e, "Cannot find activity to handle url: " + uri)
        }
    }

    private fun VectorDrawable.toBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds cover the whole canvas, so the vector fills the ARGB_8888 bitmap sized to its
        // intrinsic width and height.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)

        return bitmap
    }
}
