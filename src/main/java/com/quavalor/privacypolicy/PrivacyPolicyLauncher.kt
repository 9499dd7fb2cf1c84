/*
 * Lets code that holds only the registration launcher interface open the privacy policy screen, by
 * starting PrivacyPolicyActivity from the given context.
 */
package com.quavalor.privacypolicy

import android.content.Context
import com.quavalor.krisflyerregistration.newspromotion.KfNewsAndPromoPrivacyPolicyLauncher
import javax.inject.Inject

class PrivacyPolicyLauncher @Inject constructor(): KfNewsAndPromoPrivacyPolicyLauncher {

    override fun launchPrivacyPolicy(context: Context) {
        PrivacyPolicyActivity.startInstance(context)
    }
}
