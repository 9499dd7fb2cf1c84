/*
 * Builds the three dropdown entries for the contact phone type. Each entry pairs a one-letter code
 * with a localized label, and the entries are added in a fixed order: mobile, home, business. The
 * code is the value the dropdown carries, and the label is the text read from resources.
 */
package com.quavalor.baseui.passengerutils

import android.content.Context
import com.quavalor.baseui.R
import com.quavalor.baseui.widgets.DropdownViewModel
import javax.inject.Inject

class PhoneTypeViewModelFactory @Inject constructor(
    private val context: Context
) {
    fun getPhoneTypeViewModels(): List<DropdownViewModel<String>> {
        return ArrayList<DropdownViewModel<String>>().apply {
            // The code "M" goes with the mobile label.
            add(
                DropdownViewModel(
                    "M",
                    context.getString(R.string.passenger_details_contact_phone_type_mobile_dropdown)
                )
            )
            // The code "H" goes with the home label.
            add(
                DropdownViewModel(
                    "H",
                    context.getString(R.string.passenger_details_contact_phone_type_home_dropdown)
                )
            )
            // The code "B" goes with the business label.
            add(
                DropdownViewModel(
                    "B",
                    context.getString(R.string.passenger_details_contact_phone_type_business_dropdown)
                )
            )
        }
    }
}
