/*
 * Under Gson, myTrips is read from the JSON key "trips", while uid keeps its own name.
 */
package com.quavalor.msl.mytrips.triplisting.v2

import com.google.gson.annotations.SerializedName

data class MyTripsListingResponseV2 ( @SerializedName("trips") val myTrips: List<Trip>, val uid: String)
