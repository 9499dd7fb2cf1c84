/*
 * Holds one device registered to an account as a Parcelable value, with both of its times kept as
 * raw Long timestamps.
 */
package com.evsanor.pressreader.android.devicemanagement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDevice(
    val activationNumber: String,
    val clientNumber: String,
    val clientName: String,
    val lastActiveAt: Long,
    val createdAt: Long
) : Parcelable
