/*
 * Holds one profile e-card payload in which any field may be null, and turns every value into a
 * non-null one through its getters. Text gets an empty string, the two Long counts get 0, the
 * service list gets an empty list, and each nested service entry applies the same empty-string
 * rule.
 */
package com.quavalor.msl.krisflyer.ecard

/**
 * Generated equals, hashCode and toString use the raw nullable values, so a null field and an
 * empty-string field make two instances unequal even though their getters agree.
 */
data class KrisFlyerProfileECardResponse(
        private val firstName: String?,
        private val lastName: String?,

        private val kfNumber: String?,

        private val kfMiles: Long?,

        private val tierExpiryDate: String?,

        private val tierCode: String?,

        private val tierImageUrlSmall: String?,

        private val tierImageUrlMedium: String?,

        private val tierImageUrlLarge: String?,

        private val qrCodeData: String?,

        private val tierValue: Long?,

        private val tierValueDescription: String?,

        private val tierAboutDescription: String?,

        private val kfServices: List<KfService>?,

        private val ppsConnectDescription: String?,

        private val contactUsUrl: String?,

        private val tierDisclaimer: String?,

        private val lastUpdated: Long?) {

    fun getFirstName(): String = firstName.orEmpty()

    fun getLastName(): String = lastName.orEmpty()

    fun getKfNumber(): String = kfNumber.orEmpty()

    /**
     * A missing balance reads as 0, so callers cannot tell it apart from a real zero.
     */
    fun getKfMiles(): Long = kfMiles ?: 0

    fun getTierExpiryDate(): String = tierExpiryDate.orEmpty()

    fun getTierCode(): String = tierCode.orEmpty()

    fun getTierImageUrlSmall(): String = tierImageUrlSmall.orEmpty()

    fun getTierImageUrlMedium(): String = tierImageUrlMedium.orEmpty()

    fun getTierImageUrlLarge(): String = tierImageUrlLarge.orEmpty()

    fun getQrCodeData(): String = qrCodeData.orEmpty()

    fun getTierValue(): Long = tierValue ?: 0

    fun getTierValueDescription(): String = tierValueDescription.orEmpty()

    fun getTierAboutDescription(): String = tierAboutDescription.orEmpty()

    /**
     * A null list becomes an empty one.
     */
    fun getKfServices(): List<KfService> = kfServices.orEmpty()

    fun getPpsConnectDescription(): String = ppsConnectDescription.orEmpty()

    fun getContactUsUrl(): String = contactUsUrl.orEmpty()

    fun getTierDisclaimer(): String = tierDisclaimer.orEmpty()

    // Falls back to the current time when the server sent no timestamp
    fun getLastUpdated(): Long = lastUpdated ?: System.currentTimeMillis()

    data class KfService(
            private val name: String?,

            private val contact: String?
    ) {
        fun getName(): String = name.orEmpty()

        fun getContact(): String = contact.orEmpty()
    }
}
