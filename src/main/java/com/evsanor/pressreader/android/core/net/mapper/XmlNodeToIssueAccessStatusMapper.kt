/*
 * Reads an issue-access XML reply into an IssueAccessStatus: read and buy permission come from the
 * issue's result code, along with the formatted price and the offered products as a mutable list,
 * plus an issue balance and a flag telling whether any unexpired bundle exists.
 */
package com.evsanor.pressreader.android.core.net.mapper

import com.evsanor.pressreader.android.core.net.model.IssueAccessStatus
import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.utils.xml.XmlNode

import javax.inject.Inject

class XmlNodeToIssueAccessStatusMapper @Inject constructor() {

    fun map(node: XmlNode): IssueAccessStatus {

        // Keeps bundles that have a balance attribute and an is-expired of exactly "0", then takes
        // the last one's balance; for example, balances 3 (active), 5 (expired) and 2 (active)
        // give (2, true), and no match gives (0, false).
        fun getBalance(): Pair<Int, Boolean> {
            val bundles = node.getChild("user-bundles")
                    .children
                    .filter {
                        it.attributes.containsKey("balance") && it.attributes["is-expired"] == "0"
                    }

            val lastActiveBundle = bundles.isNotEmpty()

            return Pair(if (lastActiveBundle) {
                bundles.last().attributes["balance"]?.toInt() ?: 0
            } else 0, lastActiveBundle)
        }

        val (issueBalance, hasBundles) = getBalance()
        val result = node.getChild("issue").attributes["result"]
        val canRead = result == "0"
        // Any result other than "0" or "10" leaves both canRead and canBuy false.
        val canBuy = result == "10"

        val price = node.getChild("issue").attributes["price-formatted"].toString()
        val productsAvailable = node
                .getChild("products")
                .children
                .map {
                    val attributes = it.attributes
                    IapProduct(
                            attributes["product-name"],
                            attributes["sku"],
                            attributes["is-subscription"] == "1",
                            attributes["non-consumable"] == "1",
                            attributes["is-renewable"] == "1",
                            attributes["back-issues"],
                            attributes["internal-bundle-id"])
                }.toMutableList()


        return IssueAccessStatus(canRead, canBuy, productsAvailable, issueBalance, hasBundles, price)
    }
}
