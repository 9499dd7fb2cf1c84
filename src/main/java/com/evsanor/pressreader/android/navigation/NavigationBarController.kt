/*
 * Builds a navigation bar from buttons that subclasses add as views to a bar ViewGroup, to an
 * optional top layout, or as items in a popup created on first use, and tracks which button is
 * active. Subclasses implement setupNavigationBar and updateNavigationBar and call the add
 * methods; every button view is initialised with its position, name, resources, bar orientation,
 * listener and analyticsMapper. The popup is built from the context cast to Activity on the first
 * popup addition, so that context must be an Activity. setNavigationButtonActive then walks popup
 * items and then bar children to mark the selection, lighting MORE when the selection lives in the
 * popup.
 */
package com.evsanor.pressreader.android.navigation

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.view.NavigationBarButton
import com.evsanor.pressreader.android.view.NavigationBarButtonProfile
import timber.log.Timber

abstract class NavigationBarController {

    enum class NavigationBarButtonName {
        HOME,
        MY_LIBRARY,
        MORE,
        LOCAL_STORE,
        BOOKMARKS,
        BOOKMARKS_ANON,
        HOTSPOT_MAP,
        ACCOUNTS,
        ACCOUNTS_TABLET,
        WEBVIEW,
        SETTINGS,
        BLOG,
        SIGNIN,
        EXIT,
    }

    /**
     * override to set custom [AnalyticsNavigationBarButtonNameMapper] for particular NavigationBarController
     */
    protected open val analyticsMapper: AnalyticsNavigationBarButtonNameMapper =
        object : AnalyticsNavigationBarButtonNameMapper {
            // The default reports the enum constant's own name, so HOME maps to "HOME".
            override fun map(name: NavigationBarButtonName): String = name.name
        }

    fun interface AnalyticsNavigationBarButtonNameMapper {
        fun map(name: NavigationBarButtonName): String
    }

    /**
     * Stays null until addNavigationButtonToPopup runs with an Activity context;
     * hasNavigationButton, isNavigationPopupVisible and setNavigationButtonActive all read it.
     */
    protected var navigationBarPopup: NavigationBarPopup? = null
    /**
     * Written only by setNavigationButtonActive and never cleared, so it keeps its previous value
     * when no bar child becomes active.
     */
    private var activeNavigationButtonName: NavigationBarButtonName? = null

    abstract fun updateNavigationBar(
        routerFragment: RouterFragment?,
        dialogRouterFragment: RouterFragment?,
        navigationBar: ViewGroup,
        context: Context
    )

    abstract fun setupNavigationBar(
        routerFragment: RouterFragment?,
        dialogRouterFragment: RouterFragment?,
        context: Context,
        navigationBar: ViewGroup
    )

    fun addNavigationButton(
        position: Int,
        inPopup: Boolean,
        name: NavigationBarButtonName,
        context: Context,
        navigationBar: ViewGroup,
        nameRes: Int,
        iconRes: Int,
        activeIconRes: Int,
        onClickListener: View.OnClickListener?
    ) {
        // Popup items ignore position and keep insertion order.
        if (inPopup) {
            addNavigationButtonToPopup(
                name,
                context,
                nameRes,
                iconRes,
                activeIconRes,
                onClickListener
            )
        } else {
            addNavigationButton(
                position,
                name,
                context,
                navigationBar,
                nameRes,
                iconRes,
                activeIconRes,
                onClickListener
            )
        }
    }

    fun addNavigationButton(
        position: Int,
        name: NavigationBarButtonName?,
        context: Context,
        navigationBar: ViewGroup,
        nameRes: Int,
        iconRes: Int,
        activeIconRes: Int,
        onClickListener: View.OnClickListener?
    ) {
        // Only ACCOUNTS_TABLET gets the profile view; every other name, including null, gets a
        // plain button.
        val navButton: NavigationBarButton =
            if (name == NavigationBarButtonName.ACCOUNTS_TABLET) {
                NavigationBarButtonProfile(context)
            } else {
                NavigationBarButton(context, null)
            }

        val isVertical = isNavigationBarVertical(navigationBar)

        navButton.init(
            position,
            name,
            nameRes,
            iconRes,
            activeIconRes,
            isVertical,
            onClickListener,
            analyticsMapper
        )
        // The view is appended after existing children; position goes to init and is not used as
        // the child index.
        navigationBar.addView(navButton)
    }

    private fun isNavigationBarVertical(navigationBar: ViewGroup): Boolean {
        // Only a LinearLayout with VERTICAL orientation counts as vertical; any other ViewGroup
        // type is treated as horizontal.
        return if (navigationBar is LinearLayout) {
            navigationBar.orientation == LinearLayout.VERTICAL
        } else {
            false
        }
    }

    private fun setupNavigationBarPopup(activity: Activity?) {
        if (activity == null) return
        navigationBarPopup = NavigationBarPopup(activity, analyticsMapper)
    }

    fun addNavigationButtonToPopup(
        name: NavigationBarButtonName?,
        context: Context?,
        nameRes: Int,
        iconRes: Int,
        activeIconRes: Int,
        onClickListener: View.OnClickListener?
    ) {
        // The popup is created before the null-name check, so a call with a null name still
        // creates it. A non-Activity context fails this cast with ClassCastException, while a null
        // context leaves the popup null.
        if (navigationBarPopup == null) setupNavigationBarPopup(context as Activity?)
        if (name == null) return

        val navigationItem = NavigationBarPopup.NavigationItem(
            name,
            nameRes,
            iconRes,
            activeIconRes,
            onClickListener
        )
        // The safe call drops the item silently when no popup could be created.
        navigationBarPopup?.items?.add(navigationItem)
    }

    fun addNavigationButtonToTop(
        position: Int,
        name: NavigationBarButtonName,
        context: Context,
        navigationBar: ViewGroup,
        nameRes: Int,
        iconRes: Int,
        activeIconRes: Int,
        onClickListener: View.OnClickListener?
    ) {
        // Returns without adding anything when the subclass supplies no top layout, which is the
        // default; orientation below is still read from the main bar, not from the top layout.
        val navigationBarTop: ViewGroup = getNavigationBarTopLayout(navigationBar) ?: return

        val navButton: NavigationBarButton =
            if (name == NavigationBarButtonName.ACCOUNTS_TABLET) {
                NavigationBarButtonProfile(context)
            } else {
                NavigationBarButton(context, null)
            }

        val isVertical = isNavigationBarVertical(navigationBar)

        navButton.init(
            position,
            name,
            nameRes,
            iconRes,
            activeIconRes,
            isVertical,
            onClickListener,
            analyticsMapper
        )
        navigationBarTop.addView(navButton)
    }

    val activeNavigationButton: NavigationBarButtonName?
        get() = activeNavigationButtonName

    /**
     * Override to return a container; without it addNavigationButtonToTop does nothing.
     */
    open fun getNavigationBarTopLayout(navigationBar: ViewGroup?): ViewGroup? {
        return null
    }

    fun hasNavigationButton(fragment: BaseFragment, buttonName: NavigationBarButtonName): Boolean {
        // Popup items are checked first, then the children of R.id.navigation_bar; buttons in the
        // top layout are not searched.
        navigationBarPopup?.let { popup ->
            popup.items.forEach {
                if (it.name == buttonName) return true
            }
        }

        // requireActivity throws if the fragment is detached, and the cast below assumes every bar
        // child is a NavigationBarButton.
        fragment.requireActivity().findViewById<ViewGroup>(R.id.navigation_bar)?.let { navigationBar ->
            for (i in 0 until navigationBar.childCount) {
                val view = navigationBar.getChildAt(i)
                if ((view as NavigationBarButton).buttonName == buttonName) return true
            }
        }

        return false
    }

    open fun isNavigationBarVisible(): Boolean = true

    val isNavigationPopupVisible: Boolean
        get() = navigationBarPopup?.isPopupVisible == true

    fun setNavigationButtonActive(
        fragment: BaseFragment,
        buttonName: NavigationBarButtonName
    ) {
        // Only fragments shown in the main router change the selection; a fragment whose
        // routerFragment is some other router returns here unchanged.
        val isRouterVisible = (
                fragment.routerFragment != null &&
                        fragment.routerFragment == fragment.mainRouter
                )
        if (!isRouterVisible) return

        if (fragment.activity == null) {
            Timber.tag("setNavigationButtonActive").e("View controller is not attached to activity")
            return
        }

        val navigationBar = fragment.requireActivity().findViewById<ViewGroup>(R.id.navigation_bar)
        if (navigationBar == null) {
            Timber.tag("setNavigationButtonActive").e("Cannot find navigationBar")
            return
        }

        var moreButtonActive = false

        // Popup items are updated before the bar loop so moreButtonActive is known when the MORE
        // button is reached.
        navigationBarPopup?.let { popup ->
            popup.items.forEach { item ->
                val isSelected = item.name == buttonName
                item.isActive = isSelected
                if (isSelected) moreButtonActive = true
            }
        }

        for (i in 0 until navigationBar.childCount) {
            val view = navigationBar.getChildAt(i)
            val navButton = view as NavigationBarButton
            // Example: selecting BOOKMARKS when it exists only in the popup marks that popup item
            // active, turns MORE on the bar active and every other bar button inactive, and
            // records MORE as the active name.
            navButton.isActive = ((navButton.buttonName == buttonName)
                    || (moreButtonActive && navButton.buttonName == NavigationBarButtonName.MORE))

            // If several children end up active, the last one in child order is recorded.
            if (navButton.isActive) {
                activeNavigationButtonName = navButton.buttonName
            }
        }
    }
}
