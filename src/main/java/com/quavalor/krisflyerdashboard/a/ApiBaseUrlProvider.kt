/*
 * Chooses the host for API, secure and web requests from the flavour endpoint reported by
 * MslApiConfiguration. All three methods share one mapping: dev, stub, mock and uat use the test
 * host, and brt uses the www host. prd uses the www host only in a consumer release. Any other
 * flavour, or prd outside a consumer release, throws UnsupportedOperationException.
 */
package com.quavalor.krisflyerdashboard.a

import com.quavalor.network.configurations.MslApiConfiguration
import javax.inject.Inject

class ApiBaseUrlProvider @Inject constructor(
    private val mslApiConfiguration: MslApiConfiguration) {

    fun getBaseUrl() = when (mslApiConfiguration.getFlavourEndPoint()) {
        "dev" -> "https://test.carrier.example/"
        "stub" -> "https://test.carrier.example/"
        "mock" -> "https://test.carrier.example/"
        "uat" -> "https://test.carrier.example/"
        "brt" -> "https://www.carrier.example/"
        "prd" -> {
            // A prd endpoint alone is not enough; outside a consumer release the call throws
            // instead of returning a host.
            if (mslApiConfiguration.isConsumerRelease()) {
                "https://www.carrier.example/"
            } else {
                throw UnsupportedOperationException()
            }
        }
        else -> throw UnsupportedOperationException()
    }

    /**
     * Returns the same host as getBaseUrl for every flavour, so a change to one mapping must be
     * repeated here and in getWebBaseUrl.
     */
    fun getSecureBaseUrl() = when (mslApiConfiguration.getFlavourEndPoint()) {
        "dev" -> "https://test.carrier.example/"
        "stub" -> "https://test.carrier.example/"
        "mock" -> "https://test.carrier.example/"
        "uat" -> "https://test.carrier.example/"
        "brt" -> "https://www.carrier.example/"
        "prd" -> {
            if (mslApiConfiguration.isConsumerRelease()) {
                "https://www.carrier.example/"
            } else {
                throw UnsupportedOperationException()
            }
        }
        else -> throw UnsupportedOperationException()
    }

    fun getWebBaseUrl() = when (mslApiConfiguration.getFlavourEndPoint()) {
        "dev" -> "https://test.carrier.example/"
        "stub" -> "https://test.carrier.example/"
        "mock" -> "https://test.carrier.example/"
        "uat" -> "https://test.carrier.example/"
        "brt" -> "https://www.carrier.example/"
        "prd" -> {
            if (mslApiConfiguration.isConsumerRelease()) {
                "https://www.carrier.example/"
            } else {
                throw UnsupportedOperationException()
            }
        }
        else -> throw UnsupportedOperationException()
    }
}
