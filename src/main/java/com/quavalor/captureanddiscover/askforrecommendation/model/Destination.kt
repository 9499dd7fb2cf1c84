/*
 * One recommended city with its price, currency, origin city and image link.
 */
package com.quavalor.captureanddiscover.askforrecommendation.model

data class Destination(
    val cityName: String,
    val currency: String,
    val price: Long,
    val originCityName: String,
    val imageUrl: String
)
