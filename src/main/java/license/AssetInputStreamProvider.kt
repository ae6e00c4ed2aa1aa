/*
 * Supplies InputStreamProvider streams by opening one named asset from an AssetManager.
 */
package license

import android.content.res.AssetManager

import java.io.IOException
import java.io.InputStream

class AssetInputStreamProvider(private val assetManager: AssetManager, private val fileName: String) :
    InputStreamProvider {

    /**
     * @return An InputStream for reading the asset.
     */
    override fun openStream(): InputStream {
        try {
            return assetManager.open(fileName)
        } catch (e: IOException) {
            // Open failures surface as AssetReadException with the IOException kept as cause.
            throw AssetReadException(e)
        }
    }
}
