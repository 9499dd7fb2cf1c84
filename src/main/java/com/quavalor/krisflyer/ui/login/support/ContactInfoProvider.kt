/*
 * Reads the cached profile and returns its phone number, email address and dialing code as a
 * Triple in that order, with empty strings for whatever is absent.
 */
package com.quavalor.krisflyer.ui.login.support

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore

import javax.inject.Inject

class ContactInfoProvider @Inject constructor(
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore) {

    // Uses the last contact of type "M" that has a phone number
    fun getContactInfo(): Triple<String, String, String> {

        var contactNumber = ""
        var emailAddress = ""
        var dialingCode = ""

        // If loadProfile returns null, all three values stay empty.
        val krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile()
        krisFlyerProfile?.let {
            if (it.contactDetails.isNotEmpty()) {
                // The loop never breaks, so a later matching contact overwrites an earlier one.
                for (item in it.contactDetails) {
                    if ((item.type == "M") && (item.phoneNumber.isNotEmpty())) {
                        contactNumber = item.phoneNumber
                        dialingCode = item.dialingCode
                    }
                }
            }
            // The email is taken even when no contact matches.
            emailAddress = it.emailAddress
        }

        return Triple(contactNumber, emailAddress, dialingCode)
    }
}
