/*
 * Parses any string into a Uri with toUri and never gives null.
 */
package app.loader

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class StringUriLoader : ModelLoader<String, Uri> {

    override fun convert(data: String, options: Options): Uri {
        return data.toUri()
    }
}
