/*
 * Copies the account-status element's attributes into a new UserSocialProfile: first and last name
 * go into setFullName together, and user name, logon name, photo URL and registered country each
 * go to their own setter.
 */
package com.evsanor.pressreader.android.core.net.mapper

import com.evsanor.pressreader.android.core.UserSocialProfile
import com.evsanor.pressreader.android.utils.xml.XmlNode

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmlNodeToUserSocialProfileMapper @Inject constructor() : UserSocialProfileMapper<UserSocialProfile> {

    override fun map(xmlNode: XmlNode): UserSocialProfile {
        val userSocialProfile = UserSocialProfile()
        // Every field reads from this one element; other children of the given node are not used.
        val accountStatus = xmlNode.getChild("account-status")
        userSocialProfile.setFullName(accountStatus.attributes["first-name"],
                accountStatus.attributes["last-name"])
        userSocialProfile.setUserName(accountStatus.attributes["user-name"])
        userSocialProfile.setLogonName(accountStatus.attributes["logon-name"])
        userSocialProfile.setProfilePhotoUrl(accountStatus.attributes["profile-photo-url"])
        userSocialProfile.setUserRegisteredCountry(accountStatus.attributes["user-registered-country"])

        return userSocialProfile
    }
}
