/*
 * Builds and refreshes the SDK's navigation bar, choosing which buttons appear from the SDK
 * settings and feature flags, and placing them by tablet size and orientation. setupNavigationBar
 * clears the popup and adds buttons in a fixed order: exit, home, catalog, library and more, then
 * bookmarks, accounts and settings. It ends by calling updateNavigationBar, which enables or
 * disables selected buttons by the reachability offline flag. Taps route to NavigationController,
 * or post an exit event on RxBus.
 */
package com.evsanor.sdk.navigation

import android.content.Context
import android.view.ViewGroup
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.reading.nativeflow.model.canBookmark
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.view.NavigationBarButton
import com.evsanor.sdk.R

/**
 * Configuration decides which buttons exist, the service manager gates bookmarking, and
 * reachability drives enabled state.
 */
class SdkNavBarController(
    private val appConfig: AppConfiguration,
    private val navigation: NavigationController,
    private val serviceManager: ServiceManager,
    private val serviceReachability: ServiceReachability
): NavigationBarController() {

    /**
     * Bookmarks open only when a primary service exists and canBookmark returns true for it. A
     * null service or a false result opens authorization in the dialog fragment instead.
     */
    private fun openBookmarksOrSignin(fragment: RouterFragment?, dialogFragment: RouterFragment?) {
        if (serviceManager.primaryService?.let { canBookmark(it) } == true) {
            navigation.openBookmarks(fragment)
        } else {
            navigation.openAuthorization(dialogFragment, true)
        }
    }

    /**
     * Exit is only broadcast as BaseActivity.ExitEvent on the default bus; the controller does
     * nothing else on that tap.
     */
    private fun sendExit() {
        RxBus.getDefault().postEvent(BaseActivity.ExitEvent())
    }

    /**
     * The top layout is a sibling of the bar, found under the bar's parent. The result is null if
     * the bar is null or its parent is not a ViewGroup.
     */
    override fun getNavigationBarTopLayout(navigationBar: ViewGroup?): ViewGroup? {
        return (navigationBar?.parent as? ViewGroup)?.findViewById<ViewGroup>(R.id.navigation_bar_top)
    }

    /**
     * The bookmarks setting is not among these six flags, so a configuration enabling only
     * bookmarks hides the bar.
     */
    override fun isNavigationBarVisible(): Boolean {
        return appConfig.sdkSettings.showExitButton ||
                appConfig.sdkSettings.showHomeFeedButton ||
                appConfig.sdkSettings.showCatalogButton ||
                appConfig.sdkSettings.showMyLibraryButton ||
                appConfig.sdkSettings.showSettingsButton ||
                appConfig.sdkSettings.showAccountsButton
    }

    override fun setupNavigationBar(
        fragment: RouterFragment?,
        dialogFragment: RouterFragment?,
        context: Context,
        navigationBar: ViewGroup
    ) {
        navigationBarPopup = null
        var justifyToRight = false
        // bigTabletPortrait implies isTabletBig, which implies tablet, so smallNavBarAlways
        // reduces to !tablet.
        val bigTabletPortrait = GlobalConfiguration.isTabletBig() && GlobalConfiguration.isPortrait(context)
        val tablet = GlobalConfiguration.isTabletBig() || GlobalConfiguration.isTablet()
        val smallNavBarAlways = !bigTabletPortrait && !tablet

        if (appConfig.sdkSettings.showExitButton) {
            // On tablets, exit goes to the top layout when the device is a big tablet or in
            // landscape. A regular tablet in portrait, or any phone, gets exit in the main bar.
            if (!smallNavBarAlways && (GlobalConfiguration.isTabletBig() || !GlobalConfiguration.isPortrait(context))) {
                addNavigationButtonToTop(R.id.tab_exit, NavigationBarController.NavigationBarButtonName.EXIT, context, navigationBar, R.string.sdk_exit_button_text, R.drawable.ic_m_sdk_exit, R.drawable.ic_m_sdk_exit) { sendExit() }
            } else {
                addNavigationButton(R.id.tab_exit, false, NavigationBarController.NavigationBarButtonName.EXIT, context, navigationBar, R.string.sdk_exit_button_text, R.drawable.ic_m_sdk_exit, R.drawable.ic_m_sdk_exit) { sendExit() }
            }
        }
        val showHomeFeedButton = appConfig.sdkSettings.showHomeFeedButton
        // Home needs both the newsfeed feature and the SDK flag.
        if (appConfig.features.isNewsfeedEnabled && showHomeFeedButton) {
            addNavigationButton(R.id.tab_home, justifyToRight, NavigationBarController.NavigationBarButtonName.HOME, context, navigationBar, R.string.for_you, R.drawable.ic_homefeed, R.drawable.ic_homefeed_filled) { navigation.openHome(fragment) }
        }

        if (appConfig.sdkSettings.showCatalogButton) {
            addNavigationButton(R.id.tab_local_store, justifyToRight, NavigationBarController.NavigationBarButtonName.LOCAL_STORE, context, navigationBar, R.string.Browse, R.drawable.ic_publications, R.drawable.ic_publications_filled) { navigation.openLocalStore(fragment) }
        }
        if (appConfig.sdkSettings.showMyLibraryButton) {
            addNavigationButton(R.id.tab_my_library, justifyToRight, NavigationBarController.NavigationBarButtonName.MY_LIBRARY, context, navigationBar, R.string.downloaded, R.drawable.ic_download, R.drawable.ic_download_filled) { navigation.openMyLibrary(fragment) }
        }
        // Bookmarks likewise need both the feature and the SDK flag.
        val showBookmarks = appConfig.features.isBookmarksEnabled && appConfig.sdkSettings.showBookmarksButton
        // On phones the remaining items are reachable through the "more" popup
        if (!tablet && (showBookmarks || appConfig.sdkSettings.showSettingsButton || appConfig.sdkSettings.showAccountsButton)) {
            // The tap reaches the popup through a safe call, because navigationBarPopup was reset
            // to null at the start of setup.
            addNavigationButton(R.id.tab_more, justifyToRight, NavigationBarController.NavigationBarButtonName.MORE, context, navigationBar, R.string.navigation_more, R.drawable.ic_more, R.drawable.ic_more) { navigationBarPopup?.showMorePopup(it) }
        }
        // Buttons added before this point pass false. From here on, right justification applies
        // only on phones, since each call passes !tablet && justifyToRight.
        justifyToRight = true
        if (showBookmarks) {
            addNavigationButton(R.id.tab_bookmarks, !tablet && justifyToRight, NavigationBarController.NavigationBarButtonName.BOOKMARKS, context, navigationBar, R.string.bookmarks, R.drawable.ic_bookmark, R.drawable.ic_bookmark_filled) { openBookmarksOrSignin(fragment, dialogFragment) }
        }

        if (appConfig.sdkSettings.showAccountsButton) {
            addNavigationButton(R.id.tab_accounts, !tablet && justifyToRight, NavigationBarController.NavigationBarButtonName.ACCOUNTS, context, navigationBar, R.string.my_account, R.drawable.ic_account, R.drawable.ic_account_filled) { navigation.openAccounts(fragment) }
        }
        if (appConfig.sdkSettings.showSettingsButton) {
            addNavigationButton(R.id.tab_settings, !tablet && justifyToRight, NavigationBarController.NavigationBarButtonName.SETTINGS, context, navigationBar, R.string.more_settings, R.drawable.ic_settings, R.drawable.ic_settings) { }
        }

        // Running the update at the end makes newly added buttons reflect the current offline flag
        // immediately.
        updateNavigationBar(fragment, dialogFragment, navigationBar, context)
    }

    override fun updateNavigationBar(
        fragment: RouterFragment?,
        dialogFragment: RouterFragment?,
        navigationBar: ViewGroup,
        context: Context
    ) {
        // Each listed button is enabled exactly when isOfflineAvailable is false.
        val offline = serviceReachability.isOfflineAvailable
        for (i in 0 until navigationBar.childCount) {
            // The cast assumes every child is a NavigationBarButton; any other child view throws
            // ClassCastException.
            val item = navigationBar.getChildAt(i) as NavigationBarButton
            // Of the names checked, this controller itself adds only HOME and BOOKMARKS. Exit,
            // catalog, library, more, accounts and settings keep whatever enabled state they
            // already had.
            if (item.buttonName == NavigationBarController.NavigationBarButtonName.HOTSPOT_MAP ||
                item.buttonName == NavigationBarController.NavigationBarButtonName.HOME ||
                item.buttonName == NavigationBarController.NavigationBarButtonName.BLOG ||
                item.buttonName == NavigationBarController.NavigationBarButtonName.BOOKMARKS ||
                item.buttonName == NavigationBarController.NavigationBarButtonName.BOOKMARKS_ANON ||
                item.buttonName == NavigationBarController.NavigationBarButtonName.SIGNIN ||
                item.buttonName == NavigationBarController.NavigationBarButtonName.ACCOUNTS_TABLET) {
                item.isEnabled = !offline
            }
        }
    }
}
