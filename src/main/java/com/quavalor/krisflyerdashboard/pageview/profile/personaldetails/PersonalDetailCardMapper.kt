/*
 * Turns a possibly null personal-detail response into three display cards: personal, contact and
 * address. Each card is a list of rows, and each row pairs a string-resource header with a display
 * value. Helper methods map one-letter codes to English labels, format dates with the injected
 * DateFormatter and the locale from settings, turn three-letter country codes into names, and join
 * phone parts and address lines. Unknown codes map to null, while missing phone numbers and empty
 * addresses show a dash. The class keeps no mutable state, so the three build methods can be
 * called in any order.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.personaldetails

import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.widgets.CompoundCardData
import com.quavalor.baseui.widgets.CompoundCardDataDetail
import com.quavalor.baseui.widgets.CompoundCardDataPair
import com.quavalor.krisflyerdashboard.R
import com.quavalor.msl.krisflyer.profile.personaldetail.PersonalDetailResponse.ContactDetail
import com.quavalor.msl.krisflyer.profile.personaldetail.PersonalDetailResponse.PersonalDetail
import com.quavalor.saa.country.SaaCountryConverter
import com.quavalor.support.preferences.SettingsPreferenceProvider
import javax.inject.Inject

/**
 * The three dependencies are used only by formatDate and getCountry. The locale is read from
 * settings on every formatDate call, so a locale change shows up on the next build.
 */
class PersonalDetailCardMapper @Inject constructor(private val dateFormatter: DateFormatter, private val settingsPreferenceProvider: SettingsPreferenceProvider, private val countryConverter: SaaCountryConverter) {

    /**
     * The title and the name row both drop null or empty parts and join the rest with single
     * spaces. For example, title "Mr", firstName null and lastName "Tan" give "Mr Tan", and a null
     * detail gives "". The second row holds two pairs, date of birth and gender. The passport rows
     * read through passportInfo null-safely, and the EU residential status is shown as received.
     */
    fun buildPersonalDetails(detail: PersonalDetail?): CompoundCardData =
            CompoundCardData(
                    titleString = listOf(detail?.title, detail?.firstName, detail?.lastName).filterNot { it.isNullOrEmpty() }.joinToString(" "),
                    listRow = listOf(
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(
                                            header = R.string.krisflyer_personal_details_name_label,
                                            value = listOf(detail?.title, detail?.firstName, detail?.lastName).filterNot { it.isNullOrEmpty() }.joinToString(" "))),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = formatDate(detail?.dateOfBirth),
                                            header = R.string.krisflyer_personal_details_date_of_birth_label),
                                    CompoundCardDataPair(
                                            header = R.string.krisflyer_personal_details_gender_label,
                                            value = getGenderName(detail?.gender))),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = getMaritalStatusName(detail?.maritalStatus),
                                            header = R.string.krisflyer_personal_details_marital_status_label)),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = detail?.passportInfo?.passportNumber,
                                            header = R.string.krisflyer_personal_details_passport_number_label)),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(
                                            header = R.string.krisflyer_personal_details_passport_expiry_date_label,
                                            value = formatDate(detail?.passportInfo?.expiryDate))),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = getCountry(detail?.passportInfo?.issuedCountry),
                                            header = R.string.krisflyer_personal_details_passport_place_of_issue_label)),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(
                                            header = R.string.krisflyer_personal_details_nationality_region_label,
                                            value = getCountry(detail?.nationality))),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = detail?.euResidentialStatus,
                                            header = R.string.krisflyer_personal_details_eu_residential_status_label))))

    /**
     * All three phone rows search the same contactDetails list, using the type codes "M", "B" and
     * "H". Each row falls back to "-" when no number of that type exists. The email is shown as
     * received.
     */
    fun buildContactDetails(detail: PersonalDetail?): CompoundCardData =
            CompoundCardData(
                    titleId = R.string.krisflyer_personal_details_contact_details_subtitle,
                    listRow = listOf(
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = detail?.emailAddress,
                                            header = R.string.krisflyer_personal_details_email_address_label)),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(
                                            header = R.string.krisflyer_personal_details_mobile_label,
                                            value = formatContactNumber("M", detail?.contactDetails))),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = formatContactNumber("B", detail?.contactDetails),
                                            header = R.string.krisflyer_personal_details_business_label)),
                            CompoundCardDataDetail(
                                    CompoundCardDataPair(value = formatContactNumber("H", detail?.contactDetails),
                                            header = R.string.krisflyer_personal_details_home_label))))


    /**
     * The preferred mailing address code is mapped to a label, and the four address lines are
     * joined. The country code is converted to a name. State, city and postal code are shown as
     * received, so they are null when the address object is missing.
     */
    fun buildAddressDetails(detail: PersonalDetail?): CompoundCardData {
        return CompoundCardData(
                titleId = R.string.krisflyer_personal_details_address_label,
                listRow = listOf(
                        CompoundCardDataDetail(
                                CompoundCardDataPair(
                                        header = R.string.krisflyer_personal_details_preferred_mailing_address_label,
                                        value = getAddressTypeName(detail?.preferredMailingAddress))),
                        CompoundCardDataDetail(
                                CompoundCardDataPair(
                                        header = R.string.krisflyer_personal_details_address_subtitle,
                                        value = formatAddress(detail))),
                        CompoundCardDataDetail(
                                CompoundCardDataPair(
                                        header = R.string.krisflyer_personal_details_country_region_label,
                                        value = getCountry(detail?.address?.countryCode))),
                        CompoundCardDataDetail(
                                CompoundCardDataPair(
                                        header = R.string.krisflyer_personal_details_state_province_label,
                                        value = detail?.address?.state)),
                        CompoundCardDataDetail(
                                CompoundCardDataPair(
                                        header = R.string.krisflyer_personal_details_city_town_label,
                                        value = detail?.address?.city)),
                        CompoundCardDataDetail(
                                CompoundCardDataPair(
                                        header = R.string.krisflyer_personal_details_postal_code_label,
                                        value = detail?.address?.postalCode)))
        )
    }

    fun formatContactNumber(type: String, list: List<ContactDetail>?): String? {
        // The last entry of the requested type wins
        var phoneNumber: ContactDetail? = null
        list?.forEach {
            // Uses equals on the entry's type, so the match is case-sensitive and an entry with a
            // null type never matches.
            if (it.type.equals(type)) phoneNumber = it
        }
        // A country code of "65" becomes the prefix "(+65) ". A null or empty code adds no prefix.
        val countryCode = if (phoneNumber?.countryCode.isNullOrEmpty()) {
            Null_String
        } else ("(+" + phoneNumber?.countryCode) + ")" + Space
        // A blank area code is left out entirely rather than adding a lone space.
        val areaCode = if (phoneNumber?.areaCode.isNullOrBlank()) {
            Null_String
        } else phoneNumber?.areaCode + Space
        // Without a number, including when no entry of the type matched, the result is "-" even if
        // country or area codes exist.
        if (phoneNumber?.phoneNumber.isNullOrBlank()) {
            return Dash
        }

        // With country code "65", area code "6" and number "91234567", the result is "(+65) 6
        // 91234567". Without the area code it is "(+65) 91234567".
        return countryCode + areaCode + phoneNumber?.phoneNumber
    }

    /**
     * Keeps the non-empty address lines in order 1 to 4. Whitespace-only lines still count as
     * non-empty.
     */
    fun formatAddress(detail: PersonalDetail?): String? {
        val newList = ArrayList<String?>()
        if (!detail?.address?.addressLine1.isNullOrEmpty()) newList.add(detail?.address?.addressLine1)
        if (!detail?.address?.addressLine2.isNullOrEmpty()) newList.add(detail?.address?.addressLine2)
        if (!detail?.address?.addressLine3.isNullOrEmpty()) newList.add(detail?.address?.addressLine3)
        if (!detail?.address?.addressLine4.isNullOrEmpty()) newList.add(detail?.address?.addressLine4)
        // joinToString's default separator is ", ", so "1 Main St", "" and "Unit 5" give "1 Main
        // St, Unit 5".
        val formattedString = newList.joinToString()
        // A null detail, a null address, or four empty lines all give "-".
        if (formattedString.isEmpty()) return Dash
        return formattedString
    }

    /**
     * Input is expected as year-month-day and shown as day, abbreviated month and year. With these
     * patterns, "1990-03-07" would read as "07 Mar 1990", and the month text depends on the
     * settings locale.
     */
    private fun formatDate(s: String?): String? = dateFormatter.formatDateWithLocale(s, INPUT_PATTERN, OUTPUT_PATTERN, settingsPreferenceProvider.locale)

    /**
     * Only exact upper-case "M" and "F" are recognised. Null and any other value give null.
     */
    fun getGenderName(s: String?): String? =
            when (s) {
                MALE_CODE -> MALE
                FEMALE_CODE -> FEMALE
                else -> null
            }

    /**
     * "M" means Married here, even though the gender mapping also uses "M". The two mappings are
     * separate when blocks, so they never conflict.
     */
    fun getMaritalStatusName(s: String?): String? =
            when (s) {
                MARRIED_CODE -> MARRIED
                SINGLE_CODE -> SINGLE
                // "YEC" is shown with the same label as "S".
                YEC_CODE -> SINGLE
                WIDOWED_CODE -> WIDOWED
                DIVORCED_CODE -> DIVORCED
                else -> null
            }

    /**
     * Maps the four address type codes to labels. Any other value or null gives null.
     */
    fun getAddressTypeName(s: String?): String? =
            when (s) {
                ADDRESS_TYPE_BUSINESS -> BUSINESS
                ADDRESS_TYPE_HOME -> HOME
                ADDRESS_TYPE_OTHER -> OTHER
                ADDRESS_TYPE_TEMPORARY -> TEMPORARY
                else -> null
            }

    /**
     * Expects a three-letter ISO country code. The return type is whatever the converter returns.
     */
    private fun getCountry(countryCode: String?) = countryConverter.convertIsoAlpha3CountryCodeToCountryName(countryCode)


    /**
     * Holds the response codes and the display labels. The labels are fixed English strings, not
     * string resources.
     */
    companion object {
        private val INPUT_PATTERN = "yyyy-MM-dd"
        private val OUTPUT_PATTERN = "dd MMM yyyy"

        private const val FEMALE_CODE = "F"
        private const val MALE_CODE = "M"

        private const val MARRIED_CODE = "M"
        private const val SINGLE_CODE = "S"
        private const val YEC_CODE = "YEC"
        private const val WIDOWED_CODE = "W"
        private const val DIVORCED_CODE = "D"

        private const val ADDRESS_TYPE_HOME = "H"
        private const val ADDRESS_TYPE_BUSINESS = "B"
        private const val ADDRESS_TYPE_TEMPORARY = "T"
        private const val ADDRESS_TYPE_OTHER = "O"

        private val FEMALE = "Female"
        private val MALE = "Male"

        private val MARRIED = "Married"
        private val SINGLE = "Single"
        private val WIDOWED = "Widowed"
        private val DIVORCED = "Divorced"

        private val HOME = "Home"
        private val BUSINESS = "Business"
        private val TEMPORARY = "Temporary"
        private val OTHER = "Other"

        // Dash is the placeholder for a missing phone number or address. Null_String is the empty
        // prefix used when a phone part is absent.
        private val Dash = "-"
        private val Space = " "
        private val Null_String = ""
    }
}
