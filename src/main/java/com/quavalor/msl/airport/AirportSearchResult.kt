package com.quavalor.msl.airport

/**
 * The type does not tie isFound to a non-null airport; check both.
 */
data class AirportSearchResult(
        val isFound: Boolean,
        val airport: Airport?
)
