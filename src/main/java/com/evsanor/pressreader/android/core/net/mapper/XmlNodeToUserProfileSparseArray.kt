/*
 * Builds registration field data from a profile XML reply. Fields are defined by a base raw
 * config, then by a raw resource named registration_config that is looked up at run time. Each
 * field takes the value of the child named by its mXmlEntryName, then account-status attributes
 * and a country suffix adjust some fields.
 */
package com.evsanor.pressreader.android.core.net.mapper

import android.util.SparseArray

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.registration.RegistrationFieldData
import com.evsanor.pressreader.android.registration.RegistrationUtils
import com.evsanor.pressreader.android.utils.xml.XmlNode

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmlNodeToUserProfileSparseArray @Inject constructor() : com.evsanor.pressreader.android.core.net.mapper.UserSocialProfileMapper<SparseArray<RegistrationFieldData>> {

    override fun map(xmlNode: XmlNode): SparseArray<RegistrationFieldData> {
        val userProfile = SparseArray<RegistrationFieldData>()

        RegistrationUtils.readConfig(userProfile, R.raw.registration_config_base)

        // getIdentifier returns 0 when the app has no raw resource with this name.
        val resIdString = ServiceLocator.getInstance().context.resources.getIdentifier("registration_config", "raw", ServiceLocator.getInstance().context.packageName)
        RegistrationUtils.readConfig(userProfile, resIdString)

        for (i in 0 until userProfile.size()) {
            val field = userProfile.valueAt(i)
            val xmlNodeChild = xmlNode.getChild(field.mXmlEntryName)
            if (xmlNodeChild != null) {
                field.mXmlEntryValue = xmlNodeChild.value
            }
        }

        val accountStatus = xmlNode.getChild("account-status")

        // These run after the loop, so account-status attributes win over values copied there;
        // when an id is absent, the get yields null and the block is skipped.
        userProfile[R.id.user_first_name]?.apply {
            mXmlEntryValue = accountStatus.attributes["first-name"]
        }
        userProfile[R.id.user_last_name]?.apply {
            mXmlEntryValue = accountStatus.attributes["last-name"]
        }
        userProfile[R.id.user_email]?.apply {
            mXmlEntryValue = accountStatus.attributes["user-name"]
        }
        val personalCountryCode = xmlNode.getChild("personal-country-code")?.value
        val addressCountryCode = xmlNode.getChild("country-code")?.value
        userProfile[R.id.user_credit_card_country]?.apply {
            if (!xmlEntryValue.isNullOrEmpty()) {
                // Appends ";" and the address country code, or the personal one when the address
                // code is empty; for example, "CA" with no address code and personal "US" becomes
                // "CA;US", and an empty value is left alone.
                xmlEntryValue = xmlEntryValue + ";" + (if (addressCountryCode.isNullOrEmpty()) personalCountryCode else addressCountryCode)
            }
        }

        return userProfile
    }
}
