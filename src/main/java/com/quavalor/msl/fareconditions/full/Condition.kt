/*
 * Parcelable entry of key, type, value and description, each of which may be null when built, such
 * as when filled from a parsed payload.
 */
package com.quavalor.msl.fareconditions.full

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Condition(
    private val key: String?,
    private val type: String?,
    private val value: String?,
    private val description: String?
) : Parcelable {
    /**
     * Each getter returns an empty string in place of null, so callers never handle null.
     */
    fun getKey(): String = key.orEmpty()

    fun getType(): String = type.orEmpty()

    fun getValue(): String = value.orEmpty()

    fun getDescription(): String = description.orEmpty()
}
