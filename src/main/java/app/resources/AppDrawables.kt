/*
 * Holds drawable ids for the transaction screens as @DrawableRes Int properties, read from
 * R.drawable when the object is first used.
 */
package app.resources

import androidx.annotation.DrawableRes
import com.circlek.business.R

/** Icons and images of the transaction history and the transaction details. */
object AppDrawables {
    @DrawableRes val fuelingIcon: Int = R.drawable.transactions_fueling_icon
    @DrawableRes val carWashIcon: Int = R.drawable.transactions_carwash_icon
    @DrawableRes val indoorIcon: Int = R.drawable.transactions_indoor_icon
    /**
     * enrollmentIcon copies indoorIcon, so both show transactions_indoor_icon, and changing
     * indoorIcon changes both.
     */
    @DrawableRes val enrollmentIcon: Int = indoorIcon
    @DrawableRes val fuelingEmpty: Int = R.drawable.transactions_fueling_empty
    @DrawableRes val carWashEmpty: Int = R.drawable.transactions_carwash_empty
    @DrawableRes val indoorEmpty: Int = R.drawable.transactions_indoor_empty
    @DrawableRes val errorIcon: Int = R.drawable.transactions_error_icon
    @DrawableRes val infoIcon: Int = R.drawable.transactions_info_icon
}
