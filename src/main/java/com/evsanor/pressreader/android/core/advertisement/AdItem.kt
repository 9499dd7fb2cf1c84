package com.evsanor.pressreader.android.core.advertisement

import com.google.gson.JsonObject
import org.xml.sax.Attributes

/**
 * One advertisement slot of the configuration: where it shows (placement and position) and the
 * ad unit that fills it. Inline banners also say after which block of an article they go.
 */
sealed class AdItem(
    val placement: BannerPlacement,
    val position: BannerPosition,
    val adUnitId: String
) {
    class BannerAdItem(placement: BannerPlacement, position: BannerPosition, adUnitId: String) :
        AdItem(placement, position, adUnitId)

    class InterstitialBannerAdItem(placement: BannerPlacement, adUnitId: String) :
        AdItem(placement, BannerPosition.INTERSTITIAL, adUnitId)

    class InlineBannerAdItem(placement: BannerPlacement, adUnitId: String, val inlinePosition: Int) :
        AdItem(placement, BannerPosition.INLINE, adUnitId)

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("placement", placement.placement)
        addProperty("position", position.position)
        addProperty("adUnitId", adUnitId)
        if (this@AdItem is InlineBannerAdItem) addProperty("inlinePosition", inlinePosition)
    }

    companion object {
        private fun create(placement: String, position: String, adUnitId: String?, inlinePosition: Int): AdItem {
            val p = BannerPlacement.fromString(placement)
            return when (val pos = BannerPosition.fromString(position)) {
                BannerPosition.INTERSTITIAL -> InterstitialBannerAdItem(p, adUnitId ?: "")
                BannerPosition.INLINE -> InlineBannerAdItem(p, adUnitId ?: "", inlinePosition)
                else -> BannerAdItem(p, pos, adUnitId ?: "")
            }
        }

        /**
         * An item of the cached configuration (as toJson writes it).
         */
        @JvmStatic
        fun create(json: JsonObject): AdItem = create(
            json.get("placement").asString,
            json.get("position").asString,
            json.get("adUnitId")?.asString,
            json.get("inlinePosition")?.asInt ?: 1
        )

        /**
         * An item of the server's banner answer.
         */
        @JvmStatic
        fun create(attributes: Attributes): AdItem = create(
            attributes.getValue("placement"),
            attributes.getValue("position"),
            attributes.getValue("ad-unit-id"),
            attributes.getValue("inline-position")?.toIntOrNull() ?: 1
        )
    }
}
