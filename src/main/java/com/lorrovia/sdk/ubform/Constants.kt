/*
 * Holds shared string constants: two intent action names, a website address and a font family
 * name.
 */
package com.lorrovia.sdk.ubform

internal object Constants {
    const val INTENT_CLOSE_FORM = "com.lorrovia.closeForm"
    const val INTENT_CLOSE_CAMPAIGN = "com.lorrovia.closeCampaign"
    const val LORROVIA_WEBSITE = "http://www.lorrovia.com"
    const val FONT_SANS_SERIF_MEDIUM = "sans-serif-medium"
}
