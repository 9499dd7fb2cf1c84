/*
 * Marks a result as calendar or flight, each with a one-letter code.
 */
package com.quavalor.flightsearchresults

enum class ResultType(val result: String) {
	CALENDER_RESULT(result = "C"),
	FLIGHT_RESULT(result = "F")
}
