package com.evsanor.pressreader.android.core.advertisement

import org.xml.sax.Attributes

/**
 * A popup banner of the publisher's ad server: the picture's url and where a tap leads.
 */
class AdvertisementPopupItem(attributes: Attributes) {
    val url: String? = attributes.getValue("url")
    val link: String? = attributes.getValue("link")
}
