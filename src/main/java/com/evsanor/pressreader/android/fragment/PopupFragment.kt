/*
 * Hosts a child BaseFragment in a router container and shows the inflated wrapper in a PopupWindow
 * instead of the normal view hierarchy. onViewCreated takes the child from the router's backstack
 * or sets it as the root, registers the detach listener, builds the window and shows it through
 * showAsDropDown, which the window subclass sends to showPopup. In popup mode (tablet or forced) a
 * sized window is placed beside the anchor; otherwise it fills the screen from the root view.
 * Dismissing the window, or the child detaching with an empty backstack, calls finish(), and
 * onDestroyView tears the window down.
 */
package com.evsanor.pressreader.android.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentContainerView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.utils.extensions.SimpleFragmentListener
import com.evsanor.pressreader.android.view.ViewUtils
import java.lang.ref.WeakReference

class PopupFragment : BaseFragment {
    private var popupWidth: Int
    private var popupHeight: Int
    private var popupWindow: PopupWindow? = null
    private var popupOffset = 0
    private lateinit var popupContent: View
    private lateinit var childRouterFragment: RouterFragment
    private var childFragment: BaseFragment? = null
    private lateinit var routerContainer: FragmentContainerView
    private var popupAnchorView: WeakReference<View>? = null
    private var isForcedPopupMode = false
    private val fragmentLifecycleCallbacks =
        SimpleFragmentListener().apply {
            // Finishes only when the detached fragment is the hosted child and its router has no
            // backstack left; a missing router counts as size 0.
            onDetached { _, f ->
                if (f == childFragment && (childFragment?.routerFragment?.backstackSize ?: 0) == 0) {
                    childFragment?.routerFragment?.removeChangeListener(this)
                    finish()
                }
            }
        }

    /**
     * Passes null arguments; the stored child becomes the router root in onViewCreated when the
     * router's backstack is empty.
     */
    constructor(fragment: BaseFragment) : this(null) {
        this.childFragment = fragment
    }

    constructor(args: Bundle?) : super(args) {
        // Defaults of 400 go through getDimensionSize; onCreateView replaces both from saved state
        // when there is any.
        popupWidth = GlobalConfiguration.getDimensionSize(400)
        popupHeight = GlobalConfiguration.getDimensionSize(400)
    }

    override val topBaseFragment: BaseFragment?
        get() = childFragment

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        childFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun createPopup(view: View) {
        popupWindow = PopupWindow(view.getContext())
        val createViewPopupWindow: PopupWindow =
            object : PopupWindow(view.getContext()) {
                override fun showAsDropDown(anchor: View?) {
                    showPopup(anchor)
                }
            }
        createViewPopupWindow.setContentView(view)
        createViewPopupWindow.setWidth(if (isPopupMode()) popupWidth else ViewGroup.LayoutParams.MATCH_PARENT)
        // In popup mode a height of 0 means WRAP_CONTENT; outside popup mode both dimensions are
        // MATCH_PARENT.
        createViewPopupWindow.setHeight(if (isPopupMode()) if (popupHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else popupHeight else ViewGroup.LayoutParams.MATCH_PARENT)

        createViewPopupWindow.setFocusable(true)
        createViewPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow = createViewPopupWindow
    }

    private fun createPopupIfNeeded() {
        if (popupWindow == null) {
            createPopup(popupContent)
        }
    }

    private fun isPopupMode(): Boolean {
        return isForcedPopupMode || GlobalConfiguration.isTablet()
    }

    private fun showPhonePopup(anchorView: View) {
        val popupWindow = popupWindow ?: return

        popupWindow.showAtLocation(anchorView.rootView, Gravity.NO_GRAVITY, 0, 0)
    }

    private fun showPopup(anchorView: View?) {
        // Falls back to this fragment's own view and shows nothing when both are null.
        val anchor = anchorView ?: view ?: return

        if (isPopupMode()) {
            showTabletPopup(anchor)
        } else {
            showPhonePopup(anchor)
        }
    }

    private fun showTabletPopup(anchor: View) {
        val popupWindow = popupWindow ?: return

        val container = anchor.rootView
        val anchorRect = Rect()
        anchor.getGlobalVisibleRect(anchorRect)

        // Worked case: anchor top 900, window height 400, screen height 1200 gives 1300 > 1200, so
        // the offset is -100 and the window ends at the bottom of the screen; otherwise
        // popupOffset (0) keeps it level with the anchor.
        val screenHeight = ViewUtils.screenSize.second

        // Shift the popup up when it would run past the bottom of the screen
        val popupHeight =
            if (anchorRect.top + popupWindow.height > screenHeight) {
                -(anchorRect.top + popupWindow.height - screenHeight)
            } else {
                popupOffset
            }

        // Right-aligns the window with the anchor: anchor left 500, width 100, window width 400
        // gives offsetX -300 and x 200. With anchor left 100 the x would be -200, so offsetX
        // becomes 0 and the window starts at the anchor's left edge.
        var offsetX = -popupWindow.width + anchor.width
        offsetX = if (anchorRect.left + offsetX < 0) 0 else offsetX
        popupWindow.showAtLocation(container, Gravity.NO_GRAVITY, anchorRect.left + offsetX, anchorRect.top + popupHeight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedViewState: Bundle?
    ): View {
        // getInt returns 0 for a missing key, and a height of 0 then means WRAP_CONTENT in popup
        // mode.
        savedViewState?.let { popupWidth = it.getInt("popupWidth") }
        savedViewState?.let { popupHeight = it.getInt("popupHeight") }

        val layout = FrameLayout(requireContext())
        layout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        layout.setBackgroundColor(Color.TRANSPARENT)

        // Inflated without attaching; this view becomes the window's content, not part of the
        // fragment container.
        popupContent = inflater.inflate(R.layout.popup_wrapper_layout, container, false)
        routerContainer = popupContent.findViewById(R.id.popup_fragment_container)

        return popupContent
    }

    override fun onDestroyView() {
        // The dismiss listener is cleared first so that this teardown does not call finish().
        popupWindow?.setOnDismissListener(null)
        popupWindow?.dismiss()
        // Cleared so the next onViewCreated builds a new window around the new view.
        popupWindow = null
        childFragment?.routerFragment?.removeChangeListener(fragmentLifecycleCallbacks)
        hideKeyboard(view?.windowToken)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        topBaseFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so a recreated view restores the same sizes.
        outState.putInt("popupWidth", popupWidth)
        outState.putInt("popupHeight", popupHeight)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An empty listener makes the container clickable, so taps on it are consumed there.
        routerContainer.setOnClickListener { }

        childRouterFragment = routerContainer.getFragment()
        // A router that already has a backstack keeps it, and its first entry is taken as the
        // child instead of being set as root again.
        if (childRouterFragment.backstackSize > 0) {
            childFragment = childRouterFragment.backstack[0] as BaseFragment
        } else {
            childFragment?.let { childRouterFragment.setRoot(it) }
        }

        childFragment?.routerFragment?.addChangeListener(fragmentLifecycleCallbacks)

        createPopupIfNeeded()
        // Uses the anchor from setAnchorView if that view is still reachable, else this fragment's
        // view.
        popupWindow?.showAsDropDown(popupAnchorView?.get() ?: view)
        popupWindow?.setOnDismissListener {
            finish()
        }
    }

    /**
     * A null anchor leaves any earlier anchor in place. The weak reference does not keep the
     * anchor view alive, and the anchor only takes effect if it is set before onViewCreated shows
     * the window.
     */
    fun setAnchorView(anchorView: View?) {
        anchorView?.let {
            popupAnchorView = WeakReference(it)
        }
    }
}
