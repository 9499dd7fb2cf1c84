/*
 * Maps a loyalty tier to the start and end colour resource IDs of the dashboard dial gradient: S
 * and K use the basic pair, G the gold pair, and Q, T and L the qualifying pair.
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.R
import javax.inject.Inject

class DialGradientProvider @Inject constructor() {

    /**
     * Returns a colour resource ID, which still has to be resolved to a colour; any tier not
     * listed falls back to the basic start.
     */
    fun getDialGradientStart(tier: KrisFlyerTierType): Int {
        return when (tier) {
            KrisFlyerTierType.S -> R.color.krisflyer_dashboard_basic_dial_gradient_start
            KrisFlyerTierType.K -> R.color.krisflyer_dashboard_basic_dial_gradient_start
            KrisFlyerTierType.G -> R.color.krisflyer_dashboard_qual_dial_gradient_gold_start
            KrisFlyerTierType.Q -> R.color.krisflyer_dashboard_qual_dial_gradient_start
            KrisFlyerTierType.T -> R.color.krisflyer_dashboard_qual_dial_gradient_start
            KrisFlyerTierType.L -> R.color.krisflyer_dashboard_qual_dial_gradient_start
            else -> R.color.krisflyer_dashboard_basic_dial_gradient_start
        }
    }

    /**
     * Unlike the start, an unlisted tier falls back to the qualifying end, so such a tier gets a
     * basic start paired with a qualifying end.
     */
    fun getDialGradientEnd(tier: KrisFlyerTierType): Int {
        return when (tier) {
            KrisFlyerTierType.S -> R.color.krisflyer_dashboard_basic_dial_gradient_end
            KrisFlyerTierType.K -> R.color.krisflyer_dashboard_basic_dial_gradient_end
            KrisFlyerTierType.G -> R.color.krisflyer_dashboard_qual_dial_gradient_gold_end
            KrisFlyerTierType.Q -> R.color.krisflyer_dashboard_qual_dial_gradient_end
            KrisFlyerTierType.T -> R.color.krisflyer_dashboard_qual_dial_gradient_end
            KrisFlyerTierType.L -> R.color.krisflyer_dashboard_qual_dial_gradient_end
            else -> R.color.krisflyer_dashboard_qual_dial_gradient_end
        }
    }
}
