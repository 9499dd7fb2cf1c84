/*
 * Holds a currency's code, name and precision, with parcel code generated by Parcelize.
 */
package com.quavalor.booking

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Currency(val code: String,
                    val name: String,
                    val precision: Int) : Parcelable
