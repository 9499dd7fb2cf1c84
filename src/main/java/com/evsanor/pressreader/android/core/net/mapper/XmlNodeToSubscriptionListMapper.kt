/*
 * Turns each child of the given node into a Subscription by copying the text of named
 * sub-elements, reading yes/no elements by comparing them to "1", and attaching a PromoCampaign
 * only when a promo-info element exists. The list holds one entry per child, in document order.
 */
package com.evsanor.pressreader.android.core.net.mapper

import com.evsanor.pressreader.android.registration.PromoCampaign
import com.evsanor.pressreader.android.registration.Subscription
import com.evsanor.pressreader.android.utils.xml.XmlNode

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmlNodeToSubscriptionListMapper @Inject constructor() {
    fun map(xmlNode: XmlNode): List<Subscription> =
            xmlNode.children.map {
                Subscription().apply {
                    id = it.getChild("product-id").value
                    name = it.getChild("subscription-name").value
                    price = it.getChild("price").value
                    additionalIssuesPrice = it.getChild("additional-issue-price").value
                    issueBalance = it.getChild("issue-balance").value
                    alerts = it.getChild("max-monitoring-alerts").value
                    backIssues = it.getChild("back-issues").value
                    autoDownloads = it.getChild("max-auto-downloads").value
                    readingMap = it.getChild("reading-map-option").value
                    // Only the exact text "1" gives true; anything else, including empty text,
                    // gives false.
                    isAutoRenewed = it.getChild("is-renewed").value == "1"
                    isPrintSubscription = it.getChild("is-print-subscription").value == "1"
                    isFeatured = it.getChild("is-featured").value == "1"
                    isPopular = it.getChild("is-popular").value == "1"
                    if (it.hasChild("promo-info")) {
                        val promoNode = it.getChild("promo-info")
                        val promo = PromoCampaign().apply {
                            // Inside this apply, id and price resolve to the PromoCampaign, not
                            // the enclosing Subscription; a non-numeric duration makes toInt throw
                            // and fails the whole list.
                            duration = promoNode.getAttribute("duration").toInt()
                            id = promoNode.getAttribute("product-id")
                            price = promoNode.getAttribute("price")
                        }
                        promoCampaign = promo
                    }
                }
            }
}
