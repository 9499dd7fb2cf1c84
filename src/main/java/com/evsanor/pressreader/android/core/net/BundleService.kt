/*
 * Talks to the service's bundle commands: cancelling a user bundle, purchasing one, listing
 * catalog bundles and listing the user's active bundles. Each call builds an HttpRequestHelper for
 * a named command and registers listeners on its response element tree. It then calls sendRequest
 * and reads what those listeners collected into local lists or status objects. Because results are
 * read right after sendRequest returns, every listener has to be registered before the send. The
 * public Completable and Single wrappers run this blocking work on the io scheduler, while
 * purchaseBundle runs on the caller's thread.
 */
package com.evsanor.pressreader.android.core.net

import android.os.Bundle
import android.sax.EndTextElementListener
import android.text.TextUtils
import android.util.Pair
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.bundles.BundlePurchaseStatus
import com.evsanor.pressreader.android.core.catalog.bundles.FlexibleBundlePurchaseStatus
import com.evsanor.pressreader.android.core.catalog.bundles.NewspaperBundleInfo
import com.evsanor.pressreader.android.core.catalog.bundles.NonFlexibleBundlePurchaseStatus
import com.evsanor.pressreader.android.core.catalog.bundles.PurchasedBundleStatus
import com.evsanor.pressreader.android.core.events.BundlePurchased
import com.evsanor.pressreader.android.core.purchase.BundleProduct
import com.evsanor.pressreader.android.core.purchase.UserBundleProduct
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.misc.Extensions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.xml.sax.Attributes
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.evsanor.pressreader.android.core.catalog.bundles.Bundle as CatalogBundle

object BundleService {

    @JvmStatic
    fun cancelBundle(service: Service?, userProductId: Int): Completable {
        return Completable.fromAction {
            val body = Bundle()
            body.putInt("user-product-id", userProductId)
            HttpRequestHelper("cancel-bundle")
                    .setRequestBody(body)
                    .sendRequest(service)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Assembles the purchase body as XML fragments. A non-null newspaperCids list selects the
     * flexible status type, and a successful result is announced on RxBus.
     */
    private fun generalPurchaseBundle(service: Service?, productId: Int, confirmed: Boolean, newspaperCids: List<Pair<String, Date?>>?, mainTitleCid: String?,
                                      promoCode: String?): BundlePurchaseStatus {
        val helper = HttpRequestHelper("purchase-bundle")
        // Sent as the extended-auth part of the request. The response can then carry challengeUrl
        // and orderId, which are captured below.
        val extendedAuthBody = StringBuilder().append("<checkout-challenge-support>1</checkout-challenge-support>")
        val body = StringBuilder()

        body.append("<product-id>").append(productId).append("</product-id>")
        body.append("<confirmed>").append(if (confirmed) 1 else 0).append("</confirmed>")
        if (!promoCode.isNullOrEmpty()) {
            // The promo code is user input, so it is escaped before going into the XML body
            body.append("<promocode>").append(TextUtils.htmlEncode(promoCode)).append("</promocode>")
        }

        newspaperCids?.let {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            it.forEach { newspaper ->

                val cid: String = newspaper.first
                val issueDate: Date? = newspaper.second
                // A cid is marked as the main title only on a confirmed purchase whose cid equals
                // mainTitleCid.
                val isMainTitle = confirmed && mainTitleCid != null && mainTitleCid == cid

                // For cid "abc" as main title with a date, this yields <cid main-title='1'
                // issue-date="...">abc</cid>. For a plain cid with no date, it yields <cid
                // >abc</cid>.
                val tag = StringBuilder().append("<cid ").append(if (isMainTitle) "main-title='1'" else "").toString()
                if (issueDate != null) {
                    body.append(tag).append(" issue-date=\"").append(format.format(issueDate))
                            .append("\">").append(cid).append("</cid>")
                } else {
                    body.append(tag).append(">").append(cid).append("</cid>")
                }
            }
        }

        // The type depends only on whether a list was passed, so an empty list still gives a
        // flexible status.
        val status = if (newspaperCids != null) {
            FlexibleBundlePurchaseStatus()
        } else {
            NonFlexibleBundlePurchaseStatus()
        }

        val response = helper.responseElement
        response.getChild("status").endTextElementListener = EndTextElementListener { body -> status.setStatus(body) }
        // full-price, discount and adjusted-price are recorded through the flexible status type.
        response.getChild("full-price").endTextElementListener = EndTextElementListener { body -> (status as FlexibleBundlePurchaseStatus).setFullPrice(body) }
        response.getChild("discount").endTextElementListener = EndTextElementListener { body -> (status as FlexibleBundlePurchaseStatus).setDiscount(body) }
        response.getChild("adjusted-price").endTextElementListener = EndTextElementListener { body -> (status as FlexibleBundlePurchaseStatus).setAdjustedPrice(body) }
        // The same price element fills the price of a non-flexible status but the full price of a
        // flexible one.
        response.getChild("price").endTextElementListener = EndTextElementListener { body ->
            if (status is NonFlexibleBundlePurchaseStatus) {
                status.setPrice(body)
            } else {
                (status as FlexibleBundlePurchaseStatus).setFullPrice(body)
            }
        }
        response.getChild("challengeUrl").endTextElementListener = EndTextElementListener { body -> status.setChallengeUrl(body) }
        response.getChild("orderId").endTextElementListener = EndTextElementListener { body -> status.setPendingOrderId(body) }

        // Both bodies must be attached before sendRequest, which is also when the listeners above
        // fill the status.
        helper.setExtendedAuthRequestBody(service, body.toString(), extendedAuthBody.toString())
        helper.sendRequest(service)

        if (status.isSuccess) {
            RxBus.getDefault().postEvent(BundlePurchased(status))
        }

        return status
    }

    /**
     * Returns only bundles whose status is 1. Each bundle is marked hidden from payment options
     * unless some bundle group lists its id.
     */
    private fun getBundlesSync(service: Service): List<CatalogBundle> {

        val bundles: MutableList<CatalogBundle> = ArrayList()
        val notActiveBundleList: MutableList<String> = ArrayList()
        val helper = HttpRequestHelper("get-bundles")

        // Incremented for every bundle element, including inactive ones, so order keeps the
        // bundle's position in the whole response.
        var order: Long = 0
        var currentBundle: CatalogBundle? = null
        val bundleElement = helper.responseElement.getChild("bundles").getChild("bundle")
        bundleElement.setStartElementListener { attributes: Attributes? ->
            if ((attributes != null)) {
                val bundle = CatalogBundle.create(service.id, attributes)
                bundle.order = order++

                if (bundle.status == 1) {
                    bundles.add(bundle)
                }
                // Set even for bundles that are not kept, so their cid items attach to a bundle
                // that is not returned.
                currentBundle = bundle
            }
        }

        bundleElement.getChild("cids")?.let {
            it.getChild("item")?.setStartElementListener { attributes: Attributes ->
                val bundleInfo = NewspaperBundleInfo(attributes)

                // Items flagged as excluded are never added to the bundle's newspaper list.
                if (!bundleInfo.isExclude) {
                    currentBundle?.newspapersBundleInfo?.add(bundleInfo)
                }
            }
        }
        helper.responseElement.getChild("bundle-groups")
                .getChild("bundle-group").setStartElementListener { attributes ->
                    val list: String? = attributes.getValue("bundleIds")
                    list?.also {
                        // Ids are split on commas with no trimming, so they must match bundle ids
                        // exactly.
                        notActiveBundleList.addAll(it.split(","))
                    }
                }

        helper.sendRequest(service)

        // With a group listing "3,5", bundle "5" stays visible and bundle "7" is hidden.
        bundles.forEach { it.hideFromPaymentOptions = !notActiveBundleList.contains(it.id) }
        return bundles
    }

    @JvmStatic
    fun getUserBundleProduct(service: Service?): Single<List<UserBundleProduct>> {
        // Builds one UserBundleProduct per user-bundle element. Any exception thrown while parsing
        // attributes, such as Integer.valueOf on a missing or non-numeric id, ends the Single with
        // an error.
        return Single.fromCallable<List<UserBundleProduct>> {
            val productList = arrayListOf<UserBundleProduct>()
            val helper = HttpRequestHelper("get-active-user-bundles")

            var currentProduct: UserBundleProduct? = null
            val bundleElement = helper.responseElement.getChild("user-bundles").getChild("user-bundle")
            bundleElement.setStartElementListener { attrs: Attributes ->

                val userProductId: Int = Integer.valueOf(attrs.getValue("user-product-id"))
                val productId: Int = Integer.valueOf(attrs.getValue("product-id"))
                val name = attrs.getValue("product-name")
                val isSubscription: Boolean = "1" == attrs.getValue("is-subscription")
                val isConsumable: Boolean = "1" == attrs.getValue("is-consumable")
                val isAutoRenewable: Boolean = "1" == attrs.getValue("is-auto-renewable")
                val price = attrs.getValue("formatted-bundle-price")

                val period = BundleProduct.Period(
                        period = Extensions.getIntAttrValue(attrs.getValue("issue-date-to"), 10, 1),
                        periodUnit = attrs.getValue("issue-date-to-type"))
                val product = BundleProduct(productId = productId, name = name, isSubscription = isSubscription, isConsumable = isConsumable, isAutoRenewable = isAutoRenewable, price = price, period = period)
                val bundleStatus = attrs.getValue("status-name")

                val userBundleProduct = UserBundleProduct(userProductId, product, PurchasedBundleStatus.valueOf(bundleStatus))

                // getIndex returns -1 when the attribute is absent. A date that fails to parse is
                // logged, and renewDate is left unset.
                if (attrs.getIndex("renew-date") >= 0) {
                    try {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        userBundleProduct.renewDate = format.parse(attrs.getValue("renew-date"))
                    } catch (e: ParseException) {
                        Timber.e(e)
                    }
                }
                productList.add(userBundleProduct)
                // Remembered so that the following bundle-items entries attach to this product.
                currentProduct = userBundleProduct
            }
            bundleElement.getChild("bundle-items").getChild("item").setStartElementListener { attrs: Attributes ->
                currentProduct?.bundleItems?.also {
                    it.add(Newspaper.NewspaperBuilder().setService(service).setTitle(attrs.getValue("publication-name")).setCid(attrs.getValue("publication-cid")).build())
                }
            }

            helper.sendRequest(service)
            productList
        }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun purchaseBundle(service: Service, productId: Int, issueCid: String?, issueDate: Date?): BundlePurchaseStatus {
        val newspaperIssue = issueCid?.let {
            Pair(it, issueDate)
        }

        val newspaperCids = newspaperIssue?.let { listOf(it) }

        // Always confirmed, with no promo code. Passing issueCid as mainTitleCid marks that single
        // cid as the main title.
        return BundleService.generalPurchaseBundle(service, productId, true, newspaperCids, issueCid, null)


    }

    /**
     * Wraps the blocking getBundlesSync so it runs on the io scheduler when subscribed.
     */
    fun getBundles(service: Service): Single<List<CatalogBundle>> {
        return Single.fromCallable { getBundlesSync(service) }.subscribeOn(Schedulers.io())
    }
}
