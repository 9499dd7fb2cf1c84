/*
 * Turns a list of Gson-decoded promo responses into an InsiderPromoResult.Success that holds
 * InsiderPromoData, filling null optional strings with empty ones so later code gets non-null
 * values. convertToInsiderPromoResult is the only public entry point. It calls convert for each
 * item, and convert builds the deep-link part through convertToInsiderPromoDeepLinkData. The class
 * keeps no state, so one injected instance can serve every call.
 */
package com.quavalor.insider

import javax.inject.Inject

class InsiderPromoFactory @Inject constructor() {

    /**
     * Maps one response field-by-field. The response message becomes description; read and
     * isDeleted are always 0, and a null campType, message or imageUrl becomes "".
     */
    private fun convert(insiderPromoResponse: InsiderPromoResponse): InsiderPromoData {
        return with(insiderPromoResponse) {
            InsiderPromoData(
                    id = campId.toString(),
                    title = title,
                    description = message.orEmpty(),
                    date = removeCreatedAtLastCharacter(),
                    read = 0,
                    campType = campType.orEmpty(),
                    deepLink = convertToInsiderPromoDeepLinkData(deepLink),
                    isDeleted = 0,
                    imageUrl = imageUrl.orEmpty(),
                    variantId = variantId
            )
        }
    }

    /**
     * A null response, or any null link inside it, gives an empty string for that link, so the
     * result never holds null links.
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
        // Both branches produce Success, so an empty input gives Success with an empty promo list
        // and is never reported as a failure.
        return if (promoResponses.isEmpty()) {
            InsiderPromoResult.Success(emptyList())
        } else {
            InsiderPromoResult.Success(promoResponses.map { convert(it) })
        }
    }
}
