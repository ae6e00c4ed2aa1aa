package com.dorronex.business.carwash.programs.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.dorronex.commons.proguard.Keep

@Keep
data class CarWashPoint(
    val washPointNo: Int,
    val available: Boolean
) : Parcelable {

    /**
     * Always the same value as available.
     */
    val usable get() = available

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's
     * marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The order must match createFromParcel: the number first, then the availability flag
            // as 1 or 0.
            writeInt(washPointNo)
            writeInt(if (available) 1 else 0)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as the static field Android reads when recreating points from a
         * Parcel.
         */
        @JvmField
        val CREATOR = CarWashPointCreator()
    }

    class CarWashPointCreator : Creator<CarWashPoint> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): CarWashPoint {
            // Fields are read in write order, and any nonzero int reads back as available.
            return with(source) {
                CarWashPoint(
                    washPointNo = readInt(),
                    available = readInt() != 0
                )
            }
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<CarWashPoint?> = arrayOfNulls(size)
    }
}
