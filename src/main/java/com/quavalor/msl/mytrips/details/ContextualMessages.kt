/*
 * Holds optional display fields for a trip segment, including two call-to-action messages, gate,
 * terminal, door and a row pair, parcelable through @Parcelize.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContextualMessages(val callToActionMsg1: String?,
                              val callToActionMsg2: String?,
                              val flightNumber: String?,
                              val gate: String?,
                              val terminal: String?,
                              val rowInfo: RowInfo?,
                              val door: String?): Parcelable
