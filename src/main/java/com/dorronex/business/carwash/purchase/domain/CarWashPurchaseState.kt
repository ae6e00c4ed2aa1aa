/*
 * Carries a car-wash purchase's state text and its cancel and save flags across Android parcels:
 * writeToParcel writes the string and then each flag as an int, and the nested creator reads them
 * back in that same order.
 */
package com.dorronex.business.carwash.purchase.domain

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.commons.proguard.Keep

@Keep
data class CarWashPurchaseState(
        val state: String,
        val isCancellable: Boolean,
        val isSavable: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.state)
        // Flags go out as 1 or 0, and createFromParcel maps any nonzero int to true.
        parcel.writeInt(if (this.isCancellable) 1 else 0)
        parcel.writeInt(if (this.isSavable) 1 else 0)
    }

    class CarWashPurchaseStateCreator : Parcelable.Creator<CarWashPurchaseState> {

        override fun createFromParcel(parcel: Parcel): CarWashPurchaseState {
            return CarWashPurchaseState(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CarWashPurchaseState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarWashPurchaseState> = CarWashPurchaseStateCreator()
    }
}
