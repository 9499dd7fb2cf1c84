/*
 * Translates between ISO alpha-2 codes, alpha-3 codes, names, dialing codes and formatted dialing
 * strings by searching an injected provider's countries or nationalities list. Each method walks
 * its list in order and returns a field of the first matching entry, so when entries share a value
 * the earlier one wins. A null input or no match yields null. Formatted dialing strings come from
 * the injected formatter.
 */
package com.quavalor.saa.country

import javax.inject.Inject

/**
 * Holds no state of its own; every lookup rescans the provider's list from the start.
 */
class SaaCountryConverter @Inject constructor(private val countryProvider: SaaCountryProvider,
                                              private val countryDialingCodeFormatter: SaaCountryDialingCodeFormatter) {

    /**
     * Converts country code to name.
     */
    fun toCountry(countryCode: String?): String? {
        if (countryCode != null) {
            for (country in countryProvider.countries) {
                // Comparison is exact and case-sensitive, so "us" would not match "US".
                if (country.isoAlpha2CountryCode == countryCode) {
                    return country.countryName
                }
            }
        }
        return null
    }

    /**
     * Converts country code to name.
     */
    fun convertIsoAlpha3CountryCodeToCountryName(countryCode: String?): String? {
        if (countryCode != null) {
            for (country in countryProvider.countries) {
                if (country.isoAlpha3CountryCode == countryCode) {
                    return country.countryName
                }
            }
        }
        return null
    }

    /**
     * Converts country name to ISO Alpha-3 country code.
     */
    fun countryNameToIsoAlpha3CountryCode(countryName: String?): String? {
        if (countryName != null) {
            for (country in countryProvider.countries) {
                // Names must match exactly, including case and spacing.
                if (country.countryName == countryName) {
                    return country.isoAlpha3CountryCode
                }
            }
        }
        return null
    }

    /**
     * Converts country name to ISO Alpha-2 country code.
     */
    fun countryNameToIsoAlpha2CountryCode(countryName: String?): String? {
        if (countryName != null) {
            for (country in countryProvider.countries) {
                if (country.countryName == countryName) {
                    return country.isoAlpha2CountryCode
                }
            }
        }
        return null
    }

    /**
     * Converts ISO Alpha-2 country code to nationality name.
     */
    fun convertIsoAlpha2CountryCodeToNationalityName(countryCode: String?): String? {
        if (countryCode != null) {
            // Searches nationalities rather than countries; the entry's countryName is returned as
            // the nationality name.
            for (country in countryProvider.nationalities) {
                if (country.isoAlpha2CountryCode == countryCode) {
                    return country.countryName
                }
            }
        }
        return null
    }

    /**
     * Converts ISO Alpha-3 country code to nationality name.
     */
    fun convertIsoAlpha3CountryCodeToNationalityName(countryCode: String?): String? {
        if (countryCode != null) {
            for (country in countryProvider.nationalities) {
                if (country.isoAlpha3CountryCode == countryCode) {
                    return country.countryName
                }
            }
        }
        return null
    }

    /**
     * Converts nationality name to ISO Alpha-2 country code.
     */
    fun nationalityToIsoAlpha2CountryCode(nationality: String?): String? {
        if (nationality != null) {
            for (country in countryProvider.nationalities) {
                // Matches the same countryName field the two methods above return, so a name they
                // produce maps back to the first entry's code.
                if (country.countryName == nationality) {
                    return country.isoAlpha2CountryCode
                }
            }
        }
        return null
    }

    /**
     * Finds the country by exact alpha-2 code and returns the formatter's output for that whole
     * entry unchanged.
     */
    fun convertCountryCodeToFormattedDialingCode(countryCode: String?): String? {
        if (countryCode != null) {
            for (country in countryProvider.countries) {
                if (country.isoAlpha2CountryCode == countryCode) {
                    return countryDialingCodeFormatter.getDialingCode(country)
                }
            }
        }
        return null
    }

    /**
     * Keyed on the raw dialingCode; if several countries share one, the first in list order
     * decides the result.
     */
    fun convertCountryDialingCodeToFormattedDialingCode(countryDialingCode: String?): String? {
        if (countryDialingCode != null) {
            for (country in countryProvider.countries) {
                if (country.dialingCode == countryDialingCode) {
                    return countryDialingCodeFormatter.getDialingCode(country)
                }
            }
        }
        return null
    }

    /**
     * Converts a formatted dialing code string to the ISO Alpha-2 country code.
     */
    fun dialingStringToCode(dialingString: String?): String? {
        // Inverts the formatter by formatting each country in turn, so the input must equal the
        // formatter's output exactly.
        if (dialingString != null ) {
            for (country in countryProvider.countries) {
                if (countryDialingCodeFormatter.getDialingCode(country) == dialingString) {
                    return country.isoAlpha2CountryCode
                }
            }
        }
        return null
    }

    /**
     * Converts a dialing code to the formatted country name and dialing code.
     */
    fun dialingCodeToCountryNameAndDialingCode(dialingCode: String?): String? {
        // Same lookup as convertCountryDialingCodeToFormattedDialingCode: first country with that
        // dialing code, formatted.
        if (dialingCode != null) {
            for (country in countryProvider.countries) {
                if (country.dialingCode == dialingCode) {
                    return countryDialingCodeFormatter.getDialingCode(country)
                }
            }
        }
        return null
    }

    fun convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(isoAlpha3CountryCode: String?): String? {
        if (isoAlpha3CountryCode != null) {
            for (country in countryProvider.countries) {
                // Unlike most lookups here, this ignores case, so "abc" and "ABC" find the same
                // entry.
                if (country.isoAlpha3CountryCode.equals(isoAlpha3CountryCode, true)) {
                    return country.isoAlpha2CountryCode
                }
            }
        }
        return null
    }

    fun convertIsoAlpha3NationalityCodeToIsoAlpha2NationalityCode(isoAlpha3NationalityCode: String?): String? {
        if (isoAlpha3NationalityCode != null) {
            for (country in countryProvider.nationalities) {
                // Case-insensitive like the method above, but scans nationalities, so results can
                // differ from the country mapping.
                if (country.isoAlpha3CountryCode.equals(isoAlpha3NationalityCode, true)) {
                    return country.isoAlpha2CountryCode
                }
            }
        }
        return null
    }

}
