package com.quavalor.saa.country

import javax.inject.Inject

class SaaCountryTransformer @Inject constructor() {
    fun transform(country: Country): SaaCountry {
        return SaaCountry(country.mappedCountryCode,
                country.countryCode,
                country.countryName,
                country.isdCode)
    }

    /**
     * The name slot holds the nationality name here, not a country name.
     */
    fun transform(nationality: Nationality): SaaCountry {
        return SaaCountry(nationality.mappedCountryCode,
                nationality.countryCode,
                nationality.nationalityName,
                nationality.isdCode)
    }

    /**
     * The alpha-3 code goes in the slot other overloads fill with mappedCountryCode, and alpha-2
     * goes in the countryCode slot.
     */
    fun transform(saaNationality: SaaNationality): SaaCountry {
        return SaaCountry(saaNationality.isoAlpha3CountryCode,
                saaNationality.isoAlpha2CountryCode,
                saaNationality.nationality,
                saaNationality.dialingCode)

    }
}
