/*
 * Holds the data gathered during a car wash purchase: three required strings plus optional details
 * that stay null until filled in. The class flattens itself into a Parcel so it can travel between
 * Android components. writeToParcel and createFromParcel must handle the fields in exactly the
 * same order, or reads shift onto the wrong bytes. Most nested values go through writeParcelable
 * and readParcelable, while summaryData is written and read through its own methods with a null
 * flag.
 */
package com.dorronex.business.carwash

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.business.carddetails.domain.model.CardDetails
import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.dorronex.business.carwash.summary.domain.BriraRelData
import com.dorronex.business.odometer.OdometerData
import com.dorronex.business.vehicle.manual.VehicleData
import com.dorronex.commons.proguard.Keep

@Keep
data class CarWashState(
    val companyName: String,
    val companyId: String,
    val stationId: String,
    val cardDetails: CardDetails? = null,
    val carWash: CarWash? = null,
    val selectedCarWashProgram: CarWashProgram? = null,
    val vehicleData: VehicleData? = null,
    val odometer: OdometerData? = null,
    val summaryData: BriraRelData? = null,
    val carWashPurchaseState: CarWashPurchaseState? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(companyId)
        parcel.writeString(stationId)
        parcel.writeParcelable(cardDetails, flags)
        parcel.writeParcelable(carWash, flags)
        parcel.writeParcelable(selectedCarWashProgram, flags)
        parcel.writeParcelable(vehicleData, flags)
        parcel.writeParcelable(odometer, flags)
        // summaryData is written inline rather than through writeParcelable, so an int flag marks
        // presence: 0 means null, and 1 means its fields follow. createFromParcel reads this flag
        // at the same position, between odometer and carWashPurchaseState.
        if (summaryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summaryData.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(carWashPurchaseState, flags)
    }

    companion object CREATOR : Parcelable.Creator<CarWashState> {
        override fun createFromParcel(parcel: Parcel): CarWashState {
            // Fields are read back in write order; the !! on the three strings throws if a null
            // string was read, matching their non-null declarations.
            return CarWashState(
                companyName = parcel.readString()!!,
                companyId = parcel.readString()!!,
                stationId = parcel.readString()!!,
                cardDetails = parcel.readParcelable(CarWashState::class.java.classLoader),
                carWash = parcel.readParcelable(CarWashState::class.java.classLoader),
                selectedCarWashProgram = parcel.readParcelable(CarWashState::class.java.classLoader),
                vehicleData = parcel.readParcelable(CarWashState::class.java.classLoader),
                odometer = parcel.readParcelable(CarWashState::class.java.classLoader),
                summaryData = if (parcel.readInt() == 0) null else BriraRelData.CREATOR.createFromParcel(parcel),
                carWashPurchaseState = parcel.readParcelable(CarWashState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CarWashState?> {
            return arrayOfNulls(size)
        }
    }
}
