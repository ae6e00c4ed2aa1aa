/*
 * Parcels a single stay-in flag as an int, 1 for true and 0 for false, and the creator treats any
 * nonzero int as true.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable

data class WashReadyViewData(
    val stayIn: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the only value written, so the creator reads exactly one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (stayIn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = WashReadyViewDataCreator()
    }

}

class WashReadyViewDataCreator : Parcelable.Creator<WashReadyViewData> {
    override fun createFromParcel(parcel: Parcel): WashReadyViewData {
        return WashReadyViewData(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<WashReadyViewData?> {
        return arrayOfNulls(size)
    }
}
