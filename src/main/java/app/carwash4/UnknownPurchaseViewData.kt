/*
 * Wraps a single purchase-state string so it can be parcelled. writeToParcel stores it as one
 * string and the creator reads it back.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable

data class UnknownPurchaseViewData(
    val purchaseState: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseState)
    }

    companion object {
        @JvmField
        val CREATOR = UnknownPurchaseViewDataCreator()
    }

}

class UnknownPurchaseViewDataCreator : Parcelable.Creator<UnknownPurchaseViewData> {
    override fun createFromParcel(parcel: Parcel): UnknownPurchaseViewData {
        // The property is non-null, so the string that is read is asserted non-null, and a parcel
        // holding a null string here throws.
        return UnknownPurchaseViewData(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UnknownPurchaseViewData?> {
        return arrayOfNulls(size)
    }

}
