/*
 * Dagger wiring for the privacy policy feature. It binds the launcher interface to
 * PrivacyPolicyLauncher and generates an injector for PrivacyPolicyActivity.
 */
package com.quavalor.privacypolicy

import com.quavalor.krisflyerregistration.newspromotion.KfNewsAndPromoPrivacyPolicyLauncher
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class PrivacyPolicyModule {

    @Binds
    internal abstract fun providesKfNewsAndPromoPrivacyPolicyLauncher(privacyPolicyLauncher: PrivacyPolicyLauncher): KfNewsAndPromoPrivacyPolicyLauncher

    @ContributesAndroidInjector
    abstract fun privacyPolicyActivityInjector(): PrivacyPolicyActivity

}
