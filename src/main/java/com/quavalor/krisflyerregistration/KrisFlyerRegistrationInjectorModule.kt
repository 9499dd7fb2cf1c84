/*
 * Dagger module that wires the registration screens into dagger.android injection and exposes the
 * registration launcher through its contract type. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent for the returned activity or fragment. Every one of those
 * subcomponents installs KrisFlyerRegistrationModule, so each screen can receive its presenter
 * binding when it calls AndroidInjection. A screen type that has no method here has no injector
 * factory, and dagger.android throws when that screen tries to inject itself.
 */
package com.quavalor.krisflyerregistration

import com.quavalor.krisflyer.ui.login.KrisFlyerRegistrationLauncherContract
import com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogFragment
import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulActivity
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class KrisFlyerRegistrationInjectorModule {

    @Binds
    abstract fun providesKrisFlyerLoginKrisFlyerRegistrationLauncher(krisFlyerRegistrationLauncher: KrisFlyerRegistrationLauncher):
            KrisFlyerRegistrationLauncherContract


    /**
     * All seven contributors list the same module, so every screen sees all of the presenter
     * bindings and not only its own.
     */
    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesRegisterSuccessfulFromBookingActivityInjector(): RegisterSuccessfulFromBookingActivity

    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesJoinKrisFlyerPersonalInfoActivityInjector(): JoinKrisFlyerPersonalInfoActivity

    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesJoinKrisFlyerParentInfoActivityInjector(): JoinKrisFlyerParentInfoActivity

    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesJoinKrisFlyerNewsAndPromoFragmentInjector(): JoinKrisFlyerNewsAndPromoActivity

    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesJoinKrisFlyerLoginDetailsActivityInjector(): JoinKrisFlyerLoginDetailsActivity

    /**
     * Covers a dialog fragment rather than an activity, so that fragment must run its own
     * fragment-side injection against this generated subcomponent.
     */
    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesNuDetectCaptchaDialogFragmentInjector(): NuDetectCaptchaDialogFragment

    @ContributesAndroidInjector(modules = arrayOf(KrisFlyerRegistrationModule::class))
    abstract fun contributesRegisterSuccessfulActivityInjector(): RegisterSuccessfulActivity

}
