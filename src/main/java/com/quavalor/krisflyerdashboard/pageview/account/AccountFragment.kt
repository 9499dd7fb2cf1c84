/*
 * Shows the signed-in member's account masthead (name, number, tier, miles, expiring miles, card
 * image) and a swipeable pager of dashboard pages, acting as the passive view that the injected
 * presenter drives through AccountContract.AccountView callbacks. Data flows from presenter calls
 * such as setData, setKfMiles and setExpiringMiles into views looked up from the inflated layout.
 * Control returns to the presenter from user actions: card taps, pull-to-refresh, login and
 * membership results, and fingerprint dialog outcomes. Deferred work is tracked in three flags
 * (fingerprintPromptPending, awaitingRefresh, refreshOnVisible) and replayed later from onResume,
 * setData, refreshIfPending or setUserVisibleHint.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.crashlytics.android.Crashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener
import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity
import com.quavalor.krisflyerdashboard.pageview.account.pager.MastheadPagerAdapter
import com.quavalor.krisflyerdashboard.pageview.model.KfDashboardModel
import com.quavalor.mismatch.MismatchException
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse
import com.quavalor.network.interceptors.NetworkConnectivityUtil

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Implements the page-change listener itself, so setupViewPager can register this fragment to keep
 * the pagination dots and scroll position in step with the pager.
 */
class AccountFragment @Inject constructor() : BaseFragment() ,ViewPager.OnPageChangeListener, ViewPagerAdapter.PageContainer, AccountContract.AccountView {

    /**
     * Each getter runs a fresh findViewById on requireView(), which throws IllegalStateException
     * when there is no view. Touch these only between view creation and onDestroyView, including
     * inside posted or delayed callbacks.
     */
    private val account_last_updated_time get() = requireView().findViewById<TextView>(R.id.account_last_updated_time)
    private val account_masthead get() = requireView().findViewById<View>(R.id.account_masthead)
    private val account_masthead_ecard get() = requireView().findViewById<View>(R.id.account_masthead_ecard)
    private val account_masthead_ecard_image get() = requireView().findViewById<ImageView>(R.id.account_masthead_ecard_image)
    private val account_masthead_expiry get() = requireView().findViewById<View>(R.id.account_masthead_expiry)
    private val account_masthead_kfmiles get() = requireView().findViewById<TextView>(R.id.account_masthead_kfmiles)
    private val account_masthead_kfmiles_expiry_label get() = requireView().findViewById<TextView>(R.id.account_masthead_kfmiles_expiry_label)
    private val account_masthead_kfmiles_label get() = requireView().findViewById<View>(R.id.account_masthead_kfmiles_label)
    private val account_masthead_kfnumber get() = requireView().findViewById<TextView>(R.id.account_masthead_kfnumber)
    private val account_masthead_kftier get() = requireView().findViewById<TextView>(R.id.account_masthead_kftier)
    private val account_masthead_name get() = requireView().findViewById<TextView>(R.id.account_masthead_name)
    private val account_masthead_shadow get() = requireView().findViewById<View>(R.id.account_masthead_shadow)
    private val account_masthead_view_pager get() = requireView().findViewById<ViewPager>(R.id.account_masthead_view_pager)
    private val account_masthead_view_pager_count_background get() = requireView().findViewById<LinearLayout>(R.id.account_masthead_view_pager_count_background)
    private val account_partial_error_view get() = requireView().findViewById<View>(R.id.account_partial_error_view)
    private val account_scrollview get() = requireView().findViewById<NestedScrollView>(R.id.account_scrollview)
    private val account_swipe_to_refresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.account_swipe_to_refresh)

    /**
     * initialScrollY and scrollTargetY live in the companion object, so every AccountFragment
     * instance in the process reads and writes the same values.
     */
    companion object {
        // Pixel distance a finger must move from ACTION_DOWN before the touch listener decides
        // between vertical scrolling and horizontal paging.
        private const val TOUCH_AREA_OFFSET = 30
        private const val INITIAL_POSITION = 0
        // Request codes compared in isReauthenticated. LAUNCH_ACCOUNT_DASHBOARD is the code passed
        // when starting the login activity from this fragment.
        private const val LAUNCH_ACCOUNT_DASHBOARD = 1003
        private const val LAUNCH_ACCOUNT_DASHBOARD_POPUP = 1002
        private const val LOGIN_REAUTHENTICATED = "LOGIN_REAUTHENTICATED"
        // Set by setupViewPager from the scroll view's y position; animateScrollToInitial scrolls
        // back to it.
        private var initialScrollY: Int = 0
        private var scrollTargetY: Int = 0

        // Builds the fragment with no arguments. Injected fields are filled in onCreate, not here.
        fun newInstance(): AccountFragment {
            val fragment = AccountFragment()
            return fragment
        }
    }

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var presenter: AccountContract.AccountPresenter

    @Inject
    lateinit var adapter: MastheadPagerAdapter

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    /**
     * One ImageView per pager page, rebuilt by setupViewPager. It stays null until the adapter
     * reports at least one page, so onPageSelected uses safe calls.
     */
    private var paginationDots: Array<ImageView>? = null
    private var currentPageIndex: Int = 0
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used to measure drag distance on
     * ACTION_MOVE.
     */
    private var touchStartX: Int = 0
    private var touchStartY: Int = 0
    private var pageCount: Int = 0

    /**
     * Set when a refresh is requested while the fragment is hidden; consumed by
     * setUserVisibleHint(true).
     */
    private var refreshOnVisible = false
    /**
     * True while a fingerprint prompt was requested but could not be shown safely. onResume
     * relaunches the dialog while this is true, and only setData clears it, so every resume before
     * data arrives launches the prompt again.
     */
    private var fingerprintPromptPending = false
    // When true, the next refreshIfPending() call reloads the dashboard.
    var awaitingRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must hold this view before onViewCreated, because it may call back into
        // the view during that call.
        presenter.setView(this)
        presenter.onViewCreated(isNetworkAvailable())

        // Tapping the card image goes through the presenter, which may in turn call
        // startMembershipActivity on this view.
        account_masthead_ecard_image.setOnClickListener {
            presenter.startMembershipActivity()
        }

        presenter.syncOfflineStorageState()
    }

    override fun onResume() {
        super.onResume()
        // Resets the presenter's membership-started flag on every resume, including the return
        // from MembershipCardActivity.
        presenter.setMembershipStarted(false)
        if (fingerprintPromptPending) {
            launchFingerprintDialog()
        }
    }

    /**
     * Hands the models to the shared adapter and then rebuilds the pager, dots and initial scroll
     * position. Receiving data also counts as satisfying any pending fingerprint prompt.
     */
    override fun setData(kfDashboardModel: List<KfDashboardModel>) {
        adapter.setViewModels(kfDashboardModel)
        val viewPager = account_masthead_view_pager
        setupViewPager(viewPager)
        // Successful data replaces the partial-error state that showProfileOnly may have shown.
        account_partial_error_view.visibility = View.GONE
        if (fingerprintPromptPending) {
            fingerprintPromptPending = false
        }
    }

    /**
     * Shows the generic error dialog with a listener that does nothing on click. The
     * isFinishing/isDestroyed guard keeps dialogs from being attached to an activity that is going
     * away.
     */
    override fun showError() {
        activity?.run {
            if (!isFinishing && !isDestroyed) {
                alertDialogFactory.getOkDialog(this,
                        R.string.krisflyer_dashboard_generic_error_popup_title,
                        R.string.krisflyer_dashboard_generic_error_popup_message,
                        false,
                        ErrorPopupClickListener.errorPopupListener).show()
            }
        }
    }

    /**
     * Same guarded dialog as showError, but with the offline partial-cache title and message.
     */
    override fun showOfflineMessage() {
        activity?.run {
            if (!isFinishing && !isDestroyed) {
                alertDialogFactory.getOkDialog(this,
                        R.string.krisflyer_dashboard_offline_partial_cache_error_popup_title,
                        R.string.krisflyer_dashboard_offline_partial_cache_error_popup_message,
                        false,
                        OfflineCacheClickListener.offlineCacheListener).show()
            }
        }
    }

    /**
     * If there is no live activity or the fragment's state is already saved, the prompt is only
     * remembered in fingerprintPromptPending. onResume then shows it once the fragment is usable
     * again.
     */
    override fun showFingerprintPrompt() {
        val activityRef = activity
        if (activityRef == null || activityRef.isFinishing || activityRef.isDestroyed || isStateSaved) {
            fingerprintPromptPending = true
            return
        }
        launchFingerprintDialog()
    }

    /**
     * The result comes back to onActivityResult with LAUNCH_ACCOUNT_DASHBOARD, which
     * isReauthenticated always treats as a successful login.
     */
    override fun startLoginActivity() {
        KrisFlyerLoginActivity.startForResult(this, LAUNCH_ACCOUNT_DASHBOARD)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun getTitle(): String {
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told after the base class tears down the view, so later presenter
        // callbacks must not reach the requireView-based getters.
        presenter.onViewDestroyed()
    }

    override fun setMembershipNumber(krisFlyerNumber: String) {
        account_masthead_kfnumber.text = krisFlyerNumber
    }

    override fun setDisplayName(krisFlyerName: String) {
        account_masthead_name.text = krisFlyerName
    }

    /**
     * Also makes the masthead visible again after setEmptyState hid it. With no attached activity,
     * the background becomes null.
     */
    override fun setCardBackground(backgroundRes: Int) {
        account_masthead.visibility = View.VISIBLE
        account_masthead.background = activity?.getDrawable(backgroundRes)
    }

    override fun setKfMiles(krisFlyerProfileMiles: String) {
        account_masthead_kfmiles_label.visibility = View.VISIBLE
        account_masthead_kfmiles.visibility = View.VISIBLE
        account_masthead_shadow.visibility = View.VISIBLE
        account_masthead_kfmiles.text = krisFlyerProfileMiles
    }

    /**
     * Puts the text of the given string resource into the tier label and reveals it.
     */
    override fun setTierColor(tierRes: Int) {
        account_masthead_kftier.visibility = View.VISIBLE
        account_masthead_kftier.setText(activity?.getString(tierRes))
    }

    override fun setMilesIcon(iconRes: Int) {
        account_masthead_ecard.visibility = View.VISIBLE
        account_masthead_ecard_image.setImageDrawable(activity?.getDrawable(iconRes))
    }

    /**
     * Applies one color resource to the name, tier and number labels. It does nothing when the
     * fragment has no context.
     */
    override fun setTierIcon(colorRes: Int) {
        context?.let {
            val tierColor: Int = ContextCompat.getColor(it, colorRes)
            account_masthead_name.setTextColor(tierColor)
            account_masthead_kftier.setTextColor(tierColor)
            account_masthead_kfnumber.setTextColor(tierColor)
        }
    }

    /**
     * Resets every dot to unselected, then marks the selected position. The dots array must have
     * at least position+1 entries, which holds when the adapter count matches pageCount.
     */
    override fun onPageSelected(position: Int) {
        for (i: Int in 0 until pageCount) {
            paginationDots?.get(i)?.setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_unselected, null))
        }
        paginationDots?.get(position)?.setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_selected, null))
        // Leaving the first page schedules a scroll back to the top position recorded in
        // setupViewPager. For example, selecting page 2 posts animateScrollToInitial to run after
        // 300 ms.
        if (position != INITIAL_POSITION) {
            val targetY: Int = initialScrollY + account_scrollview.y.toInt()
            scrollTargetY = targetY
            account_scrollview.postDelayed({
                animateScrollToInitial()
            }, 300)
        }
    }

    /**
     * The pager itself is always shown; the flag only controls the pagination dots bar.
     */
    override fun setMastheadVisible(isVisible: Boolean) {
        account_masthead_view_pager.visibility = View.VISIBLE
        if (isVisible)
            account_masthead_view_pager_count_background.visibility = View.VISIBLE
        else
            account_masthead_view_pager_count_background.visibility = View.GONE
    }

    /**
     * Hides every masthead, pager, error and timestamp view. The setters above reveal only the
     * parts they fill.
     */
    override fun setEmptyState() {
        account_masthead_kfmiles_label.visibility = View.GONE
        account_masthead_shadow.visibility = View.GONE
        account_masthead_ecard.visibility = View.GONE
        account_masthead.visibility = View.GONE
        account_masthead_kftier.visibility = View.GONE
        account_masthead_expiry.visibility = View.GONE
        account_masthead_kfmiles.visibility = View.GONE
        account_masthead_view_pager.visibility = View.GONE
        account_masthead_view_pager_count_background.visibility = View.GONE
        account_partial_error_view.visibility = View.GONE
        account_last_updated_time.visibility = View.GONE
    }

    /**
     * Records the page currently being scrolled; it is updated on every scroll frame, not only on
     * selection.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPageIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing.
    }

    /**
     * A null value hides the whole expiry block. Otherwise the label gets a spannable text in
     * which the miles figure is styled by buildExpiryText.
     */
    override fun setExpiringMiles(miles: KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.ExpiringMiles?) {
        miles?.run {
            account_masthead_expiry.visibility = View.VISIBLE
            val expiryText: SpannableStringBuilder = buildExpiryText(this, activity!!)
            account_masthead_kfmiles_expiry_label.setText(expiryText,
                    TextView.BufferType.SPANNABLE)
        } ?: run {
            account_masthead_expiry.visibility = View.GONE
        }
    }

    /**
     * Shows the blocking loading dialog and clears the swipe spinner, so only one indicator is
     * visible at a time.
     */
    override fun showLoadingSpinner() {
        showSqLoadingDialog()
        account_swipe_to_refresh.isRefreshing = false
    }

    override fun showCachedLoadingSpinner() {
        // Shows only the swipe-to-refresh spinner, without the loading dialog
        account_swipe_to_refresh.isRefreshing = true
    }

    /**
     * Clears both the loading dialog and the swipe spinner, whichever of the two show methods was
     * used.
     */
    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
        account_swipe_to_refresh.isRefreshing = false
    }

    override fun startMembershipActivity() {
        MembershipCardActivity.startInstanceForResult(this)
    }

    /**
     * A cancelled result from any request asks the presenter to check the PIN and then closes the
     * host activity. Because this is tested first, a cancelled login never triggers a reload.
     * Otherwise a reauthenticated result reloads the dashboard with the current network state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_CANCELED -> {
                presenter.checkKfPinOnResume()
                activity!!.finish()
            }
            isReauthenticated(requestCode, data) -> presenter.onViewCreated(isNetworkAvailable())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When enabled, it installs the refresh colors and listener. When disabled, it switches off
     * the gesture and stops any spinner in progress.
     */
    override fun setOfflineStorageEnabled(enabled: Boolean) {
        if (enabled) {
            setupPullToRefresh()
        } else {
            account_swipe_to_refresh.isEnabled = false
            account_swipe_to_refresh.isRefreshing = false
        }
    }

    /**
     * An empty value leaves the label's text and visibility exactly as they were.
     */
    override fun setLastUpdatedTime(lastUpdatedTime: String) {
        if (lastUpdatedTime.isNotEmpty()) {
            account_last_updated_time.visibility = View.VISIBLE
            account_last_updated_time.text = resources.getString(
                    R.string.krisflyer_dashboard_my_account_last_updated,
                    lastUpdatedTime
            )
        }
    }

    /**
     * Partial result: the pager and timestamp are hidden and the partial error view is shown,
     * while profile fields set elsewhere stay visible.
     */
    override fun showProfileOnly() {
        account_masthead_view_pager.visibility = View.GONE
        account_partial_error_view.visibility = View.VISIBLE
        account_last_updated_time.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager(viewPager: ViewPager) {
        // Keeps every page alive off-screen, so swiping never recreates pages. For example, an
        // adapter count of 3 gives a limit of 3.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        // Arbitrates touch between the pager and the scroll view. Nothing is decided until one
        // axis passes TOUCH_AREA_OFFSET and exceeds the other axis.
        viewPager.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = motionEvent.rawX.toInt()
                    touchStartY = motionEvent.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val diffX: Int = Math.abs(motionEvent.rawX.toInt() - touchStartX)
                    val diffY: Int = Math.abs(motionEvent.rawY.toInt() - touchStartY)
                    when {
                        // Vertical drag, for example 40 px down and 10 px sideways: the pager's
                        // parent may intercept again, and the scroll view's parent is asked not
                        // to.
                        diffY > diffX && diffY > TOUCH_AREA_OFFSET -> {
                            viewPager.parent.requestDisallowInterceptTouchEvent(false)
                            account_scrollview.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        // Horizontal drag, for example 45 px sideways and 5 px down: the pager's
                        // parent is blocked from intercepting so the swipe stays with the pager.
                        diffX > diffY && diffX > TOUCH_AREA_OFFSET -> {
                            viewPager.parent.requestDisallowInterceptTouchEvent(true)
                            account_scrollview.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Lifting the finger releases both blocks, so the next gesture starts undecided.
                MotionEvent.ACTION_UP -> {
                    account_scrollview.parent?.requestDisallowInterceptTouchEvent(false)
                    viewPager.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the ViewPager still process every event itself; the listener
            // only adjusts parent interception.
            return@setOnTouchListener false
        }

        // Dots are built only for a non-empty adapter. With zero pages, pageCount and
        // paginationDots keep their previous values.
        if (adapter.count >= 1) {
            pageCount = adapter.count
            paginationDots = Array(pageCount) { ImageView(context) }
            // Clears dots left over from an earlier setData before new ones are added.
            account_masthead_view_pager_count_background.removeAllViewsInLayout()
            for (page: Int in 0 until pageCount) {
                paginationDots!![page] = ImageView(context)
                paginationDots!![page].setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_unselected, null))
                val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(10, 10, 10, 10)
                account_masthead_view_pager_count_background.addView(paginationDots!![page], layoutParams)
            }
            // The pager is assumed to start at page 0, so the first dot is marked selected.
            paginationDots!![0].setImageDrawable(resources.getDrawable(R.drawable.ic_pagination_dot_selected, null))
        }
        // Captures the scroll view's y offset within its parent at setup time; onPageSelected and
        // animateScrollToInitial use it.
        initialScrollY = account_scrollview.y.toInt()
    }

    private fun buildExpiryText(miles: KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.ExpiringMiles,
                                context: Context): SpannableStringBuilder {
        // A marker is appended to the miles figure so indexOf finds the slot where the figure was
        // inserted, not an earlier match of the same digits inside the message.
        val mileAmounts: String = miles.miles + "@#$"
        val mileExpiryFullMessage: String = String.format(context.getString(R.string.krisflyer_dashboard_my_account_miles_expiring),
                mileAmounts,
                miles.byDate)
        // For miles "500", mileAmounts is "500@#$". startIndex is where that token begins in the
        // formatted message.
        val startIndex: Int = mileExpiryFullMessage.indexOf(string = mileAmounts)
        // Removing the marker leaves all text before startIndex unchanged, so "500" still starts
        // at startIndex and ends at startIndex + 3.
        val expiryText: String = mileExpiryFullMessage.replace(oldValue = mileAmounts, newValue = miles.miles)

        val expiringMilesColor: Int = R.color.krisflyer_dashboard_expiry_miles_color
        return buildHighlightedText(text = expiryText,
                startPosition = startIndex,
                endPosition = startIndex + miles.miles.length,
                color = expiringMilesColor,
                fontSizeRes = R.dimen.text_size_h3,
                fontBold = true,
                context = context)
    }

    /**
     * Applies three spans over the same range [startPosition, endPosition): typeface, color and
     * absolute text size. EXCLUSIVE_EXCLUSIVE means text inserted at either edge does not inherit
     * the styling.
     */
    private fun buildHighlightedText(text: String,
                                     startPosition: Int,
                                     endPosition: Int,
                                     color: Int,
                                     fontSizeRes: Int,
                                     fontBold: Boolean,
                                     context: Context): SpannableStringBuilder {
        val expiringText: SpannableStringBuilder = SpannableStringBuilder(text)
        val boldTypePeath: Typeface? = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        val boldTypeface: Typeface = Typeface.create(boldTypePeath, Typeface.BOLD)

        // With fontBold false, the regular font is used in NORMAL style instead of the bold font.
        val fontToUse: Typeface = if (fontBold) boldTypeface
                else Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_regular), Typeface.NORMAL)
        expiringText.setSpan(SqKfMilesTypeFace("", fontToUse),
                startPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        expiringText.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(context, color)),
                startPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        expiringText.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(fontSizeRes)),
                startPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return expiringText
    }

    /**
     * Animates the scroll view's scrollX to 0 and its scrollY to initialScrollY together over 300
     * ms. ObjectAnimator resolves the property names to setScrollX and setScrollY.
     */
    private fun animateScrollToInitial() {
        val animation1: ObjectAnimator = ObjectAnimator.ofInt(account_scrollview,
                "scrollX", INITIAL_POSITION)
        val animation2: ObjectAnimator = ObjectAnimator.ofInt(account_scrollview,
                "scrollY", initialScrollY)
        val animatorInit: AnimatorSet = AnimatorSet()
        animatorInit.duration = 300
        animatorInit.playTogether(animation1, animation2)
        animatorInit.start()
    }

    /**
     * LAUNCH_ACCOUNT_DASHBOARD always counts as reauthenticated. The popup code counts only if the
     * result intent carries a true LOGIN_REAUTHENTICATED extra. Any other request code returns
     * false.
     */
    private fun isReauthenticated(requestCode: Int, data: Intent?): Boolean =
        when {
            requestCode == LAUNCH_ACCOUNT_DASHBOARD ->
                true
            requestCode == LAUNCH_ACCOUNT_DASHBOARD_POPUP ->
                data!!.getBooleanExtra(LOGIN_REAUTHENTICATED, false)
            else -> false
        }

    /**
     * A pull gesture asks the presenter to reload using the current network availability.
     */
    private fun setupPullToRefresh() {
        account_swipe_to_refresh?.run {
            setColorSchemeResources(R.color.sia_blue)
            setProgressBackgroundColorSchemeResource(R.color.white)
            setOnRefreshListener {
                presenter.onConnectivityChanged(isNetworkAvailable())
            }
        }
    }

    /**
     * Connectivity check against the current activity, which may be null if the fragment is
     * detached.
     */
    private fun isNetworkAvailable(): Boolean =
        networkConnectivityUtil.isNetworkAvailable(activity)

    /**
     * Consumes awaitingRefresh exactly once. A visible fragment reloads now; a hidden one sets
     * refreshOnVisible so the reload happens when it is next shown.
     */
    fun refreshIfPending() {
        if (awaitingRefresh) {
            if (userVisibleHint) {
                // Fragment is already visible — refresh immediately
                presenter.onViewCreated(isNetworkAvailable())
            } else {
                // Fragment not yet visible — defer until setUserVisibleHint(true)
                refreshOnVisible = true
            }
            awaitingRefresh = false
        }
    }

    /**
     * Runs the deferred reload from refreshIfPending the first time the fragment becomes visible,
     * clearing the flag first so it fires only once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && refreshOnVisible) {
            refreshOnVisible = false
            presenter.onViewCreated(isNetworkAvailable())
        }
    }

    /**
     * Records the mismatch as a non-fatal Crashlytics exception carrying the member identifier,
     * service name and optional uuid.
     */
    override fun sendCrashlyticsLogForMismatch(kfNumberOrEmail: String, serviceName: String, uuid: String?) {
        Crashlytics.logException(MismatchException(kfNumberOrEmail, serviceName, uuid))
    }

    /**
     * Wires the dialog's three outcomes. Dismissing reloads the dashboard, choosing the PIN opens
     * login for result, and cancelling checks the PIN and closes the host activity.
     */
    private fun launchFingerprintDialog() {
        FingerprintDialogFragment.newInstanceWithAllListeners(
                requireActivity(),
                DialogInterface.OnDismissListener { presenter.onViewCreated(isNetworkAvailable()) },
                object : UsePinListener {
                    override fun onUsePinClicked() {
                        startLoginActivity()
                    }
                },
                DialogInterface.OnCancelListener {
                    presenter.checkKfPinOnResume()
                    requireActivity().finish()
                }
        )
    }

    /**
     * A shared listener with no action on click. The private constructor means the companion
     * instance is the only one.
     */
    private class ErrorPopupClickListener private constructor() : DialogInterface.OnClickListener {

        companion object {
            val errorPopupListener: ErrorPopupClickListener = ErrorPopupClickListener()
        }

        override fun onClick(dialog: DialogInterface?, id: Int) {
            // Do nothing.
        }
    }

    /**
     * Same shared no-op listener pattern, used by the offline cache dialog.
     */
    private class OfflineCacheClickListener private constructor() : DialogInterface.OnClickListener {
        companion object {
            val offlineCacheListener: OfflineCacheClickListener = OfflineCacheClickListener()
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Do nothing.
        }
    }
}
