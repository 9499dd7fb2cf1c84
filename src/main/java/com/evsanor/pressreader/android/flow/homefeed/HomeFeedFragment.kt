/*
 * Hosts a home news feed in a pull-to-refresh recycler list: each load builds a fresh
 * HomeFlowAdapter over a HomeFeedDataProvider, and the adapter's completion callback attaches it
 * or restores the saved scroll spot. The fragment collects view-model state and one-shot effects
 * only while resumed, reacting to an added service, a last-token scroll request and the onboarding
 * banner check. Scroll position, article id and pixel offset are saved in onSaveInstanceState,
 * read back in onCreate, and applied once loading completes. Injection in onCreate must come
 * before the view model is first read in onViewCreated.
 */
package com.evsanor.pressreader.android.flow.homefeed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsanor.pressreader.android.banners.OnboardingFinishedBannerPresenter
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.extenstions.toGone
import com.evsanor.pressreader.android.extenstions.toVisible
import com.evsanor.pressreader.android.flow.R
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.flow.databinding.ArticleFlowHomeFeedFragmentBinding
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.HomeFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.HomeFlowAdapter
import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock
import com.evsanor.pressreader.android.view.listview.CommonListItem
import ep.odyssey.PdfDocumentController
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class HomeFeedFragment : FlowFragment() {

    /**
     * Passed to every adapter this fragment creates.
     */
    override var mode: FlowMode = FlowMode.TopNews

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so the factory only has to be injected before first access, which
     * happens in onViewCreated.
     */
    private val viewModel: HomeFeedViewModel by viewModels { viewModelProvider }

    /**
     * Holds a value only between onCreateView and onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var binding: ArticleFlowHomeFeedFragmentBinding? = null
    /**
     * Pending scroll restore: -1 means no position is waiting; onLoadNewsCompleted consumes these
     * three fields.
     */
    private var scrollPosition = -1
    private var scrollArticleId: String? = SCROLL_NO_ARTICLE_ID
    private var scrollOffset = 0

    /**
     * Read once from the arguments set by newInstance; null when there are no arguments or no
     * stored id.
     */
    private val injectArticleId: String? by lazy {
        arguments?.getString(INJECT_ARTICLE_ID_KEY)
    }

    private fun initViewModel() {
        with(viewModel) {
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                // Collection is cancelled on pause and restarted on resume; collectLatest drops
                // the handling of an older value once a newer one arrives.
                stateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewState.collectLatest {
                        processViewState(it)
                    }
                }
            }

            // A separate coroutine is needed because the state collection above suspends for as
            // long as it runs.
            val effectOwner = viewLifecycleOwner
            effectOwner.lifecycleScope.launch {
                effectOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    effect.collectLatest {
                        processViewEffect(it)
                    }
                }
            }
        }
    }

    private fun initViews() {
        searchView.setIconifiedByDefault(false)
        homeIcon.toGone()
        searchView.setIconifiedByDefault(false)
        binding?.articleFlowPullableRecyclerView?.swipeContainer?.apply {
            setOnRefreshListener {
                // A refresh builds a new adapter without the injected article id; the spinner is
                // turned off in that adapter's completion callback.
                isRefreshing = true
                setUpAdapter()
            }
        }
    }

    // Scrolls to the block carrying the given token when it lies below the visible range
    private fun onLastTokenProvided(lastToken: String) {
        // An empty token is ignored.
        if (lastToken.isEmpty()) return

        // Linear scan over the adapter; the first block whose data token matches wins.
        var position = -1
        for (i in 0 until adapter.getItemCount()) {
            val item: ViewFlowBlock? = adapter.getItemAtPosition(i)
            if (item != null && item.data != null && lastToken == item.data?.token) {
                position = i
                break
            }
        }

        // Scrolls forward only: with the token at position 12 and the last visible item at 8, item
        // 12 is moved to the top; a match that is already visible or above leaves the list alone.
        if (position >= 0 && position > layoutManager.findLastVisibleItemPosition()) {
            val lm = recyclerView?.layoutManager
            if (lm is LinearLayoutManager) {
                lm.scrollToPositionWithOffset(position, 0)
            } else {
                // Layout managers other than linear ones get a plain scroll without an offset.
                lm?.scrollToPosition(position)
            }
        }
    }

    private fun onLoadNewsCompleted() {
        // Restoring needs a linear layout manager; otherwise the pending values stay untouched.
        val lm = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        // A saved article id takes precedence over the saved position, and this branch clears all
        // three pending fields whether or not a scroll happens.
        if (scrollArticleId != SCROLL_NO_ARTICLE_ID) {
            val article = Article()
            article.setLongArticleId(scrollArticleId)
            val pos = adapter.getArticleLayoutPosition(article)
            // A result of 0 causes no scroll, so the list stays at its start.
            if (pos != 0) {
                lm.scrollToPositionWithOffset(pos, 0)
            }
            scrollArticleId = SCROLL_NO_ARTICLE_ID
            scrollPosition = -1
            scrollOffset = 0
        } else if (scrollPosition != -1) {
            // If the adapter has fewer items than the saved position, the request stays pending
            // for the next completion; for example, saved 30 with 20 items waits, then scrolls
            // once 40 are loaded.
            if (scrollPosition < adapter.itemCount) {
                lm.scrollToPositionWithOffset(scrollPosition, scrollOffset)
                scrollPosition = -1
                scrollOffset = 0
            }
        }
    }

    private fun onServiceAdded(service: ServiceAdded) {
        // The adapter must hold a HomeFeedDataProvider, or this cast throws.
        val provider = adapter.provider as HomeFeedDataProvider
        provider.setService(service.service)
        // The service is set before the reset, and the onboarding cell is removed before the
        // reload, so the reload runs against the new service.
        provider.reset()
        removeOnBoardingFinishedCell()
        adapter.reload()
    }

    internal fun processViewEffect(effect: HomeFeedContract.Effect) {
        when (effect) {
            // This effect runs the banner check, which can end in a full feed reload.
            HomeFeedContract.Effect.OnHideOnBoardingBanner -> {
                showOnBoardingFinishedBannerIfNeeded()
            }

            is HomeFeedContract.Effect.OnLastTokenProvided -> {
                onLastTokenProvided(effect.lastToken)
            }
        }
    }

    internal fun processViewState(state: HomeFeedContract.State) {
        when (state) {
            is HomeFeedContract.State.ServiceProvidedState -> {
                onServiceAdded(state.service)
            }
            else -> {}
        }
    }

    private fun setUpAdapter() {
        // The new adapter is attached to the list only inside the completion callback, so the old
        // one stays visible while the new one loads.
        adapter = createAdapter(
            provider = HomeFeedDataProvider(null),
            listener = createHomeFeedAdapterListener(listener),
            pdf = pdfDocumentController,
            layoutManager = articlePreviewLayoutManager,
            mode = mode,
        ) {
            recyclerView?.adapter = adapter
            binding?.articleFlowPullableRecyclerView?.swipeContainer?.isRefreshing = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpConfiguration() {
        // In this mode the search field acts as a button: it cannot take focus, every touch is
        // consumed by returning true, and only a finger lift opens tabbed search.
        if (!viewModel.isSmartEdition) {
            val hintView = searchView.textView
            hintView.isFocusable = false
            hintView.isFocusableInTouchMode = false
            hintView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP)
                    ServiceLocator.getInstance().navigationController.openTabbedSearch(mainRouter, false)
                true
            }
        }
    }

    private fun showOnBoardingFinishedBannerIfNeeded() {
        // The same destination string is used for the check and for the presenter.
        if (viewModel.needShowBanner("DESTINATION_SCREEN_HOME")) {
            OnboardingFinishedBannerPresenter(requireContext()).showBanner(
                dialogRouter,
                "DESTINATION_SCREEN_HOME"
            )
            viewModel.setAction(
                HomeFeedContract.Action.OnTrackAnalyticsEvent(
                    AnalyticsTracker.BannerType.PersonalizationCompleted,
                    AnalyticsTracker.BannerAction.Presented,
                    AnalyticsTracker.BannerContext.ForYou,
                )
            )
            // After the banner is shown and tracked, the feed is rebuilt through loadTopNews.
            loadTopNews()
        }
    }

    /**
     * Open hook so subclasses can supply their own adapter; this default always passes true as the
     * sixth argument.
     */
    protected open fun createAdapter(
        provider: DataProvider,
        listener: FlowListener,
        pdf: PdfDocumentController?,
        layoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode,
        doOnComplete: Runnable?
    ): HomeFlowAdapter {
        return HomeFlowAdapter(
            provider,
            listener,
            pdf,
            layoutManager,
            mode,
            true,
            doOnComplete
        )
    }

    protected open fun createHomeFeedAdapterListener(originalListener: FlowListener): FlowListener {
        // Forwards every call to the original listener; subclasses can override single methods to
        // intercept them.
        return object : FlowListener by originalListener {} // decorator for original listener
    }

    override fun getMenuNavItems(): ArrayList<CommonListItem> {

        val menuNavItems = super.getMenuNavItems()

        // The edit-interests entry is added only when the view model allows it; tapping it closes
        // the action window and then asks the listener to show the editor.
        if (viewModel.isInterestEditEnabled) {
            menuNavItems.add(CommonListItem(
                0,
                R.drawable.ic_interests_list,
                getString(R.string.onboarding_edit_interests),
                null
            ) { _, _, _ ->
                mActionWindow.dismiss()
                listener.showEditInterests()
            })
        }
        return menuNavItems
    }

    fun loadTopNews() {
        // Unlike a refresh, this load passes the injected article id, and its completion applies
        // any pending scroll restore.
        adapter = createAdapter(
            provider = HomeFeedDataProvider(injectArticleId),
            listener = createHomeFeedAdapterListener(listener),
            pdf = pdfDocumentController,
            layoutManager = articlePreviewLayoutManager,
            mode = mode
        ) { onLoadNewsCompleted() }
        recyclerView?.adapter = adapter
        recyclerView?.overScrollMode = View.OVER_SCROLL_ALWAYS
        menuNav.toVisible()
    }

    override fun navigateToTop() {
        // The answer arrives as an OnLastTokenProvided effect, which scrolls only when the
        // matching block is below the visible range.
        viewModel.setAction(HomeFeedContract.Action.OnLastTokenRequire)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first used, because the view model factory comes from
        // this injection.
        FlowComponent.component.inject(this)

        // Only restored from a saved state; the values are applied after the first load in
        // onViewCreated completes.
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt(KEY_HOME_FEED_SCROLL_POSITION)
            scrollArticleId = savedInstanceState.getString(KEY_HOME_FEED_SCROLL_ARTICLE_ID)
            scrollOffset = savedInstanceState.getInt(KEY_HOME_FEED_SCROLL_OFFSET)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ArticleFlowHomeFeedFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null when there is no recycler view or no layout manager; in that case no scroll keys
        // are written.
        val viewManager = recyclerView?.layoutManager as LinearLayoutManager?

        val info = outState
        if (viewManager != null) {
            val firstVisibleItemPosition = viewManager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns -1 when nothing is visible; then no article or
            // view is looked up.
            val article = if (firstVisibleItemPosition != -1) {
                adapter.getArticleFromLayout(firstVisibleItemPosition)
            } else {
                null
            }
            val articleId = if (article != null) article.mLongArticleId else ""
            info.putInt(KEY_HOME_FEED_SCROLL_POSITION, firstVisibleItemPosition)
            info.putString(KEY_HOME_FEED_SCROLL_ARTICLE_ID, articleId)
            val view = if (firstVisibleItemPosition != -1) {
                viewManager.findViewByPosition(firstVisibleItemPosition)
            } else {
                null
            }
            if (view != null) {
                // The top edge in pixels relative to the parent, for example -120 for an item half
                // scrolled out, is later passed to scrollToPositionWithOffset.
                val offset = view.top
                info.putInt(KEY_HOME_FEED_SCROLL_OFFSET, offset)
            }
        }

        // The keys are written before the super call, so they are part of the bundle the
        // superclass saves.
        super.onSaveInstanceState(info)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and collectors are set up before the first load, and the search field is
        // configured last.
        initViews()
        initViewModel()
        loadTopNews()
        setUpConfiguration()
    }

    protected fun removeOnBoardingFinishedCell() {
        (adapter as? HomeFlowAdapter)?.removeOnboardingFinishedCell()
    }

    companion object {

        private const val INJECT_ARTICLE_ID_KEY = "HomeFeedFragment.inject_article_id"
        private const val SCROLL_NO_ARTICLE_ID = ""
        private const val KEY_HOME_FEED_SCROLL_POSITION = "HomeFeedFragment.Home_feed_scroll_position"
        private const val KEY_HOME_FEED_SCROLL_ARTICLE_ID = "HomeFeedFragment.Home_feed_scroll_article_id"
        private const val KEY_HOME_FEED_SCROLL_OFFSET = "HomeFeedFragment.Home_feed_scroll_offset"

        @JvmStatic
        fun newInstance(injectArticleId: String?) =
            HomeFeedFragment().apply {
                // The id is read later by the lazy injectArticleId property.
                arguments = bundleOf(INJECT_ARTICLE_ID_KEY to injectArticleId)
            }
    }
}
