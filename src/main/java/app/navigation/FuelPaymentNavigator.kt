/*
 * Opens the fuel payment screen: it builds the screen's intent from the numeric station ID and the
 * company's ID and name, then starts it from the held context.
 */
package app.navigation

import android.content.Context
import account.model.Company
import com.dorronex.business.fuel.FuelPaymentActivity

class FuelPaymentNavigator(private val context: Context) {

    fun openFuelPayment(company: Company, stationId: Long) {
        val intent = FuelPaymentActivity.createIntentWithStation(
            context,
            stationId,
            companyId = company.companyId,
            companyName = company.companyName,
        )

        context.startActivity(intent)
    }
}
