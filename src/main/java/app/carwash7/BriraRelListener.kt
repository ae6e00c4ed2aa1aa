/*
 * Declares a callback that receives summary data to display.
 */
package app.carwash7

import com.dorronex.business.carwash.summary.domain.BriraRelData

interface BriraRelListener {

    fun display(summaryData: BriraRelData)

}
