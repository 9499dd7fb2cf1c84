/*
 * Builds passenger display names, either as plain strings or from localized string resources. The
 * overload that takes a title delegates to the two-argument overload, so both follow the same
 * first-name rule. The infant methods read the infant label from resources and pick a format
 * resource by whether a first name is present.
 */
package com.quavalor.baseui.passengerutils

import android.content.Context
import com.quavalor.baseui.R
import javax.inject.Inject

class NameFormatter @Inject
constructor(
    private val context: Context
) {
    fun getFullName(title: String?, firstName: String?, lastName: String): String {
        // Example: "Mr", "Ann" and "Lee" give "Mr Ann Lee". With an empty first name the result is
        // "Mr Lee".
        return "$title ${getFullName(firstName, lastName)}"
    }

    fun getFullName(firstName: String?, lastName: String): String {
        // A null or empty first name returns the last name alone, with no leading space.
        return if (!firstName.isNullOrEmpty())
            "$firstName $lastName"
        else lastName
    }

    // The infant label is passed as the third format argument, so the argument order must match
    // the placeholders in the format resource.
    fun getFullNameWithInfant(adultName: String, infantName: String): String {
        return context.getString(
            R.string.checkin_summary_adult_with_infant_format,
            adultName,
            infantName,
            context.getString(R.string.checkin_summary_infant)
        )
    }

    fun getInfantFullName(firstName: String?, lastName: String?): String {
        val infant = context.getString(R.string.checkin_summary_infant)
        // A null or empty first name selects the resource that takes only the last name and the
        // infant label.
        return if (!firstName.isNullOrEmpty())
            context.getString(
                R.string.passenger_details_infant_full_name,
                firstName,
                lastName,
                infant
            )
        else
            context.getString(
                R.string.passenger_details_infant_full_name_without_first_name,
                lastName,
                infant
            )
    }

    fun getInfantFullNameWithTitle(title: String, firstName: String?, lastName: String): String {
        val infant = context.getString(R.string.checkin_summary_infant)
        // The title goes into both branches. Only the first-name placeholder differs between the
        // two resources.
        return if (!firstName.isNullOrEmpty())
            context.getString(
                R.string.passenger_details_infant_full_name_with_title,
                title,
                firstName,
                lastName,
                infant
            )
        else
            context.getString(
                R.string.passenger_details_infant_full_name_with_title_without_first_name,
                title,
                lastName,
                infant
            )
    }
}
