/*
 * Binds each registration presenter contract to its concrete presenter class.
 * KrisFlyerRegistrationInjectorModule installs this module into every screen subcomponent it
 * generates, so a screen's @Inject field typed as a Contract.Presenter receives the matching class
 * below. Because @Binds methods have no body, Dagger must be able to build each concrete presenter
 * on its own, normally through an @Inject constructor. Removing a binding here causes a
 * compile-time missing-binding error for any screen that injects that contract.
 */
package com.quavalor.krisflyerregistration

import com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsContract
import com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsPresenter
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoContract
import com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoPresenter
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogContract
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaDialogPresenter
import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoContract
import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoPresenter
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoContract
import com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoPresenter
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulContract
import com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class KrisFlyerRegistrationModule {

    /**
     * Injection asks for JoinKrisFlyerPersonalInfoContract.Presenter and receives
     * JoinKrisFlyerPersonalInfoPresenter.
     */
    @Binds
    abstract fun bindsJoinKrisFlyerPersonalInfoPresenter(
        joinKrisFlyerPersonalInfoPresenter: JoinKrisFlyerPersonalInfoPresenter):
            JoinKrisFlyerPersonalInfoContract.Presenter

    /**
     * Maps the parent-info contract to its presenter. Its dependencies come from whatever the
     * enclosing subcomponent can supply.
     */
    @Binds
    abstract fun bindsJoinKrisFlyerParentInfoPresenter(
        joinKrisFlyerParentInfoPresenter: JoinKrisFlyerParentInfoPresenter): JoinKrisFlyerParentInfoContract.Presenter

    /**
     * Maps the news-and-promotions contract to its presenter.
     */
    @Binds
    abstract fun bindsJoinKrisFlyerNewsAndPromoPresenter(
        joinKrisFlyerNewsAndPromoPresenter: JoinKrisFlyerNewsAndPromoPresenter):
            JoinKrisFlyerNewsAndPromoContract.Presenter

    /**
     * Maps the login-details contract to its presenter.
     */
    @Binds
    abstract fun bindsJoinKrisFlyerLoginDetailsPresenter(
        joinKrisFlyerLoginDetailsPresenter: JoinKrisFlyerLoginDetailsPresenter):
            JoinKrisFlyerLoginDetailsContract.Presenter

    @Binds
    abstract fun providesNuDetectCaptchaDialogPresenter(
        nuDetectCaptchaDialogPresenter: NuDetectCaptchaDialogPresenter): NuDetectCaptchaDialogContract.Presenter

    /**
     * Maps the register-successful contract to its presenter. Both RegisterSuccessfulActivity and
     * RegisterSuccessfulFromBookingActivity have a subcomponent with this module, so either can
     * inject it.
     */
    @Binds
    abstract fun bindsRegisterSuccessfulPresenter(
            registerSuccessfulPresenter: RegisterSuccessfulPresenter): RegisterSuccessfulContract.Presenter
}
