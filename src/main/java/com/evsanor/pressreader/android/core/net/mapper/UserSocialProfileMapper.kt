package com.evsanor.pressreader.android.core.net.mapper

import com.evsanor.pressreader.android.utils.xml.XmlNode

/**
 * Reads the user's profile from the "response" element of the profile answer.
 */
interface UserSocialProfileMapper<T> {
    fun map(xmlNode: XmlNode): T
}
