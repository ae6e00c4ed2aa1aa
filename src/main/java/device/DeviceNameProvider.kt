package device

import android.os.Build

/**
 * Names this device for the identity service's sign-in grants, e.g. "B2B Google Pixel 8".
 */
object DeviceNameProvider {

    fun deviceName(appName: String): String = "$appName ${Build.MANUFACTURER} ${Build.MODEL}"
}
