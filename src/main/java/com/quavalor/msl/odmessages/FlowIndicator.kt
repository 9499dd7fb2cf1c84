/*
 * Source-only annotation, dropped after compilation, whose companion holds the single flow
 * constant ICE_FLOW.
 */
package com.quavalor.msl.odmessages

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class FlowIndicator {
    companion object {
        const val ICE_FLOW = "ICE"
    }
}
