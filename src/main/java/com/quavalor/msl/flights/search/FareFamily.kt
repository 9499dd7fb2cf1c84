/*
 * Identifies a fare family by code, name and cabin class.
 */
package com.quavalor.msl.flights.search

import com.quavalor.flights.support.FareFamilyCode

data class FareFamily (
        @get:FareFamilyCode
        val fareFamilyCode: String?,
        val fareFamilyName: String?,
        val cabinClassCode: String?
) {
    /**
     * Defaults all three fields to empty strings.
     */
    constructor() : this("", "", "")
}
