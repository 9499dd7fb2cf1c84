/*
 * Carries the same two codes as FareFamily, as its own type.
 */
package com.quavalor.database.saveandcompareflights

data class FareFamilyViewModel(
    val fareFamilyCode: String,
    val cabinClassCode: String
)
