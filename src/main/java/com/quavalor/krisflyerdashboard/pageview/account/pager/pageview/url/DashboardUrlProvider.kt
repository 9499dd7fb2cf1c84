/*
 * Builds the URL of a membership tier's dashboard page by joining the secure base URL, the stored
 * locale and the lowercased country code, then adding a fixed path for the tier code. Empty
 * preferences fall back to "en_UK" and "sg".
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.url

import com.quavalor.krisflyerdashboard.a.ApiBaseUrlProvider
import com.quavalor.support.preferences.SettingsPreferencesStore
import javax.inject.Inject

class DashboardUrlProvider @Inject constructor(
  private val webViewApiConfiguration: ApiBaseUrlProvider,
  private val preferencesStore: SettingsPreferencesStore
) {

  /**
   * Recomputed on every read, so later preference changes show up. Example: an empty locale and
   * country "SG" give the secure base URL followed by "en_UK/sg/".
   */
  private val kfDashBoardUrl: String
    get() {
      val locale = if (preferencesStore.locale.isNotEmpty()) preferencesStore.locale else "en_UK"
      val countryCode = if (preferencesStore.countryCode.isNotEmpty()) preferencesStore.countryCode.lowercase() else "sg"

      return webViewApiConfiguration.getSecureBaseUrl() + locale + "/" + countryCode + "/"
    }

  fun getTierUrl(tier: String): String {
    val kfDashBoardUrl = kfDashBoardUrl
    // Any code other than G, Q, S or T, including an empty one, yields an empty string instead of
    // a URL.
    return when (tier) {
      "G" -> kfDashBoardUrl + GOLD
      "Q" -> kfDashBoardUrl + PPS_CLUB
      "S" -> kfDashBoardUrl + SILVER
      "T" -> kfDashBoardUrl + SOLITAIRE
      else -> ""
    }
  }

  private companion object {
    private const val GOLD = "ppsclub-krisflyer/krisflyer/krisflyer-elite-gold/"
    private const val PPS_CLUB = "ppsclub-krisflyer/ppsclub/the-ppsclub/"
    private const val SILVER = "ppsclub-krisflyer/krisflyer/krisflyer-elite-silver/"
    private const val SOLITAIRE = "ppsclub-krisflyer/ppsclub/solitaire-ppsclub/"
  }
}
