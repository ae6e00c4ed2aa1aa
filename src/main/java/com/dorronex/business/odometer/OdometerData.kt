/*
 * Carries an optional odometer reading across Android parcels. writeToParcel writes a presence
 * flag, and the creator reads the second int only when that flag is non-zero, so the two sides
 * must keep the same order.
 */
package com.dorronex.business.odometer

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.dorronex.commons.proguard.Keep

@Keep
data class OdometerData(val odometer: Int? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a value follows
        if (odometer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(odometer)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OdometerData> = OdometerDataCreator()
    }

    class OdometerDataCreator : Creator<OdometerData> {

        override fun createFromParcel(parcel: Parcel): OdometerData {
            // Example: the ints 1, 52000 give OdometerData(52000), and a lone 0 gives
            // OdometerData(null).
            return OdometerData(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<OdometerData?> {
            return arrayOfNulls(size)
        }
    }
}
