/*
 * On each create call, builds a new LocationRedirectionDialog bound to the given Context.
 */
package brilevik

import android.content.Context

class LocationRedirectionDialogFactory(private val context: Context) : LocationRedirectionMessageFactory {
    override fun create(): LocationRedirectionMessage = LocationRedirectionDialog(context)
}
