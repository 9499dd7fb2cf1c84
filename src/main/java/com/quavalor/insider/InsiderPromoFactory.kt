package com.quavalor.insider

import javax.inject.Inject

class InsiderPromoFactory @Inject constructor() {

    /**
     * Maps one response field-by-field. The response title becomes message and its message becomes
     * largeText; status and overrideValue are always 0, and a null campType, message or imageUrl
     * becomes "".
     */
    private fun convert(insiderPromoResponse: InsiderPromoResponse): InsiderPromoData {
        return with(insiderPromoResponse) {
            InsiderPromoData(
                    campaignId = campId.toString(),
                    message = title,
                    largeText = message.orEmpty(),
                    expiryDate = removeCreatedAtLastCharacter(),
                    status = 0,
                    type = campType.orEmpty(),
                    deepLink = convertToInsiderPromoDeepLinkData(deepLink),
                    overrideValue = 0,
                    imageUrl = imageUrl.orEmpty(),
                    variantId = variantId
            )
        }
    }

    /**
     * A null deep-link object, or any null link inside it, becomes an empty string, so the result
     * never holds nulls.
     */
    private fun convertToInsiderPromoDeepLinkData(insiderPromoDeepLinkResponse: InsiderPromoDeepLinkResponse?): InsiderPromoDeepLinkData {
        val insiderDeeplinkPrimary = insiderPromoDeepLinkResponse?.insiderDeeplinkPrimary.orEmpty()
        val insiderDeeplinkExternal = insiderPromoDeepLinkResponse?.insiderDeeplinkExternal.orEmpty()
        val insiderDeeplinkInternal = insiderPromoDeepLinkResponse?.insiderDeeplinkInternal.orEmpty()
        return InsiderPromoDeepLinkData(
                insiderDeeplinkPrimary = insiderDeeplinkPrimary,
                insiderDeeplinkExternal = insiderDeeplinkExternal,
                insiderDeeplinkInternal = insiderDeeplinkInternal
        )
    }

    fun convertToInsiderPromoResult(promoResponses: List<InsiderPromoResponse>): InsiderPromoResult {
        // Empty input still gives Success with an empty list, the same as mapping an empty list.
        return if (promoResponses.isEmpty()) {
            InsiderPromoResult.Success(emptyList())
        } else {
            InsiderPromoResult.Success(promoResponses.map { convert(it) })
        }
    }
}
