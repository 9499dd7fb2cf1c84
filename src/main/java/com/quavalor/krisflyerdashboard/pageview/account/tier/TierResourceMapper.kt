/*
 * Maps KrisFlyer tier codes to string resource IDs for labels, dial titles, buttons and
 * explanatory messages. Tiers arrive either as KrisFlyerTierType values or as strings. Most
 * lookups return 0 when a tier, or a tier and type pair, has no text, so callers must treat 0 as
 * nothing to show. Only getAccountTierLabel falls back to a real resource, the basic label. String
 * inputs are compared with the enum constant names, so they must match exactly, e.g. "G".
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.R

import javax.inject.Inject

class TierResourceMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive. "K", an empty string and any unknown code all give the
     * basic label, so "g" yields basic, not gold.
     */
    fun getAccountTierLabel(kfTier: String): Int {
        return when (kfTier) {
            "G" -> R.string.krisflyer_dashboard_my_account_tier_elite_gold
            "S" -> R.string.krisflyer_dashboard_my_account_tier_elite_silver
            "Q" -> R.string.krisflyer_dashboard_my_account_tier_pps_club
            "T" -> R.string.krisflyer_dashboard_my_account_tier_pps_club_solitaire
            "K" -> R.string.krisflyer_dashboard_my_account_tier_basic
            "L" -> R.string.krisflyer_dashboard_my_account_tier_pps_solitaire_club_life
            else -> R.string.krisflyer_dashboard_my_account_tier_basic
        }
    }

    /**
     * Any type other than exactly "Q" selects the requalification title, so "RQ", "" and "q" all
     * do. L ignores the type, and tiers not listed give 0.
     */
    fun getDialQualificationTitle(tier: KrisFlyerTierType, type: String): Int {
        return when (tier) {
            KrisFlyerTierType.S -> if (type == "Q") R.string.krisflyer_dials_elite_sliver_qualification_title else R.string.krisflyer_dials_elite_sliver_requalification_title
            KrisFlyerTierType.G -> if (type == "Q") R.string.krisflyer_dials_elite_gold_qualification_title else R.string.krisflyer_dials_elite_gold_requalification_title
            KrisFlyerTierType.Q -> if (type == "Q") R.string.krisflyer_dials_pps_club_qualification_title else R.string.krisflyer_dials_pps_club_requalification_title
            KrisFlyerTierType.T -> if (type == "Q") R.string.krisflyer_dials_pps_solitaire_club_qualification_title else R.string.krisflyer_dials_pps_solitaire_requalification_title
            KrisFlyerTierType.L -> R.string.krisflyer_dials_pps_life_title
            else -> 0
        }
    }

    /**
     * Only "RQ" enables a button here, whereas getDialQualificationTitle tests for "Q". G with
     * "RQ" gets its own button, and Q or T with "RQ" share the PPS button. L gets the PPS button
     * for any type, and S never gets one. For example, (G, "Q") returns 0.
     */
    fun getRewardsButton(tier: KrisFlyerTierType, type: String): Int {
        return when {
            tier == KrisFlyerTierType.G && type == "RQ" -> R.string.krisflyer_dashboard_my_account_elite_gold_rewards_button
            (tier == KrisFlyerTierType.Q || tier == KrisFlyerTierType.T) && type == "RQ" -> R.string.krisflyer_dashboard_my_account_pps_rewards_button
            tier == KrisFlyerTierType.L -> R.string.krisflyer_dashboard_my_account_pps_rewards_button
            else -> 0
        }
    }

    /**
     * L and any unlisted tier return 0, so there is no qualification button for them.
     */
    fun getQualificationButton(tier: KrisFlyerTierType): Int {
        return when(tier) {
            KrisFlyerTierType.S -> R.string.krisflyer_dashboard_my_account_about_elite_sillver_qualification_button
            KrisFlyerTierType.G -> R.string.krisflyer_dashboard_my_account_about_elite_gold_qualification_button
            KrisFlyerTierType.Q -> R.string.krisflyer_dashboard_my_account_about_pps_club_qualification_button
            KrisFlyerTierType.T -> R.string.krisflyer_dashboard_my_account_about_pps_solitaire_qualification_button
            else -> 0
        }
    }

    /**
     * "L" and unknown strings return 0. The same four names, S, G, Q and T, are the only ones
     * matched by the achieve title, achieve message and requalification message lookups below.
     */
    fun getAboutQualificationPageTitle(tier: String): Int {
        return when(tier) {
            KrisFlyerTierType.S.name -> R.string.krisflyer_about_elite_sillver_qualification_page_title
            KrisFlyerTierType.G.name -> R.string.krisflyer_about_elite_gold_qualification_page_title
            KrisFlyerTierType.Q.name -> R.string.krisflyer_about_pps_club_qualification_page_title
            KrisFlyerTierType.T.name -> R.string.krisflyer_about_solitaire_pps_club_qualification_page_title
            else -> 0
        }
    }

    fun getAboutQualificationAchieveTitle(tier: String): Int {

        return when(tier) {

            KrisFlyerTierType.S.name -> R.string.krisflyer_about_elite_sillver_qualification_get_to_title
            KrisFlyerTierType.G.name -> R.string.krisflyer_about_elite_gold_qualification_upgrade_to_title
            KrisFlyerTierType.Q.name -> R.string.krisflyer_about_pps_club_qualification_achieve_title
            KrisFlyerTierType.T.name -> R.string.krisflyer_about_solitaire_pps_club_qualification_achieve_title
            else -> 0
        }
    }

    fun getAboutQualificationAchieveMessage(tier: String): Int {

            return when(tier) {

                KrisFlyerTierType.S.name -> R.string.krisflyer_about_elite_sillver_qualification_get_to_message
                KrisFlyerTierType.G.name -> R.string.krisflyer_about_elite_gold_qualification_upgrade_to_message
                KrisFlyerTierType.Q.name -> R.string.krisflyer_about_pps_club_qualification_achieve_message
                KrisFlyerTierType.T.name -> R.string.krisflyer_about_solitaire_pps_club_qualification_achieve_message
                else -> 0
            }
    }

    fun getAboutQualificationRequalificationMessage(tier: String): Int {
        return when(tier) {
            KrisFlyerTierType.S.name -> R.string.krisflyer_about_elite_sillver_qualification_requalification_message
            KrisFlyerTierType.G.name -> R.string.krisflyer_about_elite_gold_qualification_requalification_message
            KrisFlyerTierType.Q.name -> R.string.krisflyer_about_pps_club_qualification_requalification_message
            KrisFlyerTierType.T.name -> R.string.krisflyer_about_solitaire_pps_club_qualification_requalification_message
            else -> 0
        }
    }

    /**
     * Only the two PPS tiers, Q and T, have a reserve value message, so S, G, L and unknown
     * strings return 0.
     */
    fun getAboutReserveValueMessage(tier: String): Int {

        return when(tier) {

            KrisFlyerTierType.Q.name -> R.string.krisflyer_about_pps_club_reserve_value_message
            KrisFlyerTierType.T.name -> R.string.krisflyer_about_solitaire_pps_club_reserve_value_message
            else -> 0
        }
    }

    /**
     * L returns 0 here, unlike getDialQualificationTitle, which has a life title.
     */
    fun getRenewedOnTierText(tier: KrisFlyerTierType): Int {
        return when (tier) {
            KrisFlyerTierType.S -> R.string.krisflyer_dials_renewed_on_tier_elite_silver
            KrisFlyerTierType.G -> R.string.krisflyer_dials_renewed_on_tier_elite_gold
            KrisFlyerTierType.Q -> R.string.krisflyer_dials_renewed_on_tier_pps_club
            KrisFlyerTierType.T -> R.string.krisflyer_dials_renewed_on_tier_pps_club_solitaire
            else -> 0
        }
    }
}
