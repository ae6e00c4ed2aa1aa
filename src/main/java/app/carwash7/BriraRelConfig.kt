/*
 * Carries the details of a car wash program across Android components as a Parcelable: stay type,
 * company, program, price and currency, vehicle id and odometer with their mandatory flags, and
 * country. writeToParcel and SummaryConfigCreator.createFromParcel must handle the fields in
 * exactly the same order and encoding, because a Parcel has no field names. Adding or moving a
 * field needs the same change in both.
 */
package app.carwash7

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.business.carwash.programs.domain.StayInOutType
import java.math.BigDecimal

data class BriraRelConfig(
    val stayInOutType: StayInOutType,
    val companyName: String,
    val programName: String,
    val programSummary: String?,
    val programPrice: BigDecimal,
    val programCurrency: String,
    val vehicleIdMandatory: Boolean,
    val vehicleId: String?,
    val odometerMandatory: Boolean,
    val odometer: Int?,
    val country: String,
) : Parcelable {
	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<BriraRelConfig> = SummaryConfigCreator()
	}
	
    class SummaryConfigCreator : Parcelable.Creator<BriraRelConfig> {
        override fun createFromParcel(parcel: Parcel): BriraRelConfig {
            // Non-null strings are unwrapped with !!, so reading a null throws. The stay type is
            // restored by name, so an unknown name makes valueOf throw. Booleans come back true
            // for any non-zero int.
            return BriraRelConfig(
                StayInOutType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BriraRelConfig?> {
            return arrayOfNulls(size)
        }
    }
	
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(stayInOutType.name)
		out.writeString(companyName)
		out.writeString(programName)
		out.writeString(programSummary)
		// BigDecimal goes through Java serialization, which keeps its scale. It is read back with
		// readSerializable and a cast.
		out.writeSerializable(programPrice)
		out.writeString(programCurrency)
		out.writeInt(if (vehicleIdMandatory)1 else 0)
		out.writeString(vehicleId)
		out.writeInt(if (odometerMandatory)1 else 0)
		// Presence flag, then the value when present; read back the same way in createFromParcel
		if (odometer == null) {
			out.writeInt(0)
		} else {
			// For odometer 1200 the parcel gets 1 and then 1200. For null it gets only 0, and the
			// reader takes the second int only after a non-zero flag.
			out.writeInt(1)
			out.writeInt(odometer)
		}
		out.writeString(country)
	}
}
