/*
 * Parcelable wrapper for a registration token, written and read as one string.
 */
package provisioning

import android.os.Parcel
import android.os.Parcelable

data class RegistrationToken(val token: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationToken> = RegistrationTokenCreator()
    }

    class RegistrationTokenCreator : Parcelable.Creator<RegistrationToken> {
        override fun createFromParcel(parcel: Parcel): RegistrationToken {
            // Reads back the single string that writeToParcel wrote; a null would throw here.
            return RegistrationToken(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegistrationToken?> {
            return arrayOfNulls(size)
        }
    }
}
