/*
 * Holds one string, matCode, as a Parcelable value for Android bundles.
 */
package com.quavalor.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AirDraftModel(val matCode: String):Parcelable
