/*
 * Bundles the view data for each step of a car-wash purchase screen, every step optional, with
 * loading and fast-drive-warning flags, and parcels it as one unit. writeToParcel writes a 1 or 0
 * presence flag before each nullable nested object and lets that object write its own fields. The
 * creator reads each flag and calls the matching class's CREATOR only when the flag is nonzero.
 * Both sides must keep the same field order, because nothing in the parcel labels the fields.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable

data class CarWashPurchaseViewData(
        val authorizeCarWashViewData: AuthorizeCarWashViewData? = null,
        val startCarWashViewData: StartCarWashViewData? = null,
        val unknownPurchaseViewData: UnknownPurchaseViewData? = null,
        val loading: Boolean = false,
        val fastDriveWarning: Boolean = false,
        val washReadyViewData: WashReadyViewData? = null,
        val washInProgressViewData: WashInProgressViewData? = null,
        val washFinishedViewData: WashFinishedViewData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested data is written without a class name, so the reader must know which CREATOR to
        // call at each position.
        if (authorizeCarWashViewData != null) {
            parcel.writeInt(1)
            authorizeCarWashViewData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (startCarWashViewData != null) {
            parcel.writeInt(1)
            startCarWashViewData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (unknownPurchaseViewData != null) {
            parcel.writeInt(1)
            unknownPurchaseViewData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The two plain flags sit between the third and fourth nested objects, which matches the
        // reader's positional arguments.
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeInt(if (fastDriveWarning) 1 else 0)

        if (washReadyViewData != null) {
            parcel.writeInt(1)
            washReadyViewData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (washInProgressViewData != null) {
            parcel.writeInt(1)
            washInProgressViewData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (washFinishedViewData != null) {
            parcel.writeInt(1)
            washFinishedViewData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR = CarWashPurchaseViewDataCreator()
    }
}

class CarWashPurchaseViewDataCreator : Parcelable.Creator<CarWashPurchaseViewData> {
    override fun createFromParcel(parcel: Parcel): CarWashPurchaseViewData {
        // The first three nested objects are read into locals before the result is built, so they
        // come off the parcel ahead of the booleans.
        val authorizedCarWashViewData = if (parcel.readInt() == 0) {
            null
        } else {
            AuthorizeCarWashViewData.CREATOR.createFromParcel(parcel)
        }

        val startCarWashViewData = if (parcel.readInt() == 0) {
            null
        } else {
            StartCarWashViewData.CREATOR.createFromParcel(parcel)
        }

        val unknownPurchaseViewData = if (parcel.readInt() == 0) {
            null
        } else {
            UnknownPurchaseViewData.CREATOR.createFromParcel(parcel)
        }


        // Kotlin evaluates these arguments left to right, so the inline reads run in the order
        // writeToParcel wrote them: loading, fastDriveWarning, then the ready, in-progress and
        // finished blocks. For example, with only washReadyViewData present, the parcel after the
        // booleans holds 1, its stay-in int, 0, 0.
        return CarWashPurchaseViewData(
                authorizedCarWashViewData,
                startCarWashViewData,
                unknownPurchaseViewData,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                    null
                else
                    WashReadyViewData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    WashInProgressViewData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    WashFinishedViewData.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<CarWashPurchaseViewData?> {
        return arrayOfNulls(size)
    }

}
