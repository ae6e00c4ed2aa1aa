/*
 * Parcels an optional count of remaining seconds as a presence flag followed by the value.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable

data class WashInProgressViewData(
    val remainingSeconds: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a lone 0, and 90 seconds is written as 1 then 90, so the reader can
        // tell null apart from zero.
        if (remainingSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingSeconds)
        }
    }

    companion object {
        @JvmField
        val CREATOR = WashInProgressViewDataCreator()
    }

}

class WashInProgressViewDataCreator : Parcelable.Creator<WashInProgressViewData> {
    override fun createFromParcel(parcel: Parcel): WashInProgressViewData {
        // The second readInt runs only when the flag just read is nonzero.
        return WashInProgressViewData(if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<WashInProgressViewData?> {
        return arrayOfNulls(size)
    }
}
