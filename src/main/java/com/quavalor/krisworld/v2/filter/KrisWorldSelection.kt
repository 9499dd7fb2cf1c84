/*
 * Named option in a filter list; it starts selected and its isSelected flag is toggled in place.
 */
package com.quavalor.krisworld.v2.filter

import androidx.annotation.Keep

import java.io.Serializable

import javax.inject.Inject

@Keep data class KrisWorldSelection @Inject constructor(
    val name: String,
    var isSelected: Boolean = true
): Serializable
