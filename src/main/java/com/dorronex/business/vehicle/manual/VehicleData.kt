/*
 * Parcelable holder for an optional vehicle ID, handed to the vehicle manual view.
 */
package com.dorronex.business.vehicle.manual

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.commons.proguard.Keep

@Keep
data class VehicleData(val vehicleId: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleId)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<VehicleData> {
            // Reads back the single nullable string that writeToParcel wrote, so both sides must
            // keep the same field order if fields are added.
            override fun createFromParcel(parcel: Parcel) = VehicleData(
                vehicleId = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleData>(size)
        }
    }
}
