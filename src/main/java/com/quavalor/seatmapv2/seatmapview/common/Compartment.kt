/*
 * Parcelable seat-map compartment: a location, a row range from startRow to endRow, and its
 * columns.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.seatmapv2.seatmapview.support.AlignmentType
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Compartment(
    val designator: String,
    val location: CompartmentLocation,
    val startRow: Int,
    val endRow: Int,
    val column: List<Column>,
    val containsNonReclineSeats: Boolean = false
) : Parcelable {
    /**
     * Each column has a designator, characteristics text and an alignment.
     */
    @Keep
    @Parcelize
    data class Column(
        val designator: String,
        val characteristics: String,
        val alignment: AlignmentType
    ) : Parcelable
}
