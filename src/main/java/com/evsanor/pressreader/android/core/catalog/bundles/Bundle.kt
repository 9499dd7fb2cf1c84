/*
 * Bundle models a purchasable bundle read from XML attributes and answers queries about its price,
 * its billing period, the titles it covers and the issue dates it allows. The create factory fills
 * the fields from an attribute set, and writeToParcel and the Parcel constructor carry most of
 * them across a Parcel in one fixed field order. The date fields hold relative offsets such as
 * "-3m" or "12m", which includesDate resolves against the current time. The parsed price is cached
 * in a private field after the first read.
 */
package com.evsanor.pressreader.android.core.catalog.bundles

import android.os.Parcel
import android.os.Parcelable
import com.evsanor.pressreader.android.core.Period
import com.evsanor.pressreader.android.core.catalog.AbstractEntity
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.utils.PriceUtils
import com.evsanor.pressreader.android.iap.IapProduct
import com.evsanor.pressreader.android.utils.misc.Extensions
import org.xml.sax.Attributes
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class Bundle : AbstractEntity, Parcelable {

    enum class BundleTypeEnum {
        Undefined,
        PrepaidIssueDates,
        PrepaidIssues,
        PrepaidIssueDateList
    }

    enum class ContentType(val value: Int) {
        All(0),
        Newspaper(1),
        Magazine(2),
        Undefined(-1);

        companion object {

            fun fromInt(value: Int): ContentType {
                // first throws NoSuchElementException when no constant carries the value (for
                // example 3), and create then catches it and falls back to Undefined.
                return ContentType.values().first { it.value == value }
            }
        }
    }

    companion object {
        /**
         * product-type must spell an enum constant exactly; any other value is logged and becomes
         * Undefined. A content-type that fails to parse or map becomes Undefined without logging.
         */
        fun create(serviceId: Long, attributes: Attributes) = Bundle().apply {
            this.serviceId = serviceId
            id = attributes.getValue("product-id")
            appProductId = attributes.getValue("app-product-id")
            name = attributes.getValue("product-name")
            try {
                bundleType = BundleTypeEnum.valueOf(attributes.getValue("product-type"))
            } catch (ex: Exception) {
                Timber.e(ex)
                bundleType = BundleTypeEnum.Undefined
            }
            try {
                contentType = ContentType.fromInt(attributes.getValue("content-type").toInt())
            } catch (ex: Exception) {
                contentType = ContentType.Undefined
            }
            // The number and its unit are joined into one token, e.g. "-3" and "m" give "-3m",
            // which includesDate later reads as the lower bound; the to-date gets the same
            // treatment, e.g. "12m", and that token also drives purchasePeriod.
            issueDateFrom = attributes.getValue("issue-date-from") + attributes.getValue("issue-date-from-type")
            issueDateToWithType = attributes.getValue("issue-date-to") + attributes.getValue("issue-date-to-type")
            issueDateTo = attributes.getValue("issue-date-to").toInt()
            issueDateType = attributes.getValue("issue-date-to-type")
            isFlexible = Extensions.getBoolAttrValue(attributes.getValue("is-flexible"))
            isRenewable = Extensions.getBoolAttrValue(attributes.getValue("is-renewable"))
            isRenewableInAppstore = Extensions.getBoolAttrValue(attributes.getValue("is-renewable-in-appstore"))
            isSubscription = Extensions.getBoolAttrValue(attributes.getValue("is-subscription"))
            bundleStartDate = Extensions.getDateAttrValue(attributes.getValue("bundle-start-date"))
            issuesLimit = Extensions.getIntAttrValue(attributes.getValue("issues-limit"), 10, 0)
            prepaidIssuesExpiredAfter = attributes.getValue("prepaid-issues-expired-after")
            itunesProductId = attributes.getValue("itunes-product-id")
            rawCurrency = attributes.getValue("currency")
            bundlePrice = attributes.getValue("bundle-price")
            status = Extensions.getIntAttrValue(attributes.getValue("status"), 10, 0)
            isUnlimited = Extensions.getBoolAttrValue(attributes.getValue("is-unlimited"))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bundle> = object : Parcelable.Creator<Bundle> {
            override fun createFromParcel(parcel: Parcel) = Bundle(parcel)

            override fun newArray(size: Int): Array<Bundle?> = arrayOfNulls(size)
        }

        /**
         * Turns an offset token into a date relative to now. "-5d" gives sign -1 and substring(1,
         * 2) = "5", so five days back; "3m" adds three months; a bare "2" has no 'm' and adds two
         * months. The sign comes from a '-' anywhere in the string.
         */
        fun getDate(date: String): Date {
            val calendar = Calendar.getInstance()
            val sign = if (date.contains('-')) -1 else 1
            if (date.endsWith('d')) {
                calendar.add(
                    Calendar.DAY_OF_MONTH, sign * Integer.valueOf(
                        date.substring(
                            if (sign <= 0) 1 else 0,
                            date.indexOf('d')
                        )
                    )
                )
            } else {
                val m = date.indexOf('m')
                calendar.add(
                    Calendar.MONTH,
                    sign * Integer.valueOf(date.substring(if (sign <= 0) 1 else 0, if (-1 == m) date.length else m))
                )
            }
            return calendar.time
        }
    }

    /**
     * Defaults to "0" so that idInt still parses before an id is assigned.
     */
    var id = "0"
    var bundleType = BundleTypeEnum.Undefined
        private set
    var contentType: ContentType? = null

    /**
     * -1f means the price has not been parsed yet; parsedBundlePrice replaces it on first use.
     */
    private var cachedBundlePrice: Float? = -1f
    /**
     * The lazy value is fixed at its first read: if iapProduct is null then, the SKU stays null,
     * and later assignments to iapProduct do not change it.
     */
    val iapProductSku: String? by lazy { iapProduct?.sku }
    var iapProduct: IapProduct? = null
    var iapPrice: String? = null
    val newspapers: MutableList<Newspaper> = mutableListOf()
    /**
     * Filled and written only by the Parcel constructor and writeToParcel.
     */
    private val newspaperIds = mutableListOf<String>()
    val newspapersBundleInfo: MutableList<NewspaperBundleInfo> = mutableListOf()
    var order: Long = 0
    var appProductId: String? = null
    var name: String? = null
    var issueDateFrom: String? = null
    var issueDateTo: Int? = null
    var issueDateType: String? = null
    var issueDateToWithType: String? = null
    var isFlexible: Boolean = false
    var isRenewable: Boolean = false
    var isRenewableInAppstore: Boolean = false
    var isSubscription: Boolean = false
    var issuesLimit: Int = 0
    var prepaidIssuesExpiredAfter: String? = null
    var itunesProductId: String? = null
    private var isPurchased: Boolean? = null
    private var isDisableForPurchase: Boolean = false
    var status: Int = 0
    var bundleStartDate: Date? = null
    var bundlePrice: String? = null
        private set
    var rawCurrency: String? = null
        private set
    var hideFromPaymentOptions: Boolean = false
    var isUnlimited: Boolean = false

    constructor()

    /**
     * Reads must follow the exact order of writeToParcel. bundleType comes back by ordinal, so
     * reordering BundleTypeEnum changes what stored parcels decode to. contentType, the IAP
     * fields, newspapers, hideFromPaymentOptions and isUnlimited are not carried and keep their
     * defaults.
     */
    constructor(parcel: Parcel) : this() {
        order = parcel.readLong()
        id = parcel.readString() ?: "0"
        appProductId = parcel.readString()
        bundleType = BundleTypeEnum.values()[parcel.readInt()]
        name = parcel.readString()
        issueDateFrom = parcel.readString()
        // A null issueDateTo was written as 0, so it comes back as 0, not null.
        issueDateTo = parcel.readInt()
        issueDateType = parcel.readString()
        // The combined token is rebuilt rather than stored, e.g. 12 and "m" give "12m".
        issueDateToWithType = issueDateTo.toString() + issueDateType
        isFlexible = parcel.readByte() != 0.toByte()
        isRenewable = parcel.readByte() != 0.toByte()
        isRenewableInAppstore = parcel.readByte() != 0.toByte()
        isSubscription = parcel.readByte() != 0.toByte()
        issuesLimit = parcel.readInt()
        prepaidIssuesExpiredAfter = parcel.readString()
        itunesProductId = parcel.readString()
        isPurchased = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDisableForPurchase = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        // -1 is the marker written for a missing start date.
        bundleStartDate = parcel.readLong().let { if (it != -1L) Date(it) else null }
        bundlePrice = parcel.readString()
        rawCurrency = parcel.readString()
        parcel.readStringList(newspaperIds)
        parcel.readTypedList(newspapersBundleInfo, NewspaperBundleInfo.CREATOR)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(order)
        parcel.writeString(id)
        parcel.writeString(appProductId)
        parcel.writeInt(bundleType.ordinal)
        parcel.writeString(name)
        parcel.writeString(issueDateFrom)
        parcel.writeInt(issueDateTo ?: 0)
        parcel.writeString(issueDateType)
        parcel.writeByte(if (isFlexible) 1 else 0)
        parcel.writeByte(if (isRenewable) 1 else 0)
        parcel.writeByte(if (isRenewableInAppstore) 1 else 0)
        parcel.writeByte(if (isSubscription) 1 else 0)
        parcel.writeInt(issuesLimit)
        parcel.writeString(prepaidIssuesExpiredAfter)
        parcel.writeString(itunesProductId)
        parcel.writeValue(isPurchased)
        parcel.writeByte(if (isDisableForPurchase) 1 else 0)
        parcel.writeInt(status)
        parcel.writeLong(bundleStartDate?.time ?: -1)
        parcel.writeString(bundlePrice)
        parcel.writeString(rawCurrency)
        parcel.writeStringList(newspaperIds)
        parcel.writeTypedList(newspapersBundleInfo)
    }

    /**
     * Drops the "all" wildcard entry and keeps only real title ids.
     */
    val bundleInfoCids: List<String>
        get() = newspapersBundleInfo
            .filter { it.cid != "all" }
            .map { it.cid }

    val currency get() = rawCurrency ?: ""

    /**
     * A store-supplied price string wins; otherwise the XML price is formatted with the currency,
     * which is "" when none was given.
     */
    val formattedPrice: String
        get() = iapPrice ?: PriceUtils.format(parsedBundlePrice, currency)

    val bundleTypeInt: Int
        get() = bundleType.ordinal

    val idInt: Int
        get() = Integer.parseInt(id)

    /**
     * The parse runs once; a failure caches 0f, so a bad price is not parsed again.
     */
    val parsedBundlePrice: Float
        get() {
            try {
                if (cachedBundlePrice == -1f) {
                    cachedBundlePrice = Extensions.getFloatAttrValue(bundlePrice, 0f)
                }
            } catch (ex: Exception) {
                cachedBundlePrice = 0f
            }
            return cachedBundlePrice ?: 0f
        }

    /**
     * Only exact tokens match: "12m" gives Yearly, while "2m" or "12M" fall through to Months.
     */
    val purchasePeriod: Period
        get() = when (issueDateToWithType) {
            "24m" -> Period.BiYearly
            "12m" -> Period.Yearly
            "6m" -> Period.HalfYearly
            "3m" -> Period.Quarterly
            "1m" -> Period.Monthly
            "14d" -> Period.BiWeekly
            "7d" -> Period.Weekly
            else -> Period.Months
        }

    /**
     * The fallback uses the raw count: "2m" gives Months and then 2. "7d" maps to Weekly, which
     * also reaches this branch and yields 7.
     */
    val purchaseMonthLength: Int
        get() = when (purchasePeriod) {
            Period.BiYearly -> 24
            Period.Yearly -> 12
            Period.HalfYearly -> 6
            Period.Quarterly -> 3
            Period.Monthly -> 1
            else -> issueDateTo ?: 1
        }

    /**
     * A single "all" entry matches any id, even with no ids passed; otherwise an empty argument
     * list gives false.
     */
    fun includesCid(vararg cid: String): Boolean {
        if (newspapersBundleInfo.any {
                it.cid == "all"
            }) return true
        return newspapersBundleInfo.any { it.cid in cid }
    }

    /**
     * Unlike includesCid, isUnlimited alone is enough here.
     */
    fun hasAllCids(): Boolean =
        isUnlimited || newspapersBundleInfo.any { it.cid == "all" }

    /**
     * Shifts the current moment by the given amount in the unit. An unknown unit returns null, and
     * includesDate then skips that bound.
     */
    private fun getAbsoluteDate(shift: Int, rawType: String): Date? {
        val calendar = Calendar.getInstance()
        val field = when (rawType) {
            "y" -> Calendar.YEAR
            "m" -> Calendar.MONTH
            "d" -> Calendar.DAY_OF_YEAR
            "h" -> Calendar.HOUR
            else -> return null
        }

        calendar.time = Date()
        calendar.add(field, shift)

        return calendar.time
    }

    /**
     * The regex takes an optional minus and digits, then the unit letters: "-3m" gives a lower
     * bound three months back. A date earlier than that, or later than the to-bound (e.g. "12m",
     * one year ahead), is rejected. A null date, a token that does not match, or an unknown unit
     * leaves that bound unchecked.
     */
    fun includesDate(date: Date?): Boolean {
        if (null == date) return true
        val dateRegEx = Regex("(-?\\d+)(\\w+)")

        //substract or add start and end dates or current date
        issueDateFrom?.let {
            val match = dateRegEx.find(it)

            match?.let {
                val shift = match.groupValues[1]
                val rawDateType = match.groupValues[2]

                getAbsoluteDate(Integer.parseInt(shift), rawDateType)?.let {
                    if (it > date) return false
                }
            }
        }

        issueDateToWithType?.let {
            val match = dateRegEx.find(it)

            match?.let {
                val shift = match.groupValues[1]
                val rawDateType = match.groupValues[2]

                getAbsoluteDate(Integer.parseInt(shift), rawDateType)?.let {
                    if (it < date) return false
                }
            }
        }

        return true
    }

    /**
     * Only status 1 counts as active; create's default of 0 is inactive.
     */
    val isActive get() = status == 1

    /**
     * Only the PrepaidIssueDateList type counts as a single copy.
     */
    val isSingleCopy get() = bundleType == BundleTypeEnum.PrepaidIssueDateList
}

/**
 * Whether an active bundle of the list holds one of the titles (and is a subscription, when that
 * is required).
 */
fun hasTitleInBundles(bundles: List<Bundle>, cids: List<String>, requireSubscription: Boolean): Boolean =
    bundles.any { it.isActive && it.includesCid(*cids.toTypedArray()) && (!requireSubscription || it.isSubscription) }
