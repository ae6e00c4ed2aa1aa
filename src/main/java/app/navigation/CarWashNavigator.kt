/*
 * Opens the car wash screen: it builds the screen's intent from the company's ID and name and the
 * numeric station ID as text, then starts it from the held context.
 */
package app.navigation

import android.content.Context
import account.model.Company
import com.dorronex.business.carwash.CarWashActivity

class CarWashNavigator(private val context: Context) {

    fun openCarWash(company: Company, stationId: Long) {
        val intent = CarWashActivity.newIntent(
            context,
            companyID = company.companyId,
            companyName = company.companyName,
            stationID = stationId.toString(),
        )
        context.startActivity(intent)
    }
}
