/*
 * Builds a flag image URL for a country by joining the images base URL of the first online service
 * with a path holding the country code and a pixel size chosen from screen density.
 */
package com.evsanor.pressreader.android.core.graphics

import com.evsanor.pressreader.android.core.catalog.Country
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.di.ServiceLocator

import io.reactivex.Single

class CountryImageUriBuilder{

    /**
     * Checks run in order, so density 2.5 gets 64; at density 1.0 or below, tablets get 48 and
     * others 32.
     */
    private fun getSize() = when{
        GlobalConfiguration.DPI >= 3.0f -> 96
        GlobalConfiguration.DPI >= 2.0f -> 64
        GlobalConfiguration.DPI > 1.0f -> 48
        GlobalConfiguration.isTablet() -> 48
        else -> 32
    }

    private fun getUrlParams(size:Int, iso:String):String{
        return "flags/countries/$size/$iso.png"
    }

    fun getCountryFlagUri(country: Country):Single<String>{
        return ClientConfigService.getImagesUrls(ServiceLocator.getInstance().serviceReachability.getOnlineServices(true).firstOrNull()).map{
            it + getUrlParams(getSize(), country.getISOCode())
        }
    }
}
