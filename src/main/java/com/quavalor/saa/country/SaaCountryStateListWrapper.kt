/*
 * Wraps the list of SaaCountryState entries in one value object with structural equality.
 */
package com.quavalor.saa.country

data class SaaCountryStateListWrapper(val countryStates: List<SaaCountryState>)
