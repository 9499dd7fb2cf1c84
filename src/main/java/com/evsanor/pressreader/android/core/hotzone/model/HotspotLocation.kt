/*
 * Parcelable hotspot record holding an id, a position and a radius, passable between Android
 * components through Parcelize.
 */
package com.evsanor.pressreader.android.core.hotzone.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotspotLocation(
    val id: String,
    val lat: Double,
    val lng: Double,
    val radius: Long
) : Parcelable
