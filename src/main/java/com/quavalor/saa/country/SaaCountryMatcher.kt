package com.quavalor.saa.country

import javax.inject.Inject

class SaaCountryMatcher @Inject constructor(private val countryProvider: SaaCountryProvider) {

    /**
     * Returns true if a phone number code matches one of the country dialing codes.
     */
    fun isValidDialingCode(code: String?): Boolean {
        // Null or empty codes are rejected before scanning.
        if (code.isNullOrEmpty()) {
            return false
        }
        for (country in countryProvider.countries) {
            // Exact match against the unformatted dialing codes.
            if (country.dialingCode == code) {
                return true
            }
        }
        return false
    }

}
