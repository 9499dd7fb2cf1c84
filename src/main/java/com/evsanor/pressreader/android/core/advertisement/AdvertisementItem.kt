/*
 * Holds one ad entry built from the attributes of a SAX element, reading cid, url and duration as
 * strings when it is constructed.
 */
package com.evsanor.pressreader.android.core.advertisement

import org.xml.sax.Attributes

class AdvertisementItem(attributes: Attributes) {

    companion object {
        const val NO_URL = "no url"
    }

    val cid: String
    val url: String
    val duration: String
    val isValid: Boolean

    init {
        this.cid = attributes.getValue("cid")
        this.url = attributes.getValue("url")
        this.duration = attributes.getValue("duration")
        // False only when url is exactly the NO_URL marker.
        this.isValid = attributes.getValue("url") != NO_URL
    }
}
