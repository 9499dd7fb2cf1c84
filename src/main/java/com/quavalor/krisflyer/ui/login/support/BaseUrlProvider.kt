/*
 * Picks the website base URL, always ending in a slash so callers can append paths, from the
 * configured flavour: brt and release prd give the www host, while dev, uat, mock and stub give
 * the uat host. Any other flavour throws UnsupportedOperationException.
 */
package com.quavalor.krisflyer.ui.login.support

import com.quavalor.network.configurations.MslApiConfiguration

import javax.inject.Inject

class BaseUrlProvider @Inject constructor(private val mslApiConfiguration: MslApiConfiguration) {

    // The production flavour is only allowed for consumer release builds
    fun getBaseUrl() = when (mslApiConfiguration.flavourEndPoint) {
        "brt" -> "https://www.airline.example/"
        "dev" -> "https://uat.airline.example/"
        "prd" -> when (mslApiConfiguration.isConsumerRelease) {
            true -> "https://www.airline.example/"
            else -> throw UnsupportedOperationException()
        }
        "uat" -> "https://uat.airline.example/"
        "mock" -> "https://uat.airline.example/"
        "stub" -> "https://uat.airline.example/"
        else -> throw UnsupportedOperationException()
    }
}
