/*
 * Holds one car wash program, made Parcelable by hand. writeToParcel and CarWashProgramCreator
 * must keep the same order: article number, index, name, the three amounts as text, currency, the
 * optional description, the components, then the bay count followed by each bay. If the two drift
 * apart, reading back gives shifted values or throws.
 */
package com.dorronex.business.carwash.programs.domain

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.commons.proguard.Keep
import java.math.BigDecimal

@Keep
data class CarWashProgram(
    val articleNo: String,
    val index: Int,
    val name: String,
    val initialAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val discountAmount: BigDecimal,
    val currency: String,
    val shortDescription: String?,
    val components: List<String>,
    val washpoints: List<CarWashPoint>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(articleNo)
            writeInt(index)
            writeString(name)
            // toPlainString writes the amounts without an exponent, for example 1E+2 as "100".
            // BigDecimal(String) reads it back as the same numeric value.
            writeString(initialAmount.toPlainString())
            writeString(totalAmount.toPlainString())
            writeString(discountAmount.toPlainString())
            writeString(currency)
            writeString(shortDescription)
            writeStringList(components)
            // The count goes first, because the reader sizes List(readInt()) from it before it
            // reads each bay.
            writeInt(washpoints.size)
            washpoints.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = CarWashProgramCreator()
    }

    class CarWashProgramCreator : Parcelable.Creator<CarWashProgram> {
        override fun createFromParcel(source: Parcel): CarWashProgram = with(source) {
            // Of the strings, only shortDescription may be null. The others use !!, so a null read
            // there throws.
            CarWashProgram(
                articleNo = readString()!!,
                index = readInt(),
                name = readString()!!,
                initialAmount = BigDecimal(readString()!!),
                totalAmount = BigDecimal(readString()!!),
                discountAmount = BigDecimal(readString()!!),
                currency = readString()!!,
                shortDescription = readString(),
                components = mutableListOf<String>().also { readStringList(it) },
                washpoints = List(readInt()) { CarWashPoint.CREATOR.createFromParcel(this) }
            )
        }

        override fun newArray(size: Int): Array<CarWashProgram?> = arrayOfNulls(size)
    }
}
