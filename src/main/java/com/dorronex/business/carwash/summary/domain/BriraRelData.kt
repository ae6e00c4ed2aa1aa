/*
 * Parcelable holder for one WashTypeChoice. It is written as the enum constant's name and restored
 * with valueOf, so renaming a constant breaks restoring parcels written under the old name.
 */
package com.dorronex.business.carwash.summary.domain

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.commons.proguard.Keep

@Keep
data class BriraRelData(
  val washTypeChoice: WashTypeChoice
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(washTypeChoice.name)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BriraRelData> = BriraRelDataCreator()
  }

  class BriraRelDataCreator : Parcelable.Creator<BriraRelData> {

    override fun createFromParcel(parcel: Parcel): BriraRelData {
      return BriraRelData(
        WashTypeChoice.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<BriraRelData?> {
      return arrayOfNulls(size)
    }

  }
}
