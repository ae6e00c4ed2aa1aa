package account.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable by hand (no Parcelize compiler plugin here), so both fields travel together between
 * components.
 */
data class Company(val companyName: String, val companyId: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(companyName)
        dest.writeString(companyId)
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(source: Parcel): Company = Company(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }
}
