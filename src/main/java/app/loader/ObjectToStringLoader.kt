/*
 * Turns an OkHttp Address into its toString text, ignoring the options.
 */
package app.loader

import okhttp3.Address
import coil.request.Options

internal class ObjectToStringLoader : ModelLoader<Address, String> {

    override fun convert(data: Address, options: Options): String {
        return data.toString()
    }
}
