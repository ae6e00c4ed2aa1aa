package license

import java.io.InputStream

/**
 * LicenseListLoader calls openStream on every load, so each call must return an unread stream.
 */
interface InputStreamProvider {
    /**
     * @return An InputStream for reading data.
     */
    fun openStream(): InputStream
}
