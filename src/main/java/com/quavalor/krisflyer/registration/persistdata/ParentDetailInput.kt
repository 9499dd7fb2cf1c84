/*
 * Immutable record of one parent's registration entries; kfNumber may be null, and hasNoFirstName
 * defaults to false.
 */
package com.quavalor.krisflyer.registration.persistdata

import androidx.annotation.Keep

@Keep
data class ParentDetailInput(
    val title: String,
    val firstName: String,
    val lastName: String,
    val hasNoFirstName: Boolean = false,
    val relationship: String,
    val relationshipCode: String,
    val kfNumber: String?,
    val isLinked: Boolean
)
