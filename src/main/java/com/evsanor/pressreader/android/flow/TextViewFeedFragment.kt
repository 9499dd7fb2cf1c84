/*
 * Shows one downloaded library issue as a vertically scrolling text feed, with a masthead toolbar,
 * a bottom toolbar and an animated page preview. The library item id is passed in through the
 * arguments. The item is looked up in the catalog and wrapped in a TextViewFeedDataProvider, which
 * feeds a FlowAdapter built in onViewCreated. Scroll events, table-of-contents picks and load
 * completion all resolve a list position to an Article, then drive animatePreviewImage and
 * updateToolbarCurrentPosition. A translation choice sets the language on the data provider and
 * calls reloadAndDo, which puts the badge into Loading. The adapter's completion callback,
 * onDataLoadingComplete, then settles the badge and the empty placeholder. Several views are
 * looked up lazily through requireView, so they must first be touched after the view exists.
 */
package com.evsanor.pressreader.android.flow

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.events.PageViewEvent
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.IssueLayout
import com.evsanor.pressreader.android.core.layout.Page
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.resources.TranslationLanguages.Translation
import com.evsanor.pressreader.android.core.translation.AutoTranslationType
import com.evsanor.pressreader.android.core.translation.TranslatedPopup
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.reading.SmartPopup
import com.evsanor.pressreader.android.reading.SmartPopupBuilder
import com.evsanor.pressreader.android.reading.SmartPopupListener
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.TranslationBadgeView
import com.evsanor.pressreader.android.reading.nativeflow.adapters.TextViewFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionView
import com.evsanor.pressreader.android.reading.nativeflow.dialog.FontSettingsDialog
import com.evsanor.pressreader.android.reading.nativeflow.dialog.TranslationLanguagesDialogBuilder
import com.evsanor.pressreader.android.reading.nativeflow.dialog.autotranslate.AutoTranslateAlertDialogBuilder
import com.evsanor.pressreader.android.reading.nativeflow.vh.FlowBlockViewHolderFactory
import com.evsanor.pressreader.android.reading.nativeflow.views.AnimatedPagePreview
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.reading.nativeflow.views.toc.view.TocPopup
import com.evsanor.pressreader.android.reading.nativeflow.views.toc.vm.TocVM
import com.evsanor.pressreader.android.reading.nativeflow.vm.ArticleViewBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.CompositeArticlesViewBlock
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.util.isDarkMode
import com.evsanor.pressreader.android.view.utils.applyTopAndBottomWindowInsets
import java.util.Locale

/**
 * The mode is fixed to TextView; it is handed to the FlowAdapter and to the translation language
 * dialog.
 */
class TextViewFeedFragment : FlowFragment() {
    companion object {
        /**
         * The id is stored under "my_library_item_id", the same key the myLibraryItem getter reads
         * back, so the two strings must stay identical.
         */
        fun newInstance(myLibraryItemId: Long): TextViewFeedFragment {
            val fragment = TextViewFeedFragment()
            val args = Bundle()
            args.putLong("my_library_item_id", myLibraryItemId)
            fragment.arguments = args
            return fragment
        }
    }

    override var mode: FlowMode = FlowMode.TextView

    /**
     * These are assigned only in onViewCreated; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomToolbar: FrameLayout
    private lateinit var logoImageView: android.widget.ImageView
    private lateinit var toolbarTextView: TextView
    private lateinit var toolbarCurrentPosition: TextView
    private lateinit var categoryHeaderHolder: View
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var tocButton: ImageView

    /**
     * Built on first use from showMoreActionDialog. Only the translation callback is overridden;
     * it ignores the article and anchor and opens the same dialog as the toolbar button.
     */
    private val smartPopupWindow: SmartPopup by lazy {
        SmartPopupBuilder(NavigationController.getActivity(context))
            .setListener(object : SmartPopupListener() {
                override fun showTranslationDialog(article: Article?, anchor: View?) {
                    this@TextViewFeedFragment.showTranslationDialog()
                }
            }).build()
    }
    /**
     * Found via requireView on first access, so the first touch must come after onCreateView. The
     * auto-translation mode is set once, at that point.
     */
    private val translationBadgeView: TranslationBadgeView by lazy {
        requireView().findViewById<TranslationBadgeView>(R.id.translation_badge_view).apply {
            mode = TranslationBadgeView.Mode.AUTO_TRANSLATION
        }
    }
    /**
     * The icon reflects the newspaper's favorite state at first access. If no newspaper was found
     * then, the click handler looks it up again. Each click flips isFavorite, redraws the icon
     * from the new value and posts a Favorites page-view event; with no newspaper the click does
     * nothing.
     */
    private val favoriteButton: ImageView by lazy {
        requireView().findViewById<ImageView>(R.id.tools_favorite).apply {
            var article = newspaper
            setImageResource(if (article?.isFavorite == true) R.drawable.ic_favorite_white else R.drawable.ic_favorite_empty)
            setOnClickListener {
                if (article == null) {
                    article = newspaper
                }
                article?.run {
                    setIsFavorite(!this.isFavorite)
                    setImageResource(if (this.isFavorite) R.drawable.ic_favorite_white else R.drawable.ic_favorite_empty)
                    RxBus.getDefault().postEvent(PageViewEvent(PageViewEvent.Actions.Favorites))
                }
            }
        }
    }
    /**
     * The empty click listener makes the overlay consume taps, so the feed underneath gets none
     * while it is visible. It is visible only while the badge is bound to Resource.Loading.
     */
    private val loadingBlockingView: View by lazy {
        requireView().findViewById<View>(R.id.flLoading).apply {
            setOnClickListener { }
        }
    }
    /**
     * Clicks are passed to listenFirstVisibleArticle; the button's visibility is set in
     * onViewCreated from isListenAvailable.
     */
    private val listenButton: View by lazy {
        requireView().findViewById<View>(R.id.iv_tools_listen).apply {
            setOnClickListener {
                listenFirstVisibleArticle()
            }
        }
    }

    /**
     * Read once at construction and used only by isOffline.
     */
    private val serviceReachability = ServiceLocator.getInstance().serviceReachability

    /**
     * Resolved from the catalog on every access, so the result can become null if the catalog no
     * longer holds the item.
     */
    private val myLibraryItem: MyLibraryItem?
        get() {
            val libraryItemId = args.getLong("my_library_item_id")
            return ServiceLocator.getInstance().myLibraryCatalog.findItemById(libraryItemId)
        }
    /**
     * Cached on first access. It stays null when the library item is missing, and isOffline then
     * reports offline.
     */
    private val service: Service? by lazy {
        myLibraryItem?.let { ServiceLocator.getInstance().serviceManager.getByNameOrDefault(it.serviceName) }
    }
    /**
     * Loads the issue layout into the item if it has none yet, before the provider is created. The
     * provider therefore always sees an item with a layout. The item must exist: the !! throws
     * when the catalog lookup returned null.
     */
    private val dataProvider: TextViewFeedDataProvider by lazy {
        val item = myLibraryItem
        val service = item?.let {
            ServiceLocator.getInstance().serviceManager.getByNameOrDefault(it.serviceName)
        }
        item?.run {
            layout ?: run {
                val layout = IssueLayout.load(this)
                setLayout(layout)
                layout
            }
        }
        TextViewFeedDataProvider(service, item!!)
    }

    /**
     * A tap maps the first visible row to its Article and forwards it to onPageViewClick. Nothing
     * happens if no article resolves or the router is not a FlowRouterFragment.
     */
    private val animatedPagePreview: AnimatedPagePreview by lazy {
        val animatedPagePreview =
            requireView().findViewById<AnimatedPagePreview>(R.id.page_preview)
        animatedPagePreview.setPdfDocumentController(pdfDocumentController)
        animatedPagePreview.setOnClickListener {
            val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
            val article = getArticleFromPosition(layoutManager.findFirstVisibleItemPosition())
            article?.let {
                (routerFragment as? FlowRouterFragment)?.onPageViewClick(it)
            }
        }
        animatedPagePreview
    }

    /**
     * Re-evaluates the badge against the feed's current contents after rotation or other
     * configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateTranslationBadgeAfterLoading()
    }

    fun updateTranslationBadgeAfterLoading() {
        updateTranslationBadgeAfterLoading(isFeedEmpty())
    }

    /**
     * Three outcomes. If the translation equals the original language, the badge is reset. If a
     * translation is set and the feed has content rows, the badge shows Loaded(true) with that
     * language. Otherwise, for example no translation or an empty feed, it is reset. Example:
     * original English, translation French, articles present gives Loaded(true) with French.
     */
    private fun updateTranslationBadgeAfterLoading(isEmpty: Boolean) {
        val translationLanguage = dataProvider.translationLanguage
        val originalLanguage = dataProvider.originalLanguage
        when {
            translationLanguage == originalLanguage -> {
                bindTranslationBadge(Resource.Uninitialized())
            }
            translationLanguage != null && isEmpty.not() -> {
                bindTranslationBadge(Resource.Loaded(true), translationLanguage)
            }
            else -> {
                bindTranslationBadge(Resource.Uninitialized())
            }
        }
    }

    /**
     * Also drives the blocking overlay, so every state other than Loading unblocks the feed. The
     * disclaimer popup is attached only when the OEM flag is on, the state is Loaded and a
     * language is given. In all other cases the listener is cleared, so a stale popup from an
     * earlier binding cannot open.
     */
    private fun bindTranslationBadge(
        resource: Resource<Boolean>,
        translationLanguage: Translation? = null
    ) {
        loadingBlockingView.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
        translationBadgeView.bind(resource)

        if (appConfiguration.oemParams.showTranslationDisclaimer && resource is Resource.Loaded
            && translationLanguage != null
        ) {
            // A fresh themed popup is created on every tap.
            translationBadgeView.setOnClickListener { view ->
                val popup = TranslatedPopup(
                    ContextThemeWrapper(
                        context,
                        R.style.Theme_Pressreader
                    )
                )
                // The popup's settings action opens translation settings, and its language action
                // reopens showTranslationDialog.
                popup.bind(
                    dataProvider.originalLanguage, translationLanguage,
                    AutoTranslationType.TEXT_VIEW,
                    AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ISSUE, true,
                    object : TranslatedPopup.Listener {
                        override fun openSettings() {
                            ServiceLocator.getInstance().navigationController
                                .openOpenTranslationSettings(NavigationController.getDialogRouter(context))
                        }

                        override fun showTranslationLanguageDialog() {
                            this@TextViewFeedFragment.showTranslationDialog()
                        }
                    })
                popup.showAtLocation(translationBadgeView)
            }
        } else {
            translationBadgeView.setOnClickListener(null)
        }
    }

    /**
     * The position argument is a delta, not an index: its sign gives the direction and zero means
     * no movement. Example: scrolling from row 3 to row 5 passes 2, so forward and moved are both
     * true. A TOC jump passes 0, so both are false. The method returns without animating if the
     * article has no issue.
     */
    internal fun animatePreviewImage(position: Int, article: Article) {
        val issue = article.issue ?: return
        val forward = position > 0
        val moved = position != 0
        val serviceManager = ServiceLocator.getInstance().serviceManager
        val myLibraryItemServiceName = article.issue?.myLibraryItem?.serviceName
        animatedPagePreview.animatePagePreview(
            article,
            issue.getPagePreviewUrl(
                serviceManager.getByNameOrDefault(myLibraryItemServiceName),
                article.page.number
            ),
            forward,
            moved
        )
    }

    /**
     * Returns null when the position is outside the adapter data. A composite block yields its
     * first card's article, so it needs at least one article. A section header recurses to the
     * next row, so a header maps to the first article after it. Consecutive headers keep walking
     * forward, and a header at the end of the list yields null through the bounds check.
     */
    internal fun getArticleFromPosition(position: Int): Article? {
        val articles = adapter.data
        if (articles.size <= position || position < 0) {
            return null
        }
        var item = articles[position]

        return when (item) {
            is ArticleViewBlock -> {
                (item.data as ArticleCardView).article
            }
            is CompositeArticlesViewBlock -> {
                ((item.data as CompositeArticlesBlock).articles.first() as ArticleCardView).article
            }
            else -> when (item?.data) {
                is SectionView -> {
                    getArticleFromPosition(position + 1)
                }
                is ArticleCardView -> {
                    (item.data as ArticleCardView).article
                }
                else -> null
            }
        }
    }

    /**
     * Looked up by the item's cid on each access; may be null.
     */
    private val newspaper: Newspaper?
        get() {
            val cid = dataProvider.libraryItem.cid
            return ServiceLocator.getInstance().newspaperProvider.getNewspaper(cid)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomToolbar = view.findViewById(R.id.bottom)

        logoImageView = view.findViewById(R.id.toolbar_spinner_masthead)
        toolbarTextView = view.findViewById(R.id.toolbar_spinner)
        toolbarCurrentPosition = view.findViewById(R.id.title_current_position)
        categoryHeaderHolder = view.findViewById(R.id.category_header_holder)
        collapsingToolbarLayout = view.findViewById(R.id.article_flow_collapsing_toolbar_layout)
        // Before the popup opens, updatePageSelected writes the scrolled-to page into the library
        // item, so TocVM reads a current page number that matches the scroll position.
        tocButton = view.findViewById<ImageView>(R.id.toolbar_toc).apply {
            setOnClickListener { v ->
                val libraryItem = dataProvider.libraryItem
                val context = ContextThemeWrapper(v.context, R.style.Theme_Pressreader)
                updatePageSelected(libraryItem)
                TocPopup(context, object : TocPopup.Listener {
                    override fun onPageSelected(page: Page) {
                        // Scrolls to the first section header whose page number matches. If none
                        // matches, the index is -1 and getArticleFromPosition returns null, so the
                        // preview and toolbar stay unchanged.
                        libraryItem.setCurrentPageNumber(page.mNumber, false)
                        val index = adapter.data.indexOfFirst {
                            val data = it.data
                            data is SectionView && data.pageNumber == page.mNumber
                        }
                        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(index, 0)
                        getArticleFromPosition(index)?.let {
                            animatePreviewImage(0, it)
                            updateToolbarCurrentPosition(it)
                        }
                    }
                })
                    .apply {
                        // The dropdown animation is used on tablets only; the popup is shown first
                        // and then bound to a TocVM of the library item.
                        if (GlobalConfiguration.isTablet()) {
                            setAnimationStyle(R.style.DropdownPopupAnimation)
                        }
                        showAsDropDown(v)
                        bind(TocVM(libraryItem))
                    }
            }
        }

        // Adjusts the shared flow toolbar for this mode: no search or navigation menu, but the
        // category header and TOC button are shown.
        hideTitleCurrentPosition()
        searchView.visibility = View.GONE
        categoryHeaderHolder.visibility = View.VISIBLE
        tocButton.visibility = View.VISIBLE
        menuNav.visibility = View.GONE
        listenButton.visibility = if (isListenAvailable()) View.VISIBLE else View.GONE

        // Favorites appear only when the feature is enabled and the service manager has no offline
        // services.
        with(ServiceLocator.getInstance()) {
            favoriteButton.visibility =
                if (this@TextViewFeedFragment.appConfiguration.features.isFavouriteEnabled && serviceManager.offlineServices.isEmpty())
                    View.VISIBLE
                else View.GONE
        }

        val rootLayout = view.findViewById<View>(R.id.root)
        rootLayout.applyTopAndBottomWindowInsets()

        view.findViewById<View>(R.id.toolbar_extender).visibility = View.GONE

        val context = view.context

        // In dark mode the white masthead is preferred if its file exists. Otherwise the color
        // masthead is used, and with neither file the issue title text is shown instead.
        val path: String? = when {
            context.isDarkMode() && dataProvider.libraryItem.whiteMastHeadFile.exists() ->
                dataProvider.issueLayout.myLibraryItem.whiteMastHeadFile.absolutePath
            dataProvider.libraryItem.colorMastHeadFile.exists() ->
                dataProvider.issueLayout.myLibraryItem.colorMastHeadFile.absolutePath
            else -> null
        }
        if (path != null) {
            logoImageView.setImageBitmap(BitmapFactory.decodeFile(path))
            logoImageView.visibility = View.VISIBLE
            toolbarTextView.visibility = View.GONE
        } else {
            logoImageView.visibility = View.GONE
            toolbarTextView.text = dataProvider.libraryItem.title
            toolbarTextView.visibility = View.VISIBLE
        }

        val moreButton: View? = bottomToolbar.findViewById(R.id.tools_more)
        val fontButton: View? = bottomToolbar.findViewById(R.id.iv_tools_font)
        val translateButton: View? = bottomToolbar.findViewById(R.id.tools_translate)

        // Availability depends on the publisher not disabling translation and the TEXT_VIEW
        // auto-translation feature being on. Allowed means a phone with translation enabled and
        // online.
        val isTranslationAvailable =
            dataProvider.libraryItem.isTranslationDisabledByPublisher.not() &&
                    ServiceLocator.getInstance().translationController.autoTranslationRepository
                        .isAutoTranslationFeatureEnabled(AutoTranslationType.TEXT_VIEW)
        // When allowed, the font button moves behind the more button, whose popup enables font
        // size. The translate button is hidden only when translation is neither available nor
        // enabled. Example: tablet, online, translation enabled gives more hidden, font shown and
        // translate shown.
        val isTranslationAllowed = !GlobalConfiguration.isTablet() && isTranslateEnable()
        moreButton?.visibility = if (isTranslationAllowed) View.VISIBLE else View.GONE
        fontButton?.visibility = if (isTranslationAllowed) View.GONE else View.VISIBLE
        translateButton?.visibility =
            if (isTranslationAvailable.not() && isTranslateEnable().not()) View.GONE else View.VISIBLE

        fontButton?.setOnClickListener {
            FontSettingsDialog(view.context).show()
        }

        translateButton?.setOnClickListener {
            showTranslationDialog()
        }
        moreButton?.setOnClickListener {
            showMoreActionDialog(it)
        }

        collapsingToolbarLayout.contentScrim = null
        collapsingToolbarLayout.statusBarScrim = null
        // The completion callback runs onDataLoadingComplete with scrolling enabled. The error
        // callback binds an Error resource, which hides the blocking overlay and clears the
        // badge's click popup.
        adapter = FlowAdapter(
            dataProvider, FlowBlockViewHolderFactory(),
            listener, pdfDocumentController,
            articlePreviewLayoutManager, mode,
            true, { onDataLoadingComplete() },
            { bindTranslationBadge(Resource.Error("", false)) }, null
        )
        recyclerView?.apply {
            setAdapter(this@TextViewFeedFragment.adapter)
            // Acts only when the first visible row changes and resolves to an article.
            // previousPosition starts at 0, so the first change is measured from the top of the
            // list. If no article resolves, previousPosition is not updated, and the next delta is
            // measured from the last row that did resolve.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var previousPosition = 0
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    val layoutManager = this@TextViewFeedFragment.recyclerView?.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    val article = getArticleFromPosition(position) ?: return
                    if (previousPosition != position) {
                        animatePreviewImage(position - previousPosition, article)
                        updateToolbarCurrentPosition(article)
                        previousPosition = position
                    }
                }
            })

            // Only the bottom padding is replaced, taken from the text_view_feed_padding_bottom
            // dimension.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                view.context.resources.getDimensionPixelOffset(R.dimen.text_view_feed_padding_bottom)
            )
        }
    }

    /**
     * The feed counts as empty when every row has view type 12 or 6, including when there are no
     * rows. The first row of any other type returns false.
     */
    private fun isFeedEmpty(): Boolean {
        for (position in 0 until adapter.itemCount) {
            when (adapter.getItemViewType(position)) {
                12, 6 -> Unit
                else -> return false
            }
        }
        return true
    }

    /**
     * Offline when any of the following holds: the app runs in offline mode, the service is
     * missing or offline, or the reachability object reports offline availability.
     */
    private val isOffline: Boolean
        get() = appConfiguration.appMode.isOfflineMode ||
                service == null ||
                service?.isOffline == true ||
                serviceReachability.isOfflineAvailable

    /**
     * Translation requires both the feature flag and online state.
     */
    private fun isTranslateEnable(): Boolean =
        appConfiguration.features.isTranslateEnabled && isOffline.not()

    /**
     * The placeholder and the list are toggled opposite to each other, and then the badge is
     * settled. With scrollToArticle the list jumps to the first loaded article on the item's
     * current page and updates the preview with delta 0. Translation reloads pass false to keep
     * the reader's position. A non-empty feed that the provider marks for reload triggers one more
     * reload, which ends in this method again with scrolling on.
     */
    private fun onDataLoadingComplete(scrollToArticle: Boolean = true) {
        val isEmpty = isFeedEmpty()

        requireView().findViewById<TextView>(R.id.tv_empty_data_placeholder).apply {
            setText(R.string.newsfeed_recommended_card_halfempty)
            visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE

        updateTranslationBadgeAfterLoading(isEmpty)

        val loadedArticle = dataProvider.loadedArticles
            .firstOrNull { it.mPage.number == dataProvider.libraryItem.currentPageNumber }
        if (loadedArticle != null && scrollToArticle) {
            (recyclerView?.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(adapter.getArticleLayoutPosition(loadedArticle), 0)
            animatePreviewImage(0, loadedArticle)
            updateToolbarCurrentPosition(loadedArticle)
        }

        if (isEmpty.not() && dataProvider.needToReloadAfterInitialLoading()) {
            reloadAndDo { onDataLoadingComplete() }
        }
    }

    /**
     * Continuing needs no action here; the settings choice opens translation settings through the
     * dialog router of the fragment's context.
     */
    private fun showAutoTranslateDialog(
        context: Context,
        source: Translation,
        lang: Translation
    ) {
        val listener = object : AutoTranslateAlertDialogBuilder.Listener {
            override fun onContinue() {}

            override fun onSettingsClicked() {
                ServiceLocator.getInstance().navigationController
                    .openOpenTranslationSettings(NavigationController.getDialogRouter(this@TextViewFeedFragment.context))
            }
        }

        AutoTranslateAlertDialogBuilder()
            .show(
                context, AutoTranslateAlertDialogBuilder.Content(source, lang),
                AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ISSUE, listener
            )
    }

    /**
     * Configures the shared popup's actions before each showing: listening and bookmarks off, font
     * size on, translate following isTranslateEnable.
     */
    private fun showMoreActionDialog(anchor: View) {
        val location = IntArray(2)
        val isTranslateEnable = isTranslateEnable()

        anchor.getLocationOnScreen(location)
        smartPopupWindow.run {
            setAnchor(anchor)
            actionConfig.listening = false
            actionConfig.bookmarks = false
            actionConfig.manageFontSize = true
            actionConfig.translate = isTranslateEnable
            showMorePopup(true, isTranslateEnable)
        }
    }

    /**
     * A "show original" entry is offered only while a translation different from the original is
     * active. Its code is the original's ISO code, and its label is the original's name followed
     * by the show-original string.
     */
    internal fun showTranslationDialog() {
        val currentTranslatedLanguage = dataProvider.translationLanguage
        val originalLanguage = dataProvider.originalLanguage
        val showOriginalCode = if (currentTranslatedLanguage == originalLanguage
            || currentTranslatedLanguage == null
        ) {
            null
        } else {
            Translation(
                originalLanguage.name2ISO, originalLanguage.displayName +
                        " (" + getString(R.string.show_original) + ")"
            )
        }

        TranslationLanguagesDialogBuilder(context, showOriginalCode)
            .setStyleId(R.style.Theme_Pressreader_Info_Dialog_Alert)
            .setSmartFlowMode(mode)
            .setLibraryItem(dataProvider.libraryItem)
            .setListener {
                // The order matters here. Auto translation is switched off for the chosen language
                // and the new language is stored before the reload starts, so the reload uses it.
                // The auto-translate offer appears afterwards, while loading continues.
                dataProvider.allowAutoTranslation(it!!, false)
                dataProvider.setTranslation(it.name2ISO)

                reloadAndDo { onDataLoadingComplete(false) }

                if (ServiceLocator.getInstance().translationController.autoTranslationRepository
                    .canOfferAutoTranslation(
                        originalLanguage, it,
                        AutoTranslationType.TEXT_VIEW
                    )
                ) {
                    showAutoTranslateDialog(requireContext(), originalLanguage, it)
                }
            }
            .build()
    }

    /**
     * While a translation is set, the badge shows Loading and the overlay blocks the feed until
     * the completion or error callback rebinds it.
     */
    private fun switchTranslationBadgeToLoadingIfNeeded() {
        if (dataProvider.translationLanguage != null) {
            bindTranslationBadge(Resource.Loading())
        } else {
            bindTranslationBadge(Resource.Uninitialized())
        }
    }

    /**
     * Takes the last section header at or above the first visible row and stores its page number.
     * Example: rows [Section p1, A, A, Section p3, A] with first visible row 4 gives page 3. With
     * no header above, or an out-of-range position, nothing changes.
     */
    private fun updatePageSelected(item: MyLibraryItem) {
        val position = layoutManager.findFirstVisibleItemPosition()

        if (position >= 0 && position < adapter.itemCount) {
            val sectionBlock = adapter.data
                .asSequence()
                .take(position + 1)
                .map { it.data }
                .lastOrNull { it is SectionView }

            (sectionBlock as? SectionView)?.pageNumber?.let {
                item.setCurrentPageNumber(it)
            }
        }
    }

    /**
     * With a layout the text reads "date · page", where the page comes from title_page formatted
     * with the article's page number and the page count. Without a layout it reads the date only.
     * Either way the label is made visible.
     */
    internal fun updateToolbarCurrentPosition(article: Article) {
        val dateLine = dataProvider.libraryItem.getIssueDateString(
            resources.getString(R.string.date_format_1), Locale.getDefault()
        )

        dataProvider.libraryItem.layout?.let {
            val page = getString(R.string.title_page).format(article.page.number,
                dataProvider.libraryItem.pagesCount)
            toolbarCurrentPosition.text = "%s · %s".format(dateLine, page)
        } ?: run {
            toolbarCurrentPosition.text = dateLine
        }
        toolbarCurrentPosition.visibility = View.VISIBLE
    }

    /**
     * The lazily found views above all live in this inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.article_flow_text_view_fragment,
            container, false
        )
    }

    /**
     * The article layout factory is reset before the adapter reloads. postReloadTask runs after
     * the reload. The badge is switched to Loading right after the reload is started, and the
     * completion callback later replaces that state.
     */
    fun reloadAndDo(postReloadTask: Runnable) {
        adapter.initArticleLayoutFactory()
        adapter.reloadAndDo(postReloadTask, true)
        switchTranslationBadgeToLoadingIfNeeded()
    }
}
