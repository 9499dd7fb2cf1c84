/*
 * Holds the string values for a request's flow as constants on an annotation kept only in source.
 */
package com.quavalor.msl.flights.odmessages

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class FlightsOdMessagesFlowType {
    companion object {
        const val CIB_FLOW = "CIB"
        const val ORB_FLOW = "ORB"
    }
}
