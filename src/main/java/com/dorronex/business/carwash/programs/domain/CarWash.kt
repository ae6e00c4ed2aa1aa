package com.dorronex.business.carwash.programs.domain

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.dorronex.commons.proguard.Keep

@Keep
data class CarWash(
    val siteId: Long,
    val country: String,
    val model: StayInOutType,
    val multiPosition: Boolean,
    val programs: List<CarWashProgram>
) : Parcelable {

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
        // The write order must match createFromParcel exactly; reordering either side misreads
        // every later field.
        with(dest) {
            writeLong(siteId)
            writeString(country)
            // Stored by enum name and read back with valueOf, which throws for a name the enum no
            // longer has.
            writeString(model.name)
            // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (multiPosition) 1 else 0)
            // The count tells the reader how many program blocks follow. For example, 2 programs
            // write 2, then two program blocks in list order.
            writeInt(programs.size)
            programs.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when recreating the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR = CarWashCreator()
    }

    class CarWashCreator : Creator<CarWash> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): CarWash = with(source) {
            CarWash(
                siteId = readLong(),
                country = readString()!!,
                model = StayInOutType.valueOf(readString()!!),
                multiPosition = readInt() != 0,
                programs = mutableListOf<CarWashProgram>().apply {
                    val programsCount = readInt()
                    repeat(programsCount) {
                        // Here this@with is the Parcel, while plain this would be the list being
                        // filled.
                        CarWashProgram.CREATOR.createFromParcel(this@with).run {
                            add(this)
                        }
                    }
                }
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<CarWash?> = arrayOfNulls(size)
    }
}
