/*
 * Parcelable value holding a ticket error message with its call-to-action text and type.
 */
package com.quavalor.booking.payment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TicketError(
  val ticketErrorMessage: String,
  val ctaMessage: String,
  val ctaType: String
) : Parcelable
