/*
 * Converts a profile e-card service response into the app's KrisFlyerECard. It copies each field,
 * turns the tier code string into a tier type, and turns each service entry into a name and
 * contact pair.
 */
package com.quavalor.krisflyer.ecard

import com.quavalor.msl.krisflyer.ecard.KrisFlyerProfileECardResponse

import javax.inject.Inject

class KrisFlyerECardMapper @Inject constructor() {
    fun map(krisFlyerProfileResponse: KrisFlyerProfileECardResponse): KrisFlyerECard =
            krisFlyerProfileResponse.toKrisFlyerECard()

    /**
     * Each field is copied as is; only tierCode and kfServices are transformed.
     */
    private fun KrisFlyerProfileECardResponse.toKrisFlyerECard(): KrisFlyerECard = KrisFlyerECard(
            firstName = getFirstName(),
            lastName = getLastName(),
            kfNumber = getKfNumber(),
            kfMiles = getKfMiles(),
            tierExpiryDate = getTierExpiryDate(),
            tierCode = toTierType(getTierCode()),
            tierImageUrlSmall = getTierImageUrlSmall(),
            tierImageUrlMedium = getTierImageUrlMedium(),
            tierImageUrlLarge = getTierImageUrlLarge(),
            qrCodeData = getQrCodeData(),
            tierValue = getTierValue(),
            tierValueDescription = getTierValueDescription(),
            tierAboutDescription = getTierAboutDescription(),
            kfServices = getKfServices().toKfServices(),
            ppsConnectDescription = getPpsConnectDescription(),
            contactUsUrl = getContactUsUrl(),
            tierDisclaimer = getTierDisclaimer(),
            lastUpdated = getLastUpdated()
    )

    /**
     * Keeps the order and count of the entries, so an empty list maps to an empty list.
     */
    private fun List<KrisFlyerProfileECardResponse.KfService>.toKfServices(): List<KrisFlyerECard.KfService> {
        return map { kfService ->
            KrisFlyerECard.KfService(name = kfService.getName(), contact = kfService.getContact())
        }
    }

    /**
     * The match is exact and case-sensitive. "Q", "T", "L", "S" and "G" map to the type with the
     * same name; any other code, such as "g" or "X", becomes K.
     */
    private fun toTierType(tierCode: String) = when (tierCode) {
        "Q" -> KrisFlyerTierType.Q
        "T" -> KrisFlyerTierType.T
        "L" -> KrisFlyerTierType.L
        "S" -> KrisFlyerTierType.S
        "G" -> KrisFlyerTierType.G
        else -> KrisFlyerTierType.K
    }
}
