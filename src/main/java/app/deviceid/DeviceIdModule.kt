/*
 * Provides device-ID storage as a StringSource; each call makes a new DeviceIdStore.
 */
package app.deviceid

import android.content.Context
import app.devicestore.DeviceIdStore
import app.tokens.StringSource

class DeviceIdModule {

    fun createDeviceIdStorage(context: Context): StringSource = DeviceIdStore(context)
}
