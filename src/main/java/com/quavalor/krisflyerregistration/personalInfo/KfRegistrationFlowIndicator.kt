/*
 * Restricts annotated Strings to the one registration flow indicator, checked only at build time.
 */
package com.quavalor.krisflyerregistration.personalInfo

import androidx.annotation.StringDef
import com.quavalor.krisflyerregistration.personalInfo.KfRegistrationFlowIndicator.Companion.BOOKING_FLOW

@StringDef(BOOKING_FLOW)
@Retention(AnnotationRetention.SOURCE)
annotation class KfRegistrationFlowIndicator {
    companion object {
        const val BOOKING_FLOW = "BOOKING_FLOW"
    }
}
