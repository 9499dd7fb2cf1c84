/*
 * Presenter for a personal-details screen that loads the member's details, checks them against the
 * cached profile and drives the view. onViewCreated subscribes to the data source, shows a
 * spinner, then either reveals the basic, contact and address cards built by the mapper or shows
 * an error. Token errors lead to fingerprint or login, depending on whether an encrypted PIN is
 * stored. attachView must run first, and onViewDestroyed clears the shared CompositeDisposable.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.detail

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.krisflyerdashboard.a.KfDashboardUrlBuilder
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailCardMapper
import com.quavalor.krisflyerdashboard.pageview.profile.personaldetails.PersonalDetailDataSource
import com.quavalor.msl.krisflyer.profile.personaldetail.PersonalDetailResponse
import com.quavalor.support.uid.UidStore

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PersonalDetailPresenter @Inject constructor(private val personalDetailFactory: PersonalDetailCardMapper,
                                                  private val krisFlyerDeepLinkProvider: KfDashboardUrlBuilder,
                                                  private val personalDetailProvider: PersonalDetailDataSource,
                                                  private val compositeDisposable: CompositeDisposable,
                                                  private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
                                                  private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
                                                  private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
                                                  private val uidStore: UidStore) {

    /**
     * Set by attachView; every other public method reads it, so calling them before attachView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: PersonalDetailContract.View

    fun attachView(view: PersonalDetailContract.View) {
        this.view = view
    }

    fun onViewCreated(isNetworkAvailable: Boolean) {
        // Cards start hidden and are revealed only once a response passes the membership-number
        // check; offline they stay hidden behind the error.
        view.setCardsHidden(true)
        if (isNetworkAvailable) {
            compositeDisposable.add(personalDetailProvider
                    .loadPersonalDetail()
                    .doOnSubscribe { view.showLoadingSpinner() }
                    .subscribe({ response ->
                                if (response is PersonalDetailResponse.PersonalDetail) {
                                    val personalDetailDto = response
                                    // If the cached number is, for example, 123 and the response
                                    // carries 456 or null, the error is shown and a mismatch log
                                    // is sent instead of rendering the cards.
                                    if (!isMatchingKfNumber(personalDetailDto.frequentFlyerInfo?.membershipNumber)) {
                                        view.showError()
                                        sendMismatchLog()
                                    } else {
                                        view.setCardsHidden(false)
                                        view.showBasicDetails(personalDetailFactory.buildPersonalDetails(personalDetailDto))
                                        view.showContactDetails(personalDetailFactory.buildContactDetails(personalDetailDto))
                                        view.showAddressDetails(personalDetailFactory.buildAddressDetails(personalDetailDto))
                                    }

                                    // Reached after either branch, so the spinner started in
                                    // doOnSubscribe is hidden whether the cards or the error end
                                    // up showing.
                                    view.hideLoadingSpinner()
                                } else {
                                    // Any non-PersonalDetail response, including token errors,
                                    // goes to handleError; a failed stream is mapped to
                                    // ServerError and therefore gets the generic error.
                                    handleError(response)
                                }
                            }
                    ) { handleError(PersonalDetailResponse.ServerError()) })
        } else {
            view.showError()
        }
    }


    fun openDeepLink() {
        view.openWebView(krisFlyerDeepLinkProvider.buildPageUrl("personal_details"), krisFlyerDeepLinkProvider.getKfDashBoardUrl(),
                krisFlyerDeepLinkProvider.getQueryParams())
    }


    fun checkPinAndLogin() {
        // blockingGet waits on the calling thread for the stored-PIN check; when a PIN exists, the
        // first-time auto re-auth dialog flag is turned off.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            krisFlyerLoginHelper.setFirstTimeAutoReAuthDialog(false)
        }
    }

    fun onViewDestroyed() {
        // clear disposes any pending load but leaves the container reusable, so a later
        // onViewCreated can add to it again.
        compositeDisposable.clear()
    }

    private fun handleError(response: PersonalDetailResponse) {
        view.hideLoadingSpinner()
        // Only TokenExpired and InvalidToken lead to re-authentication; every other response type
        // shows the generic error.
        when (response) {
            is PersonalDetailResponse.TokenExpired,
            is PersonalDetailResponse.InvalidToken -> promptAuthentication()
            else -> view.showError()
        }
    }

    private fun promptAuthentication() {
        // A stored encrypted PIN lets the user re-authenticate by fingerprint; without one the
        // full login screen is started.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            view.showFingerprintPrompt()
        } else {
            view.startLoginActivity()
        }
    }

    // Without a cached profile there is nothing to compare against, so any number is accepted.
    private fun isMatchingKfNumber(membershipNumber: String?): Boolean {
        return if (krisFlyerProfileCacheProvider.hasProfile()) {
            krisFlyerProfileCacheProvider.kfNumber == membershipNumber
        } else {
            true
        }
    }

    private fun sendMismatchLog() {
        // Sends the cached number, a fixed path and the uid from UidStore so the mismatch can be
        // traced.
        view.sendCrashlyticsLogForMismatch(krisFlyerProfileCacheProvider.kfNumber,
                "/kf/personaldetails",
                uidStore.uid)
    }
}
