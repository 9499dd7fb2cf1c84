/*
 * Shows the native reading flow as a two-span grid of flow blocks, with a toolbar, a search view,
 * a translation disclaimer and, in some modes, a bottom tool bar. The router view model, listener,
 * preview layout manager and PDF controller all come from a FlowRouterViewModel owned by the
 * parent fragment, so sibling flows share them. When scrolling settles, the visible article cards
 * become an ArticleFrame for the reading map. Depending on the mode, the article in view is then
 * reported to the router, or a feed token is submitted. Translating or showing the original
 * reloads the adapter and scrolls back to the previous first visible item. The reading-map helper
 * is created in onAttach, paused and resumed with the fragment, and finished in onDestroyView.
 */
package com.evsanor.pressreader.android.flow.base

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapHelper
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ArticleFrame
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.events.PageViewEvent
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.net.HomeFeedService
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.flow.R
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.TranslatableView
import com.evsanor.pressreader.android.reading.nativeflow.adapters.HomeFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.dialog.FontSettingsDialog
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowFragmentContract
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.views.NewsfeedItemParallaxEffect
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.search.SearchView
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import com.evsanor.pressreader.android.view.ListPopupWindowEx
import com.evsanor.pressreader.android.view.RecyclerViewEx
import com.evsanor.pressreader.android.view.decoration.HomeFeedItemDecoration
import com.evsanor.pressreader.android.view.listview.CommonListItem
import com.evsanor.pressreader.android.view.listview.CommonListItemBaseAdapter
import ep.odyssey.PdfDocumentController
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import timber.log.Timber

/**
 * Subclasses supply the adapter and the mode-specific behaviour; the adapter must be set before
 * the grid lays out, because the span lookup, the scroll handler and the menu actions all read it.
 */
abstract class FlowFragment : BaseFragment(),
    TranslatableView, FlowFragmentContract {

    /**
     * These views are bound in onViewCreated, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var toolbar: Toolbar
    protected lateinit var homeIcon: ImageView
    protected lateinit var menuNav: ImageView
    protected lateinit var spinner: TextView
    protected lateinit var titleCurrentPosition: TextView
    lateinit var searchView: SearchView
    protected lateinit var translationDisclaimer: View
    protected lateinit var bottomBar: View

    /**
     * requireParentFragment throws unless this fragment is nested, so the view model and every
     * property that delegates to it work only inside a parent fragment.
     */
    val flowRouterViewModel: FlowRouterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var recyclerView: RecyclerViewEx? = null
    /**
     * Holds the last visible range that produced a reading frame; the idle-scroll handler records
     * a new frame only when the first or last visible position has changed since then.
     */
    private var mLastTrackedFirstVisibleItemPosition = 0
    private var mLastTrackedLastVisibleItemPosition = 0

    lateinit var adapter: FlowAdapter
    protected lateinit var layoutManager: GridLayoutManager

    /**
     * Set by setHomeIcon; the search view's back press forwards to listener.back() only while this
     * is true.
     */
    private var mHomeAsBack = false
    private lateinit var mReadingMapHelper: ReadingMapHelper

    var mMylibraryItem: MyLibraryItem? = null

    /**
     * Rebuilt each time the navigation popup opens, so the Listen item reflects the network and
     * TTS setting at that moment. Each action dismisses mActionWindow, which showNavMenu assigns
     * before any item can be clicked.
     */
    protected open fun getMenuNavItems(): ArrayList<CommonListItem> {
            val vpl = ServiceLocator.getInstance().context.resources
            val list = ArrayList<CommonListItem>()

            // Listen action
            val actionListen = CommonListItem(
                0,
                R.drawable.ic_volume_up_black_24dp,
                vpl.getString(R.string.btn_listen),
                null,
                { v, ctx, userData ->
                    listenFirstVisibleArticle()
                    mActionWindow.dismiss()
                })
            // With a local TTS engine, listening needs no network, so the item is marked
            // network-free and stays enabled offline.
            actionListen.requiresNetwork =
                !ServiceLocator.getInstance().userSettings.isLocalTTsEngine
            actionListen.isEnabled =
                NetworkConnectionManager.isNetworkAvailable() || ServiceLocator.getInstance().userSettings.isLocalTTsEngine

            // Listen is added only when isListenAvailable also finds the toolbar listen button
            // enabled in the reading settings.
            if (isListenAvailable()) {
                list.add(actionListen)
            }

            // Font Size action
            list.add(
                CommonListItem(
                    0,
                    R.drawable.am_font,
                    vpl.getString(R.string.btn_font_size),
                    null,
                    { v, ctx, userData ->
                        val dlg = FontSettingsDialog(requireContext())
                        dlg.show()
                        mActionWindow.dismiss()
                    })
            )

            return list
        }

    /**
     * Read once when the fragment is constructed, through the service locator.
     */
    protected val appConfiguration: AppConfiguration = ServiceLocator.getInstance().appConfiguration

    /**
     * Assigned only by showNavMenu; other readers check isInitialized first, since the popup may
     * never have been shown.
     */
    protected lateinit var mActionWindow: ListPopupWindowEx

    /**
     * These getters read through flowRouterViewModel on each access, so they need the parent
     * fragment to be available.
     */
    val articlePreviewLayoutManager: ArticlePreviewLayoutManager
        get() = flowRouterViewModel.articlePreviewLayoutManager

    val listener: FlowListener
        get() = flowRouterViewModel.internalListener


    val pdfDocumentController: PdfDocumentController?
        get() = flowRouterViewModel.pdfDocumentController

    /**
     * isBack decides whether a back press in the search view reaches the flow listener.
     */
    protected open fun setHomeIcon(
        @DrawableRes resId: Int,
        isBack: Boolean,
        onClickListener: View.OnClickListener?
    ) {
        mHomeAsBack = isBack
        homeIcon.setImageResource(resId)
        homeIcon.setOnClickListener(onClickListener)
    }

    protected fun setTitle(title: String?) {
        setTitle(title, null)
    }

    /**
     * A null or empty title hides the spinner as INVISIBLE, which keeps its space in the toolbar;
     * a null click listener leaves any earlier listener in place.
     */
    protected fun setTitle(title: String?, clickListener: View.OnClickListener?) {
        spinner.text = title
        spinner.visibility =
            if (TextUtils.isEmpty(title)) View.INVISIBLE else View.VISIBLE

        if (clickListener != null) spinner.setOnClickListener(clickListener)
    }

    /**
     * The bar's measured height minus getDimensionSize(4). For example, a 120 px bar with
     * getDimensionSize(4) at 8 px gives 112. Before layout the height is 0, so the result is
     * negative.
     */
    private fun getBottomBarHeight(): Int {
        val bottomHeight = bottomBar.height
        return bottomHeight - GlobalConfiguration.getDimensionSize(4)
    }


    /**
     * Requires both a network connection and at least one online service reported by service
     * reachability.
     */
    private fun isOnlineEnabled(): Boolean {
        return NetworkConnectionManager.isNetworkAvailable() && !ServiceLocator.getInstance().serviceReachability.getOnlineServices().isEmpty()
    }

    /**
     * Additionally requires that offline content is not available and that the primary service
     * exists and is valid.
     */
    private fun isOnlineServicesEnabled(): Boolean =
        (isOnlineEnabled() && !ServiceLocator.getInstance().serviceReachability.isOfflineAvailable
                && ServiceLocator.getInstance().serviceManager.primaryService != null && ServiceLocator.getInstance().serviceManager.primaryService?.isValid == true)

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast succeeds for this fragment's
     * grid. The first visible position is read before reloadAndDo, and the list is scrolled back
     * to it afterwards. Without a layout manager, no position is restored.
     */
    private fun reload(postReloadTask: Runnable?) {
        val rv = recyclerView
        if (rv != null) {

            val llm = rv.layoutManager as LinearLayoutManager?
            val prevFvi = if (llm != null) llm.findFirstVisibleItemPosition() else null

            adapter.reloadAndDo(postReloadTask, false)

            // Restore scroll position
            if (prevFvi != null) {
                if (prevFvi != -1) {
                    rv.layoutManager?.scrollToPosition(prevFvi)
                }
                rv.layoutManager?.scrollToPosition(prevFvi)
            }
        }
    }

    /**
     * The helper is built here because it needs the flow mode, and playing time starts counting as
     * soon as the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mReadingMapHelper = ReadingMapHelper(
            ReadingMapEntity.createNativeFlowEntity(mode),
            ServiceLocator.getInstance().readingMapService
        )
        mReadingMapHelper.startReadingMapPlayingTime()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.article_flow_default_fragment, container, false)
    }

    /**
     * Undoes onViewCreated: it removes the layout listener, finishes the reading map, detaches the
     * adapter from the list and clears subscriptions such as the font-size one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.removeOnLayoutChangeListener(mOnLayoutChangeListener)
        mReadingMapHelper.finish()

        recyclerView?.setAdapter(null)

        subscription.clear()
    }

    /**
     * Reading statistics stop while the fragment is paused and restart in onResume.
     */
    override fun onPause() {
        super.onPause()
        mReadingMapHelper.readingStatStartStop(false)
    }

    override fun onResume() {
        super.onResume()
        mReadingMapHelper.readingStatStartStop(true)
    }

    /**
     * Views are bound first because every listener set up below refers to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        spinner = toolbar.findViewById(R.id.toolbar_spinner)
        titleCurrentPosition = toolbar.findViewById(R.id.title_current_position)
        recyclerView = view.findViewById(R.id.list)
        homeIcon = view.findViewById(R.id.homeIcon)
        menuNav = view.findViewById(R.id.menu)
        searchView = view.findViewById(R.id.articleFlowSearchView)
        translationDisclaimer = view.findViewById(R.id.translation_disclaimer)
        bottomBar = view.findViewById(R.id.bottom)

        // Zeroed insets and padding let the custom home icon and spinner sit flush with the
        // toolbar edges.
        toolbar.setContentInsetsAbsolute(0, 0)
        toolbar.setPadding(0, 0, 0, 0)

        val parent = view.findViewById<ViewGroup>(R.id.search_tint_parent)
        // The search view creates its own tint view, which is attached to this layout's tint
        // container.
        parent.addView(searchView.createTint())


        // The hint mentions interests only when interest search is enabled in the feature
        // configuration.
        when {
            ServiceLocator.getInstance().appConfiguration.features.isInterestSearchEnabled -> {
                searchView.setHint(view.resources.getString(R.string.publications_stories_interests))
            }
            else -> {
                searchView.setHint(view.resources.getString(R.string.publications_stories))
            }
        }

        searchView.setListener(object : SearchView.Listener {
            override fun onBackPressed() {
                if (mHomeAsBack) {
                    listener.back()
                }
            }
        })

        // Only SmartFlow and TextView keep the bottom bar. Its table-of-contents and listen
        // buttons post PageViewEvents on the RxBus, and its font button opens the font dialog
        // directly.
        @Suppress("SimplifyBooleanWithConstants")
        if (mode !== FlowMode.SmartFlow && mode !== FlowMode.TextView) {
            bottomBar.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.toolbar_toc)
                .setOnClickListener { sendEvent(PageViewEvent.Actions.PageSlider) }
            view.findViewById<View>(R.id.iv_tools_listen)
                .setOnClickListener { sendEvent(PageViewEvent.Actions.Radio) }
            view.findViewById<View>(R.id.iv_tools_font)
                .setOnClickListener { showFontMenuItem() }
        }

        // The grid has two spans. An item with spanSize 1 shares a row with its neighbour, while
        // spanSize 2 fills the row. Out-of-range positions take the full width of 2.
        val sizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position > -1 && position < adapter.itemCount) {
                    adapter.getItemAtPosition(position).spanSize
                } else {
                    2
                }
            }
        }.apply {
            isSpanIndexCacheEnabled = true
        }

        // Predictive item animations are turned off for this grid.
        layoutManager = object : GridLayoutManager(view.context, 2) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }.apply {
            spanSizeLookup = sizeLookup
        }
        recyclerView?.setLayoutManager(layoutManager)

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only the idle state is handled, so tracking runs once per settled scroll rather than
            // on every frame.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        var targetArticle: Article? = null
                        val articles = ArrayList<Article>()
                        val firstCompletelyVisibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                        // A position of -1 means nothing is laid out. Otherwise the visible range
                        // is remembered, and each visible position is walked to build one
                        // ArticleFrame.
                        if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1 && (mLastTrackedFirstVisibleItemPosition != firstVisibleItemPosition || mLastTrackedLastVisibleItemPosition != lastVisibleItemPosition)) {
                            mLastTrackedFirstVisibleItemPosition = firstVisibleItemPosition
                            mLastTrackedLastVisibleItemPosition = lastVisibleItemPosition
                            var topFeedItemToken: String? = null
                            val frame = ArticleFrame()
                            // List height in pixels, used as the denominator for every visibility
                            // fraction below.
                            val h = recyclerView.height.toFloat()
                            while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                                val article = adapter.getItemAtPosition(firstVisibleItemPosition)

                                if (article.data?.token != null) {
                                    topFeedItemToken = article.data?.token
                                }

                                if (article.data?.token != null) {
                                    topFeedItemToken = article.data?.token
                                }

                                // Only article cards contribute to the frame and to the choice of
                                // target article; other blocks are skipped.
                                if (article.data is ArticleCardView) {
                                    val view = layoutManager.findViewByPosition(firstVisibleItemPosition)
                                    if (view != null) {
                                        // The card's full height as a fraction of the list. For
                                        // example, a 600 px card in a 1500 px list gives 0.4.
                                        val vPercentageRead = view.height * 1.0f / h
                                        val visibleHeight: Int

                                        // A card cut at the top with height 600 and top -200 shows
                                        // 400 px. A card overflowing the bottom, with top 1100 in
                                        // a 1500 px list, also shows 400 px. A fully visible card
                                        // gets -1, so the full-height fraction is used instead.
                                        if (view.top < 0) {
                                            visibleHeight = view.height + view.top
                                        } else if (view.height + view.top > h) {
                                            visibleHeight = h.toInt() - view.top
                                        } else {
                                            visibleHeight = -1
                                        }

                                        val hPercentageRead: Float
                                        if (visibleHeight == -1) {
                                            hPercentageRead = vPercentageRead
                                        } else {
                                            // For example, 400 visible px out of 1500 gives about
                                            // 0.267.
                                            hPercentageRead = visibleHeight * 1.0f / h
                                        }

                                        val a =
                                            (article.data as ArticleCardView).article
                                        articles.add(a)

                                        // The target becomes the card at the first completely
                                        // visible position; for every other card the current
                                        // target is kept.
                                        targetArticle =
                                            if (firstCompletelyVisibleItemPosition == firstVisibleItemPosition) {
                                                a
                                            } else {
                                                targetArticle
                                            }

                                        val descriptionView: TextView? =
                                            view.findViewById(R.id.description)
                                        val layout: Layout? =
                                            descriptionView?.layout
                                        // Compares the character offset at the end of the
                                        // description's last laid-out line with the article's text
                                        // length. For example, 300 of 1200 characters gives 0.25.
                                        // Without a layout the value is 0, and addItem receives it
                                        // capped at 1.
                                        val descriptionReadingEffort =
                                            if (layout != null) layout.getLineEnd(layout.lineCount - 1) * 1.0f / a.getTextLength() else 0f
                                        frame.addItem(
                                            a.getBaseLongArticleId(), 0f, Math.min(
                                                1.0f,
                                                descriptionReadingEffort
                                            ), hPercentageRead, false,
                                            a.getLanguageIso(), a.getOriginalLanguageIso(), a.getEnriches()
                                        )
                                        ServiceLocator.getInstance().customAnalytics.articlePreview(a)
                                    }
                                }
                                firstVisibleItemPosition++
                            }

                            // The new frame replaces the previous one, and playing time restarts
                            // for it.
                            mReadingMapHelper.setNewFrame(frame)
                            mReadingMapHelper.startReadingMapPlayingTime()

                            // If no card was fully visible, the middle collected card is used:
                            // three cards give index 1, and four give index 2.
                            if (targetArticle == null && articles.isNotEmpty()) {
                                val index = (articles.size / 2.0f).toInt()
                                targetArticle = articles[index]
                            }

                            // In SmartFlow the router fragment is cast to FlowRouterFragment; a
                            // failed cast, like any other exception here, is caught below and only
                            // logged.
                            if (mode === FlowMode.SmartFlow && targetArticle != null) {
                                (routerFragment as FlowRouterFragment)
                                    .setLastArticleDisplayed(
                                        this@FlowFragment,
                                        targetArticle
                                    )
                            }
                            // In TopNews the last token seen in the visible range is submitted,
                            // and errors are turned into completion so they are never reported.
                            if (mode === FlowMode.TopNews && topFeedItemToken != null) {
                                HomeFeedService.submitToken(topFeedItemToken)
                                    .onErrorComplete()
                                    .subscribeEmpty()
                            }

                        }
                    } catch (ex: Exception) {
                        // Logging here keeps a failure in tracking from escaping the scroll
                        // callback.
                        Timber.w(ex)
                    }
                }
            }
        })

        if (mode === FlowMode.TopNews) {
            // The parallax effect is attached only to the TopNews feed.
            recyclerView?.addOnScrollListener(NewsfeedItemParallaxEffect())
        }

        recyclerView?.addItemDecoration(HomeFeedItemDecoration())


        menuNav.setOnClickListener { showNavMenu() }

        //consume click
        view.findViewById<View>(R.id.root).setOnClickListener { }
        view.findViewById<View>(R.id.tv_empty_data_placeholder).setOnClickListener { }

        // The default home icon is a back arrow whose click, and the search view's back press,
        // both go to listener.back().
        setHomeIcon(
            R.drawable.ic_arrow_back_black_24dp,
            true
        ) { listener.back() }

        // Offsets depend on the bottom bar's measured height, so they are computed after the first
        // layout, and only while the bar is shown.
        if (bottomBar.visibility == View.VISIBLE) {
            bottomBar.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the listener runs only once.
                    bottomBar.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    // Vertical offsets kept in view tags under fixed keys
                    bottomBar.setTag(
                        -1577058304,
                        GlobalConfiguration.getDimensionSize(4)
                    )
                    // The negative of getBottomBarHeight, the same value translate() later applies
                    // to the disclaimer as translationY.
                    translationDisclaimer.setTag(
                        -1593835520,
                        -getBottomBarHeight()
                    )
                }
            })
        }

        // Showing the original hides the disclaimer, switches the data provider back to the
        // original text and reloads while keeping the scroll position.
        translationDisclaimer.findViewById<TextView>(R.id.tv_show_original).apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG

            setOnClickListener {
                translationDisclaimer.visibility = View.GONE
                adapter.provider.showOriginal()
                reload(null)
            }
        }

        // The information dialog is shown with an empty title and the disclaimer text as its
        // message.
        translationDisclaimer.findViewById<View>(R.id.iv_translated_info).setOnClickListener {
            ServiceLocator.getInstance().userNotification.createAlertDialog(
                view.context, "",
                getString(R.string.translation_disclaimer)
            ).show()
        }

        // Tabbed search is opened from the router fragment, not from this flow fragment.
        view.findViewById<View>(R.id.search).setOnClickListener {
            ServiceLocator.getInstance().navigationController.openTabbedSearch(routerFragment, false)
        }

        // Removed again in onDestroyView, so it is registered at most once per view.
        view.addOnLayoutChangeListener(mOnLayoutChangeListener)

        // Events are delivered on the main thread because the handler touches the adapter; the
        // subscription is cleared in onDestroyView.
        val fontSizeChangedObservable = RxBus.getDefault()
            .observerFor(ArticleFontSizeManager.FontSettingChangedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        subscription.add(fontSizeChangedObservable.subscribe { updateFontSize() })

        searchView.setResetTextOnBack(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener() {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
        })
    }

    /**
     * The optional view travels inside the PageViewEvent; every caller in this class leaves it
     * null.
     */
    private fun sendEvent(actions: PageViewEvent.Actions, view: View? = null) {
        RxBus.getDefault().postEvent(PageViewEvent(actions, view))
    }

    /**
     * scrollToPosition jumps to the top without animation.
     */
    open fun navigateToTop() {
        recyclerView?.layoutManager?.scrollToPosition(0)
    }

    protected fun showActionMenu() {
        showFontMenuItem()
    }

    /**
     * The navigation popup is dismissed if one was ever created, then a new font dialog opens.
     */
    private fun showFontMenuItem() {
        if (::mActionWindow.isInitialized) mActionWindow.dismiss()
        FontSettingsDialog(requireContext()).show()
    }

    /**
     * A new popup is created on each call with freshly built items, anchored to the menu button
     * and right-aligned. It is stored in mActionWindow so item actions and layout changes can
     * dismiss it.
     */
    private fun showNavMenu() {
        val popup = ListPopupWindowEx.createThemed(context)
        val adapter = CommonListItemBaseAdapter(context, getMenuNavItems())
        popup.setContentWidth(GlobalConfiguration.getDimensionSize(240))
        popup.setDropDownGravity(Gravity.RIGHT)
        popup.setAdapter(adapter)
        popup.anchorView = menuNav
        popup.show()
        mActionWindow = popup
    }

    /**
     * A full rebind redraws every visible card, so text picks up the new font size.
     */
    private fun updateFontSize() {
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Sets the target language on the provider before reloading. In TopNews it also finds a feed
     * token in the visible range, so the reloaded feed starts from that item.
     */
    override fun translate(translation: TranslationLanguages.Translation) {
        adapter.provider.setTranslation(translation.name2ISO)

        if (mode === FlowMode.TopNews) {
            var topFeedItemToken: String? = null

            // The scan starts one item above the first visible one. When position 0 is first
            // visible, the value becomes -1 and the check below skips the scan.
            var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            firstVisibleItemPosition--;

            val lastVisibleItemPosition =
                layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                firstVisibleItemPosition = Math.max(0, firstVisibleItemPosition)
                // Later items overwrite the token, so the token kept is the last one in the range.
                while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                    val item = adapter.getItemAtPosition(firstVisibleItemPosition)
                    if (item.data?.token != null) {
                        topFeedItemToken = item.data?.token
                    }
                    firstVisibleItemPosition++
                }
            }

            // Only the TopNews flow reaches this cast, which assumes its provider is a
            // HomeFeedDataProvider.
            if (topFeedItemToken != null) {
                (adapter.provider as HomeFeedDataProvider)
                    .setStartToken(topFeedItemToken)
            }
        }
        // Runs after the reload. It shows the disclaimer and names the language with
        // Locale.getDisplayLanguage in the device locale, so "es" appears as "Spanish" on an
        // English device.
        reload(Runnable {
            translationDisclaimer.visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_translated_into).text = ServiceLocator.getInstance().context
                .getString(
                    R.string.translated_into,
                    Locale(translation.name2ISO).getDisplayLanguage(Locale.getDefault())
                )

            // With the bottom bar shown, the disclaimer is lifted by the bar's height and the bar
            // is reset to its resting position.
            if (bottomBar.visibility == View.VISIBLE) {
                translationDisclaimer.translationY = -getBottomBarHeight().toFloat()
                bottomBar.translationY = 0f
            }
        })
    }


    /**
     * A null or empty query counts as no search text.
     */
    fun hasSearchText(): Boolean {
        return !TextUtils.isEmpty(searchView.query)
    }

    protected fun hideTitleCurrentPosition() {
        titleCurrentPosition.visibility = View.GONE
    }

    /**
     * Listening needs either a network or a local TTS engine, and also the toolbar listen button
     * enabled in the reading settings.
     */
    protected fun isListenAvailable(): Boolean = (NetworkConnectionManager.isNetworkAvailable() ||
            ServiceLocator.getInstance().userSettings.isLocalTTsEngine) &&
            appConfiguration.readingSettings.isArticleToolbarListenButtonEnabled


    /**
     * After a layout change, an open navigation popup is closed and shown again, which rebuilds
     * its items and anchors it to the menu button. The adapter refresh is posted so it runs after
     * the current layout pass.
     */
    private val mOnLayoutChangeListener: View.OnLayoutChangeListener =
        object : RecyclerViewEx.OnLayoutChangeListenerEx() {
            override fun handleOnLayoutChanged() {
                if (this@FlowFragment::mActionWindow.isInitialized && mActionWindow.isShowing) {
                    mActionWindow.dismiss()
                    showNavMenu()
                }
                this@FlowFragment.view?.post(Runnable {
                    recyclerView?.adapter?.notifyDataSetChanged()
                })
            }
        }

    /**
     * A back press first clears any search text and consumes the event; otherwise it returns false
     * so the caller handles back.
     */
    override fun handleBack(): Boolean {
        var handled: Boolean = false;
        if (hasSearchText()) {
            searchView.setQuery(null, false)
            handled = true;
        }
        return handled;
    }

    /**
     * Scans forward from the first visible item until it finds an article card or a composite
     * block, or reaches the last item. A composite block plays its first article. For example,
     * with a header at 3, an ad at 4 and a card at 5, card 5 is played. If neither kind is found,
     * nothing plays.
     */
    protected fun listenFirstVisibleArticle() {
        val index = layoutManager.findFirstVisibleItemPosition()
        if (index == -1 || index >= adapter.itemCount) {
            return
        }
        var block: FlowBlock? = adapter.getItemAtPosition(index).data
        var i = index
        while (!(block is ArticleCardView
                    || block is CompositeArticlesBlock
                    || i >= adapter.itemCount - 1)
        ) {
            block = adapter.getItemAtPosition(++i).data
        }
        if (block is ArticleCardView) {
            listener.showRadio((block as ArticleCardView).article)
        } else if (block is CompositeArticlesBlock && block.articles.isNotEmpty()) {
            listener.showRadio(block.articles[0].article)
        }
    }

    /**
     * Reports whatever translation the data provider holds, which translate() and show-original
     * change.
     */
    override fun getTranslatedLanguageIso(): String? {
        return adapter.provider.translationIso
    }
}
