/*
 * Wash bay entry with an order number and availability, made Parcelable by hand so it can be
 * written to and read from an Android Parcel.
 */
package business.carwash

import android.os.Parcel
import android.os.Parcelable

data class WashPoint(
  val pointOrder: Int,
  val available: Boolean,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      // Fields go out as two ints, with availability as 1 or 0. createFromParcel reads them back
      // in this same order, treating any non-zero value as available.
      writeInt(pointOrder)
      writeInt(if (available) 1 else 0)
    }
  }

  override fun describeContents(): Int = 0

  fun isAvailable(): Boolean = available

  class WashPointCreator : Parcelable.Creator<WashPoint> {
    override fun createFromParcel(parcel: Parcel): WashPoint {
      return WashPoint(
        pointOrder = parcel.readInt(),
        available = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<WashPoint?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WashPoint> = WashPointCreator()
  }
}
