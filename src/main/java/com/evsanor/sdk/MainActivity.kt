/*
 * Hosts two stacked fragment routers: a main router for screen navigation and a dialog router
 * whose root is an EmptyFragment, so dialogs sit above the main content. onCreate must build both
 * routers from the layout's containers before anything reads them. It then seeds the main router
 * with a deep-linked or default screen when both routers start out bare, and hooks up the
 * navigation bar. Back presses, activity results and dialog dismissals are routed by whether the
 * dialog router holds more than its root.
 */
package com.evsanor.sdk

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.deeplinking.DeepLinkItem
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.fragment.EmptyFragment
import com.evsanor.pressreader.android.navigation.NavigationActivity
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.utils.extensions.SimpleFragmentListener

class MainActivity : BaseActivity(), NavigationActivity {

    private lateinit var routerFragment: RouterFragment
    private lateinit var dialogRouterFragment: RouterFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        setContentView(R.layout.sdk_main)

        setupRouters()

        // Only seed a start screen when the main backstack is empty and the dialog router holds at
        // most its EmptyFragment root, so a populated backstack is not pushed onto again.
        if (routerFragment.backstackSize == 0 && dialogRouterFragment.backstackSize <= 1) {
            addStartFragment()
        }

        val navbarController = getNavbarController()
        navbarController.setupNavigationBar(routerFragment, dialogRouterFragment, this, getNavigationBar())
        // The bar container is only ever made visible here; otherwise it keeps the visibility set
        // by the layout.
        if (getNavbarController().isNavigationBarVisible()) {
            setNavigationBarVisibility(View.VISIBLE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result reaches the topmost fragment first, which is the top dialog when one is
        // showing.
        getTopFragment()?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupRouters() {
        routerFragment = getMainContainer().getFragment<RouterFragment>()

        dialogRouterFragment = getDialogContainer().getFragment<RouterFragment>()
        // The EmptyFragment root is what makes a dialog backstack size of 1 mean that no dialog is
        // showing.
        if (!dialogRouterFragment.isNotEmpty) {
            dialogRouterFragment.setRoot(EmptyFragment())
        }

        val dialogListener = SimpleFragmentListener()
        // After a dialog detaches and only the root is left, either close the activity when there
        // is no main screen to fall back to, or tell the main top fragment it is visible again.
        dialogListener.onDetached { _, _ ->
            if (!hasVisibleDialog()) {
                if (routerFragment.backstackSize == 0) {
                    finish()
                } else {
                    getTopNonDialogController()?.onBecomeTopVisible()
                }
            }
        }
        dialogRouterFragment.addChangeListener(dialogListener)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val hasVisibleDialog = hasVisibleDialog()
        // A showing dialog gets the first chance to consume back; if it declines, back falls
        // through to the main router and then to the default behaviour.
        if (hasVisibleDialog && dialogRouterFragment.handleBack()) {
            return
        }
        if(!routerFragment.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onNavigationActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Routing through onActivityResult delivers these results to the top fragment as well.
        onActivityResult(requestCode, resultCode, data)
    }

    override fun getMainRouter(): RouterFragment? {
        // The routers are only assigned in onCreate, so callers reaching this earlier get null
        // rather than an uninitialized-property exception.
        if (!::routerFragment.isInitialized) {
            return null
        }
        return routerFragment
    }

    override fun getDialogRouter(): RouterFragment? {
        if (!::dialogRouterFragment.isInitialized) {
            return null
        }
        return dialogRouterFragment
    }

    private fun getTopFragment(): BaseFragment? {
        return if (hasVisibleDialog()) {
            // hasVisibleDialog guarantees a size of at least 2, so the index is at least 1 and the
            // EmptyFragment root is never returned.
            dialogRouterFragment.backstack[dialogRouterFragment.backstackSize - 1] as? BaseFragment
        } else {
            getTopNonDialogController()
        }
    }

    private fun getTopNonDialogController(): BaseFragment? {
        val backstackSize = routerFragment.backstackSize
        return if (backstackSize > 0) {
            routerFragment.backstack[backstackSize - 1] as BaseFragment
        } else {
            null
        }
    }

    /**
     * For example, a size of 2 means one dialog sits above the root.
     */
    private fun hasVisibleDialog(): Boolean = dialogRouterFragment.backstackSize > 1

    private fun getNavigationBar(): ViewGroup = findViewById<ViewGroup>(R.id.navigation_bar)

    private fun getMainContainer(): FragmentContainerView = findViewById<FragmentContainerView>(R.id.fragment_container_view)

    private fun getDialogContainer(): FragmentContainerView = findViewById<FragmentContainerView>(R.id.dialog_fragment_container)

    private fun addStartFragment() {
        val sl = ServiceLocator.getInstance()
        val navigationController: NavigationController = sl.getNavigationController()

        // Get deeplink if any
        val deeplink: DeepLinkItem? = intent.getParcelableExtra("openDeeplink") as DeepLinkItem?
        if (deeplink != null) {
            // A deep link may open its target in either router, so both are passed.
            navigationController.openFragment(routerFragment, dialogRouterFragment, deeplink)
        } else {
            navigationController.openLocalStore(routerFragment)
        }
    }

    private fun setNavigationBarVisibility(visibility: Int) {
        findViewById<ViewGroup>(R.id.navigation_bar_container).visibility = visibility
    }

    private fun getNavbarController(): NavigationBarController = ServiceLocator.getInstance().getNavBarController()
}
