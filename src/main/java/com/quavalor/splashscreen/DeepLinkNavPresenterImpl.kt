package com.quavalor.splashscreen

import android.net.Uri

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.deeplink.DeepLinkUrlResolver

import javax.inject.Inject

/**
 * Reads a web link (DeepLinkUrlResolver) into the navigation that the splash screen and the home
 * screen follow, then hands over to the splash screen. A link that names no screen leaves the
 * navigation empty, so the app simply starts.
 */
class DeepLinkNavPresenterImpl @Inject constructor(
    private val deepLinkUrlResolver: DeepLinkUrlResolver,
    private val deepLinkNavigationHelper: BranchDeepLinkNavigationHelper
) : DeepLinkNavPresenter {

    private lateinit var view: DeepLinkNavView

    override fun attachView(view: DeepLinkNavView) {
        this.view = view
    }

    override fun handleDeepLink(dataUrl: Uri?) {
        if (dataUrl != null) {
            deepLinkNavigationHelper.setNavigation(deepLinkUrlResolver.resolveUrl(dataUrl.toString()))
        }
        view.navigateToSplashScreen()
    }
}
