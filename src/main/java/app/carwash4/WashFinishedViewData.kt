/*
 * Holds the details shown once a wash has finished and parcels them field by field: strings as
 * strings, amount and date through Java serialization, and the completed flag as an int. The
 * derived outsideCountryGroup is not written; it is recomputed from countryCode each time an
 * instance is built.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import java.math.BigDecimal

data class WashFinishedViewData(
        val product: String?,
        val amount: BigDecimal?,
        val currency: String?,
        val date: DateTime?,
        val orderId: String?,
        val washCompleted: Boolean,
        val countryCode: String
) : Parcelable {
    /**
     * "DE" gives true and "LV" gives false. The match is case-sensitive, so "lv" also gives true.
     */
    val outsideCountryGroup: Boolean = !countryCodes.contains(countryCode)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeSerializable(amount)
        parcel.writeString(currency)
        parcel.writeSerializable(date)
        parcel.writeString(orderId)
        parcel.writeInt(if (washCompleted) 1 else 0)
        parcel.writeString(countryCode)
    }

    companion object {
        private val countryCodes = listOf("LT", "LV", "PL")

        @JvmField
        val CREATOR = WashFinishedViewDataCreator()
    }

}

class WashFinishedViewDataCreator : Parcelable.Creator<WashFinishedViewData> {
    override fun createFromParcel(parcel: Parcel): WashFinishedViewData {
        // Reads in the exact order writeToParcel wrote, and countryCode is asserted non-null.
        return WashFinishedViewData(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<WashFinishedViewData?> {
        return arrayOfNulls(size)
    }
}
