/*
 * Parcels the start-wash choices: two flags, the list of wash points and an optional selected
 * point id. Each WashPoint writes and reads itself through its own writeToParcel and CREATOR, and
 * a count written before the list tells the reader how many to expect.
 */
package app.carwash4

import android.os.Parcel
import android.os.Parcelable
import business.carwash.WashPoint

data class StartCarWashViewData(
        val stayIn: Boolean,
        val multiWashBay: Boolean,
        val washPoints: List<WashPoint>,
        val selectedWashPointId: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (stayIn) 1 else 0)
        dest.writeInt(if (multiWashBay) 1 else 0)
        dest.writeInt(washPoints.size)
        washPoints.forEach { it.writeToParcel(dest, flags) }
        // A presence flag comes before the id: null writes 0, and id 7 writes 1 then 7.
        if (selectedWashPointId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedWashPointId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = StartCarWashViewDataCreator()
    }
}

class StartCarWashViewDataCreator : Parcelable.Creator<StartCarWashViewData> {
    override fun createFromParcel(parcel: Parcel): StartCarWashViewData {
        // MutableList calls its initializer once per counted element, in order, so each call takes
        // the next WashPoint from the parcel.
        return StartCarWashViewData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                MutableList(parcel.readInt()) { WashPoint.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<StartCarWashViewData?> {
        return arrayOfNulls(size)
    }
}
