/*
 * Converts segment lists to one comma-separated string for FollowedFlight columns, and back again.
 */
package com.quavalor.database.flightstatus

class FlightStatusSegmentConverter {

    private val separator: String = ","

    fun joinSegments(segments: List<String>): String {
        val joinSegments = StringBuilder()
        segments.forEachIndexed { index, segment ->
            joinSegments.append(segment)
            // No separator after the last segment
            if (index != segments.size - 1) {
                joinSegments.append(separator)
            }
        }

        return joinSegments.toString()
    }

    /**
     * Empty input gives an empty list, matching joinSegments(emptyList()) == "". Without this
     * check, split would return [""].
     */
    fun splitSegments(segments: String): List<String> {
        if (segments == "") return listOf()
        return segments.split(separator)
    }
}
