/*
 * Immutable, Parcelable tax line whose BigDecimal amount avoids binary floating-point rounding.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class Tax(val description: String, val code: String, val amount: BigDecimal) : Parcelable
