/*
 * Implements the launcher contract by opening JoinKrisFlyerPersonalInfoActivity, so other modules
 * can start registration through the contract alone.
 */
package com.quavalor.krisflyerregistration

import android.content.Context
import com.quavalor.krisflyer.ui.login.KrisFlyerRegistrationLauncherContract
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity
import javax.inject.Inject

class KrisFlyerRegistrationLauncher @Inject constructor() : KrisFlyerRegistrationLauncherContract {
    /**
     * The caller supplies the Context, so the activity starts from whichever Context the caller
     * passes in.
     */
    override fun launchKrisFlyerRegistration(context: Context) {
        JoinKrisFlyerPersonalInfoActivity.startInstance(context)
    }
}
