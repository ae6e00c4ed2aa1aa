/*
 * Holds the inputs for creating a car-wash order and flattens them into a parcel as seven strings
 * in constructor order, which the nested creator reads back in the same order, so writer and
 * reader must change together.
 */
package com.dorronex.business.carwash.purchase.domain

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.commons.proguard.Keep

@Keep
data class CreateOrderData(
        val siteId: String,
        val articleNo: String,
        val userLocationDuringCarwash: String,
        val companyId: String,
        val odometer: String?,
        val vehicleId: String?,
        val countryCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.siteId)
        dest.writeString(this.articleNo)
        dest.writeString(this.userLocationDuringCarwash)
        dest.writeString(this.companyId)
        // A null odometer or vehicleId is written as a null string and read back as null.
        dest.writeString(this.odometer)
        dest.writeString(this.vehicleId)
        dest.writeString(this.countryCode)
    }

    class CreateOrderDataCreator : Parcelable.Creator<CreateOrderData> {

        override fun createFromParcel(parcel: Parcel): CreateOrderData {
            // The other five fields use !!, so a null in any of their positions throws a
            // NullPointerException.
            return CreateOrderData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreateOrderData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderData> = CreateOrderDataCreator()
    }
}
