/*
 * Parcelable pair of altId and its expiryDate, both kept as strings.
 */
package com.quavalor.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AltIdData(val altId:String, val expiryDate:String) : Parcelable
