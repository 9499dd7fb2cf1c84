/*
 * Hosts the news or bookmarks reading flow: an embedded FlowRouterFragment shows the feed, and a
 * child RouterFragment stacks extra screens above it. The flow mode comes from the intent or the
 * arguments and is passed to the flow at view creation. A listener turns flow events into
 * onboarding, comment or back actions. Onboarding results and location-permission results both
 * reset the flow to top news. A gift claim taken from the host activity's extras runs while the
 * view exists and is disposed with it.
 */
package com.evsanor.pressreader.android.flow

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.net.GiftService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment
import com.evsanor.pressreader.android.flow.databinding.ArticleFlowBinding
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.fragment.BaseBindingFragment
import com.evsanor.pressreader.android.fragment.EmptyFragment
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.permissions.PermissionHelper
import com.evsanor.pressreader.android.reading.SmartFlowViewInitParams
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.FlowRouterListener
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.ArticlesViewModel
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.userinterests.EmptyUserInterestsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewsfeedFragment : BaseBindingFragment<ArticleFlowBinding>(), EmptyUserInterestsFragment.Listener {

    private lateinit var smartFlow: FlowRouterFragment
    private var childRouterFragment: RouterFragment? = null
    /**
     * Set by the caller. It is read for the "mode" extra in initViews and for the "articleId"
     * extra when the flow view is initialised.
     */
    var intent: Intent? = null
    private var toolbarAnimation = false
    private var giftDisposable: Disposable? = null
    lateinit var mode: FlowMode
    private lateinit var viewModel: ArticlesViewModel

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * Tags the onboarding request so onActivityResult can tell its result apart from results
     * passed on to the flow.
     */
    private val ONBOARDING_REQUEST_CODE = 20005

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ArticleFlowBinding
        get() = ArticleFlowBinding::inflate

    /**
     * Mode precedence is default TopNews, then the intent extra, then the arguments. For example,
     * intent "Bookmarks" with args "TopNews" ends as TopNews. An unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    override fun ArticleFlowBinding.initViews() {
        smartFlow = binding.webview.getFragment<FlowRouterFragment>()
        mode = FlowMode.TopNews

        if (intent != null && intent!!.hasExtra("mode")) {
            intent?.getStringExtra("mode")?.let { mode = FlowMode.valueOf(it) }
        }

        val bundleMode = args.getString("mode")
        if (bundleMode != null) {
            mode = FlowMode.valueOf(bundleMode)
        }

        initializeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        claimGiftCampaign()

        initSmartFlowView(view, intent?.getStringExtra("articleId"))
        initChildRouter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so viewModelProvider is set before initViews builds the view
        // model from it.
        FlowComponent.component.inject(this)
    }

    override fun onNavigateUp() {
        super.onNavigateUp()
        handleBack()
    }

    /**
     * The child router goes first, but only if it holds more than its root. Next the flow goes
     * back if it has history or search text. Otherwise false lets the caller handle back. A child
     * stack of size 1 with empty search text and no history returns false.
     */
    override fun handleBack(): Boolean {
        // Null when there is no child router or it holds only its root; that case counts as not
        // handled.
        var backHandled = childRouterFragment?.takeIf { it.backstackSize > 1 }?.handleBack()
        if (backHandled == null) {
            backHandled = false
        }

        val hasSearchText = smartFlow.hasSearchText()

        if (!backHandled && (smartFlow.canGoBack() || hasSearchText)) {
            smartFlow.onBackPressed()
            return true
        }

        return backHandled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the gift error callback from showing a dialog after the view is gone.
        giftDisposable?.dispose()
        giftDisposable = null
        childRouterFragment = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Top news reloads only when onboarding reports changes, but the flow still receives every
        // result below.
        if (requestCode == ONBOARDING_REQUEST_CODE) {
            if (data != null && data.getBooleanExtra("RESULT_HAS_CHANGES", false)) {
                reloadTopNews()
            }
        }
        smartFlow.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for any request code. It reloads when fine location is granted or when the system
        // says no rationale is needed.
        if (PermissionHelper.hasPermission(
                ServiceLocator.getInstance().context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) || !PermissionHelper.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            reloadTopNews()
        }
    }

    override fun onResume() {
        super.onResume()
        // Highlights BOOKMARKS in the navigation bar for bookmark mode and HOME for every other
        // mode.
        var contextMenu = NavigationBarController.NavigationBarButtonName.HOME
        if (mode == FlowMode.Bookmarks) {
            contextMenu = NavigationBarController.NavigationBarButtonName.BOOKMARKS
        }
        ServiceLocator.getInstance().navBarController.setNavigationButtonActive(
            this,
            contextMenu
        )
    }

    fun showEditInterests() {
        openOnboarding("MODE_EDIT_INTERESTS")
    }

    override fun openOnboarding() {
        openOnboarding("MODE_ADD_INTERESTS")
    }

    /**
     * A null mode leaves out MODE_KEY. The destination is always the home screen, and the result
     * comes back with ONBOARDING_REQUEST_CODE.
     */
    private fun openOnboarding(mode: String?) {
        val args = Bundle()
        if (mode != null) {
            args.putString("MODE_KEY", mode)
        }
        args.putString(
            "DESTINATION_SCREEN_KEY",
            "DESTINATION_SCREEN_HOME"
        )
        pageController.openOnboarding(dialogRouter, args, ONBOARDING_REQUEST_CODE)
    }

    private fun reloadTopNews() {
        // Popping the child stack first leaves the refreshed home feed visible, not a screen
        // stacked over it.
        childRouterFragment?.popToRoot()
        mode = FlowMode.TopNews
        smartFlow.openHomeFeedFragment(null, true)
    }

    private fun claimGiftCampaign() {
        // Inside apply, intent is the host activity's intent, not this fragment's field. Nothing
        // is requested without a non-empty campaignId, success is ignored, and a failure shows an
        // alert with the error message.
        activity?.apply {
            val campaignId = intent?.getStringExtra("campaignId")
            if (!TextUtils.isEmpty(campaignId)) {
                val cid = intent?.getStringExtra("cid")
                giftDisposable = GiftService.allocateGift(campaignId, cid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, {
                        val dialog = ServiceLocator.getInstance().userNotification.createAlertDialog(
                            this,
                            getString(R.string.error_dialog_title),
                            it.message ?: ""
                        )
                        dialog.show()
                    })
            }
        }
    }


    private fun initSmartFlowView(view: View, articleId: String?) {
        smartFlow.allowDismissRoot = false
        smartFlow.init(mode, SmartFlowViewInitParams(articleId))
        // The listener maps flow callbacks onto this fragment. Comment screens open inside the
        // flow, and onboarding variants map to MODE_ADD_INTERESTS, MODE_EDIT_INTERESTS,
        // MODE_EDIT_PUBLICATIONS or no mode.
        smartFlow.setListener(object : FlowRouterListener() {
            override fun onBackPressed() {
                val activity = NavigationController.getActivity<Activity>(view.context)
                activity?.onBackPressed()
            }

            override fun showCommentsView(article: Article) {
                smartFlow.openComments(article)
            }

            override fun showCommentsReply(article: Article, comment: Comment) {
                smartFlow.openCommentReply(article, comment)
            }

            override fun showOnboarding(onlyAddInterests: Boolean) {
                openOnboarding(if (onlyAddInterests) "MODE_ADD_INTERESTS" else null)
            }

            override fun showEditInterests() {
                this@NewsfeedFragment.showEditInterests()
            }

            override fun showEditPublications() {
                openOnboarding("MODE_EDIT_PUBLICATIONS")
            }

            override fun onScriptReady() {
                super.onScriptReady()
                // The callback is switched onto the UI thread before touching views. The splash is
                // skipped if the activity is finishing.
                activity?.runOnUiThread {
                    if (activity?.isFinishing == false) {
                        hideSplashScreen()
                    }
                }
            }
        })
    }

    private fun initChildRouter() {
        val fragment = binding.childFragmentContainer.getFragment<RouterFragment>()
        // An empty router gets an EmptyFragment root, so a backstack size of 1 means nothing is
        // stacked, which handleBack relies on.
        if (!fragment.isNotEmpty) {
            fragment.setRoot(EmptyFragment())
        }
        childRouterFragment = fragment
    }

    private fun hideSplashScreen() {
        showActionBar(true)
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Acts only when showing while the toolbarAnimation flag is set, and clears it so this runs
     * once. A visible menu_actions popup is placed actionBarSize above and slides to 0 over 300 ms
     * after a 100 ms delay.
     */
    fun showActionBar(show: Boolean) {
        if (show && toolbarAnimation) {
            toolbarAnimation = false

            val actionBarSize =
                resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)

            val forumWebView: View = binding.webview

            val popup = forumWebView.findViewById<View>(R.id.menu_actions)

            if (popup != null && popup.visibility == View.VISIBLE) {
                popup.translationY = -actionBarSize.toFloat()
            }

            if (popup != null && popup.visibility == View.VISIBLE) {
                val animator = popup.animate().translationY(0f).setDuration(300)
                animator.startDelay = 100
            }
        }
    }

    /**
     * Builds a 500 ms accelerating slide down by actionBarSize. The tint is hidden when it starts
     * and the popup when it ends.
     */
    private fun createHideAnimation(
        actionBarSize: Int,
        tint: View, popup: View
    ): TranslateAnimation {
        val animation = TranslateAnimation(
            0f, 0f, 0f,
            actionBarSize.toFloat()
        )
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                tint.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                popup.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProvider(viewModelStore, viewModelProvider)[ArticlesViewModel::class.java]
    }

    companion object {
        /**
         * The given bundle becomes the arguments, whose "mode" entry initViews reads ahead of the
         * intent's.
         */
        fun newInstance(args: Bundle?): NewsfeedFragment {
            val fragment = NewsfeedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
