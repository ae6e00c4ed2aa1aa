/*
 * Carries a card's status string and whether the vehicle and odometer steps are mandatory, and
 * writes them to and reads them from a Parcel so the object can travel between Android components.
 */
package com.dorronex.business.carddetails.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.dorronex.commons.proguard.Keep

@Keep
data class CardDetails(
    val isVehicleStepMandatory: Boolean,
    val isOdometerStepMandatory: Boolean,
    val status: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans are stored as ints 1 or 0. CREATOR reads the three values back in this same order
     * and treats any nonzero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVehicleStepMandatory) 1 else 0)
        parcel.writeInt(if (isOdometerStepMandatory) 1 else 0)
        parcel.writeString(status)
    }

    companion object {
        /**
         * These are the status values this class names; the status field itself is not checked
         * against them.
         */
        const val STATE_ACTIVE = "ACTIVE"
        const val STATE_EXPIRED = "EXPIRED"
        const val STATE_BLOCKED = "BLOCKED"
        const val STATE_CANCELLED = "CANCELLED"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDetails> {
            override fun createFromParcel(parcel: Parcel): CardDetails = CardDetails(
                isVehicleStepMandatory = parcel.readInt() != 0,
                isOdometerStepMandatory = parcel.readInt() != 0,
                status = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CardDetails?> = arrayOfNulls(size)
        }
    }
}
