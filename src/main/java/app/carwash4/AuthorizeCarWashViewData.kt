/*
 * Carries the authorization step's loading flag and optional error across a Parcel. The flag is
 * written as an int and the error goes through Java serialization, and the companion CREATOR reads
 * both back in the same order.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable

data class AuthorizeCarWashViewData(
    val loading: Boolean,
    val error: Throwable?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR = AuthorizeCarWashViewDataCreator()
    }

}

class AuthorizeCarWashViewDataCreator : Parcelable.Creator<AuthorizeCarWashViewData> {
    override fun createFromParcel(parcel: Parcel): AuthorizeCarWashViewData {
        // Any nonzero int reads as true, and a null error written by writeSerializable reads back
        // as null.
        return AuthorizeCarWashViewData(parcel.readInt() != 0, parcel.readSerializable() as Throwable?)
    }

    override fun newArray(size: Int): Array<AuthorizeCarWashViewData?> {
        return arrayOfNulls(size)
    }

}
