/*
 * Holds one shared map of deep-link navigation values and answers questions about it.
 * setNavigation installs the caller's map and resetNavigation swaps in an empty one. The getters
 * and the is...Flow checks read keys from whichever map is current. Until setNavigation runs the
 * map is null, and every query returns null or false.
 */
package com.quavalor.baseui.deeplink

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkNavigationHelper @Inject constructor() {

  /**
   * Stays null until setNavigation runs; the caller's map is stored by reference, so later changes
   * the caller makes to it are seen here.
   */
  private var navigationMapper: ConcurrentHashMap<String, String>? = null

  companion object {
    const val FARE_DEAL_ID = "fareDealId"
    const val SEARCH_FLIGHT_ID = "searchFlightId"
    const val MY_TRIPS = "my-trips"
    const val FARE_DEAL = "fare-deal"
    const val LOCALE = "locale"

    const val FROM_CITY = "fromCity"
    const val TO_CITY = "toCity"
    const val NAV_ID = "navId"
  }

  fun getNavMapper(): ConcurrentHashMap<String, String>? {
    return navigationMapper
  }

  /**
   * Returns null when no map is set or the map is empty; otherwise returns the FROM_CITY value,
   * which is null if that key is absent.
   */
  fun getOriginCity(): String? = if (!navigationMapper.isNullOrEmpty()) {
    navigationMapper?.get(FROM_CITY)
  } else {
    null
  }
  fun getToCity(): String? = if (!navigationMapper.isNullOrEmpty()) {
    navigationMapper?.get(TO_CITY)
  } else {
    null
  }

  fun setNavigation(navigationMapper: ConcurrentHashMap<String, String>) {
    this.navigationMapper = navigationMapper
  }


  /**
   * Leaves an empty map rather than null, so isDeepLinkFlow becomes false while getNavMapper
   * returns a non-null empty map.
   */
  fun resetNavigation() {
    navigationMapper = ConcurrentHashMap()
  }

  fun getFareId(): String? = if (!navigationMapper.isNullOrEmpty()) {
    navigationMapper?.get(FARE_DEAL_ID)
  } else {
    null
  }
  fun getLocale(): String? = if (!navigationMapper.isNullOrEmpty()) {
    navigationMapper?.get(LOCALE)
  } else {
    null
  }

  /**
   * Compares NAV_ID to SEARCH_FLIGHT_ID ignoring case, so a navId of "SEARCHFLIGHTID" gives true;
   * a missing navId or a null map gives false.
   */
  fun isSearchFlightFlow(): Boolean {
    navigationMapper?.let { navigationMapper ->
      return navigationMapper[NAV_ID]?.equals(SEARCH_FLIGHT_ID, ignoreCase = true) == true
    }
    return false
  }

  fun isFareDealFlow(): Boolean {
    navigationMapper?.let { navigationMapper ->
      return navigationMapper[NAV_ID]?.equals(FARE_DEAL, ignoreCase = true) == true
    }
    return false
  }

  fun isMyTripsFlow(): Boolean {
    navigationMapper?.let { navigationMapper ->
      return navigationMapper[NAV_ID]?.equals(MY_TRIPS, ignoreCase = true) == true
    }
    return false
  }

  /**
   * True only when a map is set and holds at least one entry, whatever its keys are.
   */
  fun isDeepLinkFlow() = if (!navigationMapper.isNullOrEmpty()) {
    true
  } else {
    false
  }
}
