package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import util.ConfigKeys

/** Resource URIs are keyed by the URI plus a key derived from the current configuration. */
internal class ResourceUriKeyFactory : CacheKeyFactory<Uri> {

    /**
     * Only android.resource URIs get the configuration suffix, so a resource resolved under
     * another configuration gets its own key.
     */
    override fun buildKey(data: Uri, options: Options) = if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
        "$data-${ConfigKeys.configKey(options.context.resources.configuration)}"
    } else {
        data.toString()
    }
}
