/*
 * Builds a GetIssuesResponse from an issue XML reply: "products" children become IapProduct
 * entries, "internal-bundle-products" children become BundleProduct entries, and the "issue"
 * node's attributes pass through unchanged.
 */
package com.evsanor.pressreader.android.core.net.mapper

import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.purchase.BundleProduct
import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.utils.misc.Extensions
import com.evsanor.pressreader.android.utils.xml.XmlNode

import java.util.Date

import javax.inject.Inject

class XmlNodeToGetIssuesMapper @Inject constructor() {

    fun map(xmlNode: XmlNode,
            date: Date,
            sku: String?,
            token: String?,
            service: Service,
            includeSupplement: Boolean,
            skipDownload: Boolean): GetIssuesResponse {
        val products = xmlNode.getChild("products")
                .children
                .map {
                    IapProduct(
                            it.getAttribute("product-name"),
                            it.getAttribute("sku"),
                            it.getAttribute("is-subscription") == "1",
                            it.getAttribute("non-consumable") == "1",
                            it.getAttribute("is-renewable") == "1",
                            it.getAttribute("back-issues"),
                            it.getAttribute("internal-bundle-id"))
                }
                .filterNot {
                    // Drops a subscription when its start date is set and date is not after it;
                    // for example, with date 1 March, a start of 1 March or 5 March is dropped and
                    // a start of 28 February is kept.
                    it.isSubscription && it.subscriptionStartDate != null && date.after(it.subscriptionStartDate).not()
                }
        val bundles = xmlNode.getChild("internal-bundle-products")
                .children
                .map {
                    BundleProduct(
                            bundleId = it.getAttribute("id").toInt(),
                            bundleName = it.getAttribute("product-name"),
                            bundleIsSubscription = it.getAttribute("is-subscription") == "1",
                            bundleIsConsumable = it.getAttribute("non-consumable") == "1",
                            bundleIsRenewable = it.getAttribute("is-renewable") == "1",
                            bundlePrice = it.getAttribute("price"),
                            bundlePeriod = BundleProduct.Period(
                                    value = Extensions.getIntAttrValue(it.getAttribute("issue-date-to"), 10, 1),
                                    type = it.getAttribute("issue-date-to-type")
                            )
                    )
                }
        val attributes = xmlNode.getChild("issue").attributes

        // Products are passed only when the filtered list is non-empty and both sku and token are
        // null; otherwise the response gets null for them, while bundles are always passed.
        return GetIssuesResponse(attributes, if (products.isNotEmpty() && sku == null && token == null) products else null, bundles, service, includeSupplement, skipDownload)
    }
}
