/*
 * Hides how the privacy policy is opened; a caller supplies only an Android Context.
 */
package com.quavalor.krisflyerregistration.newspromotion

import android.content.Context

interface KfNewsAndPromoPrivacyPolicyLauncher {
    fun launchPrivacyPolicy(context: Context)
}
