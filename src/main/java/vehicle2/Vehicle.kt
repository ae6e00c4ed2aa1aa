/*
 * A vehicle that Android can pass in a Parcel, written and read by hand.
 */
package vehicle2

import android.os.Parcel
import android.os.Parcelable

data class Vehicle(
    val businessId: Int,
    val vehicleId: String,
    val vehicleName: String,
    val plateNo: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in exactly
     * this order and with the same types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(businessId)
        out.writeString(vehicleId)
        out.writeString(vehicleName)
        out.writeString(plateNo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel): Vehicle = Vehicle(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Vehicle?> = arrayOfNulls(size)
        }
    }
}
