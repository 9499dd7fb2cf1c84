/*
 * Builds the fixed button lists for the dashboard's miles and profile pages, each entry pairing a
 * string key with a caption id and an icon drawable from DashboardResources. Nothing is cached:
 * each getter returns a new ArrayList on every call, so a caller may change its copy without
 * affecting later calls. The returned order is the order of the add calls, and no tier or profile
 * data affects which entries appear.
 */
package com.quavalor.krisflyerdashboard.pageview

import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.krisflyerdashboard.pageview.miles.items.MilesItem
import com.quavalor.krisflyerdashboard.pageview.profile.items.ProfileItem
import javax.inject.Inject

class DashboardMenuProvider @Inject constructor() {

    /**
     * Yields four items in this order: statement, miles validity, claim missing miles, miles
     * calculator. Code that reacts by position rather than by key relies on this order.
     */
    fun getMilesMenuItems(): List<MilesItem> {
        return ArrayList<MilesItem>().apply {
            // The first argument is a plain string key, passed separately from the caption and the
            // icon drawable.
            add(
                MilesItem(
                    "statement",
                    caption = DashboardResources.DashboardIds.krisflyer_dashboard_miles_statement_button,
                    icon = DashboardResources.DashboardDrawables.miles_statment
                )
            )
            add(
                MilesItem(
                    "miles_validity",
                    caption = DashboardResources.DashboardIds.krisflyer_dashboard_miles_validity_button,
                    icon = DashboardResources.DashboardDrawables.miles_validity
                )
            )
            // The key, caption and drawable names differ here, so the icon cannot be derived from
            // the key.
            add(
                MilesItem(
                    "claiming_missing_miles",
                    caption = DashboardResources.DashboardIds.krisflyer_dashboard_miles_claim_button,
                    icon = DashboardResources.DashboardDrawables.ic_retro_miles
                )
            )
            add(
                MilesItem(
                    "miles_calculator",
                    caption = DashboardResources.DashboardIds.krisflyer_dashboard_miles_calculator_button,
                    icon = DashboardResources.DashboardDrawables.ic_miles_cal
                )
            )
        }
    }

    /**
     * Yields five items, personal details first and partner programmes last. The keys are bare
     * literals, so any code that matches on them must use exactly the same spelling.
     */
    fun getProfileMenuItems(): List<ProfileItem> {
        return ArrayList<ProfileItem>().apply {
            // Each entry pairs a string key with its own caption and drawable.
            add(ProfileItem(
                "personal_details",
                caption = DashboardResources.DashboardIds.krisflyer_dashboard_profile_personal_details_button,
                icon = DashboardResources.DashboardDrawables.ic_personal_details
            ))
            add(ProfileItem(
                "digital_wallet",
                caption = DashboardResources.DashboardIds.krisflyer_dashboard_profile_digital_wallet_button,
                icon = DashboardResources.DashboardDrawables.ic_digital_wallet
            ))
            add(ProfileItem(
                "security",
                caption = DashboardResources.DashboardIds.krisflyer_dashboard_profile_security_button,
                icon = DashboardResources.DashboardDrawables.ic_security
            ))
            add(ProfileItem(
                "redemption_nominees",
                caption = DashboardResources.DashboardIds.krisflyer_dashboard_profile_redemption_nominees_button,
                icon = DashboardResources.DashboardDrawables.ic_red_nominees
            ))
            add(ProfileItem(
                "partner_programmes",
                caption = DashboardResources.DashboardIds.krisflyer_dashboard_profile_partner_programmes_button,
                icon = DashboardResources.DashboardDrawables.ic_partner_prog
            ))

        }
    }
}
