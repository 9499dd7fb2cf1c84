/*
 * Turns an incoming link Uri into a stored navigation target. The Branch SDK supplies a canonical
 * URL, the resolver maps it, the helper records it, and then the attached view is told to move on.
 */
package com.quavalor.splashscreen

import android.net.Uri

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.branchdeeplink.BranchDeepLinkUrlResolver
import com.quavalor.branchdeeplink.BranchSdkProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BranchDeepLinkNavPresenter @Inject constructor() : SplashScreenContract.Presenter {

    private lateinit var view: SplashScreenContract.View

    @Inject
    lateinit var branchDeepLinkNavigationHelper: BranchDeepLinkNavigationHelper

    @Inject
    lateinit var branchDeepLinkUrlResolver: BranchDeepLinkUrlResolver

    @Inject
    lateinit var branchSdkProvider: BranchSdkProvider

    override fun attachView(view: SplashScreenContract.View) {
        this.view = view
    }

    override fun resolveDeepLink(dataUrl: Uri?) {
        // Only the first URL is handled. A wait of more than three seconds or any error ends the
        // chain with false, and the view is then not called.
        branchSdkProvider.getCanonicalUrl(dataUrl)
            .map { url ->
                branchDeepLinkNavigationHelper.setNavigation(branchDeepLinkUrlResolver.resolveUrl(url))
                // If attachView has not run, the lateinit view throws here, and onErrorReturnItem
                // turns that throw into false.
                view.navigateToSplashScreen()
                return@map true
            }
            .timeout(3L, TimeUnit.SECONDS)
            .take(1)
            .onErrorReturnItem(false)
            .subscribe()
    }
}
