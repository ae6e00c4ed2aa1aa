/*
 * Before starting the RalroRio screen, it writes the company, the station and the device label
 * into the shared payment session store. The screen's intent is built from the context alone, and
 * the store writes come before the start call.
 */
package app.navigation

import android.content.Context
import app.mirotec.session.PaymentSessionStore
import app.tokens.StringSource
import com.dorronex.business.ralrorio.ui.RalroRioActivity

class MiroTecLauncher(
    private val context: Context,
    private val deviceIdStorage: StringSource,
    private val miroTecStorage: PaymentSessionStore,
) {
    fun open(stationId: Long, companyId: String, companyName: String) {
        miroTecStorage.apply {
            vehicleId = companyId
            odometer = companyName
            // A station ID of 42 is stored as the text "42".
            paymentStatus = stationId.toString()
            paymentToken = deviceIdStorage.label
        }
        val intent = RalroRioActivity.newIntent(context)
        context.startActivity(intent)
    }
}
