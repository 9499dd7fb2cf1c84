/*
 * Decides how the profile tab reacts to each action and drives ProfileContract.ProfileView;
 * attachView must run first. Logout errors are swallowed by onErrorComplete, so the spinner is
 * hidden and the view finished whether logout succeeds or fails. That subscription lives in the
 * CompositeDisposable that onPaused clears.
 */
package com.quavalor.krisflyerdashboard.pageview.profile

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyerdashboard.a.KfDashboardUrlBuilder
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val compositeDisposable: CompositeDisposable,
    private val krisFlyerDeepLinkProvider: KfDashboardUrlBuilder,
    private val authenticationProvider: KrisFlyerAuth,
    private val krisFlyerDashboardFeatureFlag: KrisFlyerDashboardFeatureFlag
) {

    private lateinit var view: ProfileContract.ProfileView

    fun attachView(view: ProfileContract.ProfileView) {
        this.view = view
    }

    fun onLogoutClicked() {
        view.showConfirmationDialog()
    }

    fun logout() {
        val disposable = authenticationProvider.logout()
            .onErrorComplete()
            .doOnSubscribe { view.showLoadingSpinner() }
            .subscribe { view.hideLoadingSpinner(); view.finish() }
        compositeDisposable.add(disposable)
    }

    fun onProfileItemSelected(itemType: String) {

        // The native screen opens only when the flag is on and the item is exactly
        // personal_details; every other case opens a web page, including personal_details with the
        // flag off.
        if(krisFlyerDashboardFeatureFlag.enableKfDashboardNativeProfile() && itemType.contentEquals("personal_details")){
            view.navigateToPersonalDetails()
        }
        else{
            view.openWebView(krisFlyerDeepLinkProvider.buildPageUrl(itemType),
                krisFlyerDeepLinkProvider.getKfDashBoardUrl(),
                krisFlyerDeepLinkProvider.getQueryParams());

        }

    }

    fun onPaused() {
        compositeDisposable.clear()
    }
}
