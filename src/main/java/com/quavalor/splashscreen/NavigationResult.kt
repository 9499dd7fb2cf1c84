/*
 * Navigation outcome: either an update demand with two URLs, or success with a trips flag.
 */
package com.quavalor.splashscreen

sealed class NavigationResult {
    data class UpdateRequired(val url: String, val urlChina: String) : NavigationResult()
    data class Success(@get:JvmName("getGotoMyTrips") val isGotoMyTrips: Boolean) : NavigationResult()
}
