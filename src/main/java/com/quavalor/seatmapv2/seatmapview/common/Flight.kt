/*
 * Carries one flight's identifiers, selling class and optional cabin details as a Parcelable value
 * that Android components can pass in a Bundle or Intent.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import kotlinx.android.parcel.Parcelize

/**
 * Both cabin fields default to null, so callers may omit them when the cabin has no amenity or
 * description data.
 */
@Keep
@Parcelize
data class Flight(
    val flightId: String,
    val flightNumber: String,
    val sellingClass: String,
    private val cabinClassCode: String,
    val cabinAmenity: CabinAmenity? = null,
    val cabinDescription: String? = null
) : Parcelable {

  // Resolves the raw cabin class code string to its CabinClassCode value.
  fun getCabinClassCode() = CabinClassCode.getCabinClassCode(cabinClassCode)

  /**
   * Every amenity field is nullable, so readers must handle each one being absent.
   */
  @Keep
  @Parcelize
  data class CabinAmenity(
      val power: String?,
      val screen: String?,
      val bed: String?,
      val seat: String?
  ) : Parcelable
}
