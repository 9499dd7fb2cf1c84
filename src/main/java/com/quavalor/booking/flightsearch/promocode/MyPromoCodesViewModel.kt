/*
 * Carries one promo code's display values and makes them Parcelable so they can be passed in a
 * Bundle or Intent.
 */
package com.quavalor.booking.flightsearch.promocode

import android.os.Parcel
import android.os.Parcelable

class MyPromoCodesViewModel(
        val promoCode: String,
        val travelPeriod: String,
        val bookByDate: String,
        val minimumPax: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPromoCodesViewModel> = Creator()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(promoCode)
            writeString(travelPeriod)
            writeString(bookByDate)
            writeInt(minimumPax)
        }
    }

    class Creator : Parcelable.Creator<MyPromoCodesViewModel> {
        override fun createFromParcel(parcel: Parcel): MyPromoCodesViewModel {
            // Reads in write order: three strings, then the Int.
            return MyPromoCodesViewModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<MyPromoCodesViewModel?> = arrayOfNulls(size)

    }
}
