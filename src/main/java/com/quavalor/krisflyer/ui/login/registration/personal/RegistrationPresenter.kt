/*
 * Turns the registration page's actions into view calls. Link taps become web page requests built
 * from LoginWebViewUrls, and the register tap becomes a one-shot form validation. attachView must
 * run before any other method, because each method reads the lateinit view and would throw
 * otherwise. Validation subscriptions go into the injected CompositeDisposable, and onViewPaused
 * clears it.
 */
package com.quavalor.krisflyer.ui.login.registration.personal

import com.quavalor.krisflyer.ui.login.support.LoginWebViewUrls
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RegistrationPresenter @Inject constructor(private val krisFlyerLoginDeepLinkProvider: LoginWebViewUrls,
                                                private val formValidatorObservableMapBuilderProvider: FormValidatorObservableMapBuilderProvider,
                                                private val disposables: CompositeDisposable)
    : RegistrationContract.Presenter {

    private lateinit var view: RegistrationContract.View

    override fun attachView(view: RegistrationContract.View) {
        this.view = view
    }

    override fun onSiaGlobalPartnersClicked() {
        // The global partners page gets the app-type header as a single cookie string, while the
        // privacy and terms pages get the request headers list.
        view.openWebPage(krisFlyerLoginDeepLinkProvider.earnOnTheGroundUrl(), krisFlyerLoginDeepLinkProvider.getAppTypeHeader())
    }

    override fun onPrivacyPolicyClicked() {
        view.openWebPageWithCookies(krisFlyerLoginDeepLinkProvider.privacyPolicyUrl(), krisFlyerLoginDeepLinkProvider.getRequestHeaders())
    }

    override fun onTermsClicked() {
        view.openSecondaryWebPage(krisFlyerLoginDeepLinkProvider.termsAndConditionsUrl(), krisFlyerLoginDeepLinkProvider.getRequestHeaders())
    }

    override fun onKrisFlyerSiaGroupClicked() {
        view.showGroupInfoDialog()
    }

    override fun observeReferralValidation(referralFormValidationObservable: Observable<Boolean>?) {
        // take(1) ends each subscription after its first result list. An empty list shows nothing;
        // otherwise only the first result is shown as an error.
        disposables.add(formValidatorObservableMapBuilderProvider
                .get()
                .withValid("kfReferenceNumber", referralFormValidationObservable)
                .buildMap()
                .take(1)
                .subscribe { validationResults ->
                    if (!validationResults.isEmpty()) {
                        view.showValidationError(validationResults[0])
                    }
                })
    }

    override fun onViewPaused() {
        // clear disposes any pending validations but keeps the container usable, so register taps
        // after a resume can still subscribe.
        disposables.clear()
    }
}
