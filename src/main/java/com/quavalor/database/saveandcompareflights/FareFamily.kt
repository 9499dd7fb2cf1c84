/*
 * Pairs a fare family code with a cabin class code.
 */
package com.quavalor.database.saveandcompareflights

data class FareFamily(
    val fareFamilyCode: String,
    val cabinClassCode: String
)
