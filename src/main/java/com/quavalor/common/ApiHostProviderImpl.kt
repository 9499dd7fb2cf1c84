/*
 * Supplies the API base URL, picking the BCP production host when the enableBcpPrd shared
 * preference is set and the default production host otherwise.
 */
package com.quavalor.common

import com.quavalor.baseui.apihost.ApiHostProvider
import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.firebasesupport.database.BcpConfigSharedPrefs

class ApiHostProviderImpl(
    private val appFeatureFlag: AppFeatureFlag,
    private val bcpConfigSharedPrefs: BcpConfigSharedPrefs) : ApiHostProvider {

    /**
     * Computed on each access, so a changed enableBcpPrd preference applies to the next
     * getApiHostName call.
     */
    private val apiUrls: String
        get() = when {
            bcpConfigSharedPrefs.enableBcpPrd -> BCP_PRD_API_URL
            else -> PROD_API_URL
        }

    override fun getApiHostName(): String = apiUrls

    private companion object {
        // Default production API
        const val PROD_API_URL = "https://api.airline.example/sm-mobilemsl-master/"

        // BCP production
        const val BCP_PRD_API_URL = "https://connect.auto.prod.c0.airline.example/sm-mobilemsl-master/"
    }
}
