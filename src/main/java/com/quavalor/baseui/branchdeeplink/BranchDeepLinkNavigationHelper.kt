/*
 * Keeps one shared map of deep-link parameters, filled by setNavigation and emptied by
 * resetNavigation, and answers questions about it. The flow checks compare the navId entry with
 * fare-deal or my-trips, ignoring case, and the getters each read a single key. A null map, which
 * is what the helper holds before any map is set, reads like an empty one: no flow and no values.
 */
package com.quavalor.baseui.branchdeeplink

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchDeepLinkNavigationHelper @Inject constructor() {

    /**
     * Null until setNavigation or resetNavigation runs; the caller's map is kept by reference, so
     * later changes the caller makes to it show here.
     */
    private var navigationMapper: ConcurrentHashMap<String, String>? = null

    fun getNavMapper(): ConcurrentHashMap<String, String>? {
        return navigationMapper
    }

    fun setNavigation(navigationMapper: ConcurrentHashMap<String, String>) {
        this.navigationMapper = navigationMapper
    }

    fun resetNavigation() {
        navigationMapper = ConcurrentHashMap()
    }

    fun isBranchDeepLinkFlow(): Boolean =
            navigationMapper?.isNotEmpty() ?: false

    fun isFareDealFlow(): Boolean {
        // Read once into a local so the null check and the lookup see the same map; a navId of
        // "FARE-DEAL" still counts as a fare deal.
        val navigation = navigationMapper
        return navigation?.get(NAV_ID)?.equals(FARE_DEAL, ignoreCase = true) ?: false
    }

    fun isMyTripsFlow(): Boolean {
        val navigation = navigationMapper
        return navigation?.get(NAV_ID)?.equals(MY_TRIPS, ignoreCase = true) ?: false
    }

    fun getFareId(): String? =
            if (navigationMapper?.isNotEmpty() == true) navigationMapper?.get(FARE_DEAL_ID) else null

    fun getOriginCity(): String? =
            if (navigationMapper?.isNotEmpty() == true) navigationMapper?.get(FROM_CITY) else null

    fun getToCity(): String? =
            if (navigationMapper?.isNotEmpty() == true)  navigationMapper?.get(TO_CITY) else null

    fun getLocale(): String? =
            if (navigationMapper?.isNotEmpty() == true) navigationMapper?.get(LOCALE) else null

    companion object {
        const val FARE_DEAL_ID = "fareDealId"
        const val FARE_DEAL = "fare-deal"
        const val MY_TRIPS = "my-trips"
        const val FROM_CITY = "fromCity"
        const val TO_CITY = "toCity"
        const val LOCALE = "locale"
        const val NAV_ID = "navId"
    }
}
