package com.evsanor.pressreader.android.registration

/**
 * A trial offer attached to a subscription plan: its length in days, product and price.
 */
class PromoCampaign {
    var duration: Int = 0
    var id: String? = null
    var price: String? = null
}
