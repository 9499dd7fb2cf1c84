package com.quavalor.msl.airport

import androidx.annotation.Keep

@Keep
data class AirportResponse(val airports: List<Airport>)
