/*
 * Converts three country sources (Country, Nationality and SaaNationality) into one SaaCountry
 * shape. Each overload only places fields into SaaCountry's four constructor arguments by
 * position, with no lookup or validation.
 */
package com.quavalor.saa.country

import javax.inject.Inject

class SaaCountryTransformer @Inject constructor() {
    fun transform(country: Country): SaaCountry {
        return SaaCountry(country.getMappedCountryCode(),
                country.getCountryCode(),
                country.getCountryName(),
                country.getIsdCode())
    }

    fun transform(nationality: Nationality): SaaCountry {
        return SaaCountry(nationality.getMappedCountryCode(),
                nationality.getCountryCode(),
                nationality.getNationalityName(),
                nationality.getIsdCode())
    }

    fun transform(saaNationality: SaaNationality): SaaCountry {
        // The alpha-3 code fills the slot that the other overloads fill with
        // getMappedCountryCode(), and the alpha-2 code fills the country-code slot.
        return SaaCountry(saaNationality.isoAlpha3CountryCode,
                saaNationality.isoAlpha2CountryCode,
                saaNationality.nationality,
                saaNationality.dialingCode)

    }
}
