/*
 * Bundles order-creation data with an optional purchase state into one parcel by reusing their own
 * writers and CREATOR fields; the order data goes first, then a presence flag and, only when
 * present, the state.
 */
package com.dorronex.business.carwash.purchase.domain

import android.os.Parcel
import android.os.Parcelable
import com.dorronex.commons.proguard.Keep

@Keep
data class PurchaseInitData(
        val createOrderData: CreateOrderData,
        val purchaseState: CarWashPurchaseState? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        createOrderData.writeToParcel(dest, flags)
        // A leading 0 marks a missing purchase state, 1 a following one
        if (purchaseState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            purchaseState.writeToParcel(dest, flags)
        }
    }

    class PurchaseInitDataCreator : Parcelable.Creator<PurchaseInitData> {

        override fun createFromParcel(parcel: Parcel): PurchaseInitData {
            // Arguments are evaluated left to right, so the order data is read before the flag,
            // matching writeToParcel.
            return PurchaseInitData(CreateOrderData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CarWashPurchaseState.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PurchaseInitData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInitData> = PurchaseInitDataCreator()
    }
}
