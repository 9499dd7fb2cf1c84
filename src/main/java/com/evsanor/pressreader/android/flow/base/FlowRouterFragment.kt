/*
 * Hosts a stack of reading screens (home feed, bookmarks, search results, similar articles,
 * category and issue text views) and routes between them in response to callbacks from those
 * screens and from the article popup. onAttach wires two listeners into the FlowRouterViewModel:
 * one for the popup presenter, and an internal FlowListener that the screens and the FlowAdapter
 * call back into. The view model is therefore the state shared between the router, its screens and
 * the popups. After attach, the host configures the router through setListener, init and
 * initIssue, and init resolves the Service that later requests and fragments use. Visibility
 * changes, hide requests and other outward events go to the FlowRouterListener held in the view
 * model.
 */
package com.evsanor.pressreader.android.flow.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.catalog.Category
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.createCategoryFilter
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.net.ArticleService
import com.evsanor.pressreader.android.core.resources.TranslationLanguages.Translation
import com.evsanor.pressreader.android.core.translation.AutoTranslationType
import com.evsanor.pressreader.android.core.utils.fade
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.BookmarksFragment
import com.evsanor.pressreader.android.flow.CategoryFragment
import com.evsanor.pressreader.android.flow.IssueTextFragment
import com.evsanor.pressreader.android.flow.R
import com.evsanor.pressreader.android.flow.SearchResultsFragment
import com.evsanor.pressreader.android.flow.TextViewFeedFragment
import com.evsanor.pressreader.android.flow.articles.ArticleFragment
import com.evsanor.pressreader.android.flow.dataprovider.DataProviderFragment
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.flow.homefeed.HomeFeedFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import com.evsanor.pressreader.android.mylibrary.OpenNewspaperHelper
import com.evsanor.pressreader.android.mylibrary.OrderHelperBuilder
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.reading.SmartFlowViewInitParams
import com.evsanor.pressreader.android.reading.nativeflow.ArticlePopupPresenter
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.FlowRouterListener
import com.evsanor.pressreader.android.reading.nativeflow.TranslatableView
import com.evsanor.pressreader.android.reading.nativeflow.adapters.AbstractDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.BookmarksDataProviderFactory
import com.evsanor.pressreader.android.reading.nativeflow.adapters.IssueDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.MonitorDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentView
import com.evsanor.pressreader.android.reading.nativeflow.dialog.TranslationLanguagesDialogBuilder
import com.evsanor.pressreader.android.reading.nativeflow.dialog.autotranslate.AutoTranslateAlertDialogBuilder
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.model.Monitor
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.search.SearchParams
import ep.odyssey.PdfDocumentController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

open class FlowRouterFragment : RouterFragment() {

    /**
     * Filled by FlowComponent injection in onAttach. The viewModel delegate reads it on first
     * access, so the view model must not be touched before that injection.
     */
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    private val viewModel by viewModels<FlowRouterViewModel> { viewModelProvider }
    /**
     * Holds the request for an injected home-feed article. It is disposed in onDestroy so a late
     * result does not open an article after the fragment is gone.
     */
    private val compositeSubscription = CompositeDisposable()
    /**
     * Set only by init in SmartFlow mode. It selects the service in init and is passed to the
     * translation dialog.
     */
    private var myLibraryItem: MyLibraryItem? = null
    /**
     * Mirrored into the popup presenter by setService. It is read when fetching injected articles
     * and when building search results, category fragments and monitor providers.
     */
    private var service: Service? = null

    var forcePopupArticleDetailsView: Boolean = false

    /**
     * Derived from the fragment on top of the back stack. Only FlowFragment, ArticleFragment and
     * TextViewFeedFragment report a mode; anything else, or an empty stack, gives null. It is
     * re-read on each access, so callers see the mode of whatever is on top at that moment.
     */
    val mode: FlowMode?
        get() {
            return when (topBaseFragment) {
                is FlowFragment -> (topBaseFragment as FlowFragment).mode
                is ArticleFragment -> (topBaseFragment as ArticleFragment).mode
                is TextViewFeedFragment -> (topBaseFragment as TextViewFeedFragment).mode
                else -> null
            }
        }

    /**
     * When false, a back press with only one fragment left does nothing instead of calling
     * handleBack.
     */
    var allowDismissRoot = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before any use of viewModel below, since the viewModels delegate needs the
        // injected factory.
        FlowComponent.component.inject(this)

        addChangeListener(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)


                // Reports a visibility change when the first fragment's view appears, that is,
                // when the stack goes from empty to one entry.
                if (backstackSize == 1) {
                    viewModel.listener?.onVisibilityChanged()
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)

                // Reports the matching change once the last fragment has been detached and the
                // stack is empty.
                if (backstack.isEmpty()) {
                    viewModel.listener?.onVisibilityChanged()
                }
            }
        })

        // The presenter lives in the view model. Every popup call below goes through it with ?.,
        // so a missing presenter turns those calls into no-ops.
        viewModel.popupPresenter = ArticlePopupPresenter(context)

        viewModel.popupPresenter?.apply {
            listener = object : ArticlePopupPresenter.Listener {

                // The popup gets the mode and provider of the nearest FlowFragment in the stack,
                // not of the top fragment.
                override fun getMode(): FlowMode? = lastFlowFragment?.mode

                override fun getRadioSharedObject(): Any? {
                    return lastFlowFragment?.adapter?.provider
                }

                override fun onPageViewClicked(article: Article) {
                    showPageView(article, true)
                }

                override fun onSearchArticle(searchParams: SearchParams) {
                    openSearchResultsFragment(searchParams)
                }

                override fun onTextViewClicked(article: Article?) {
                    // Hides the router with the article and zoomArticle true. In SmartFlow mode
                    // close() then runs as well, which also clears the back stack.
                    viewModel.listener?.onHide(article, false, true)

                    if (mode == FlowMode.SmartFlow) {
                        close()
                    }
                }

                override fun onUpdateArticleCommentsCount(articleId: String, commentCount: Int) {
                    // The id and count are not used. Every FlowFragment in the stack redraws its
                    // whole list and every ArticleFragment refreshes its current article view, so
                    // counts update on all stacked screens.
                    for (item in backstack) {
                        if (item is FlowFragment) {
                            item.recyclerView?.adapter?.notifyDataSetChanged()
                        } else if (item is ArticleFragment) {
                            item.currentArticleView?.updateView()
                        }
                    }
                }

                override fun showTranslationDialog(article: Article, anchor: View) {
                    showTranslateMenu(article)
                }
            }
        }

        // initIssue passes this listener into FlowAdapter, so the adapter receives it only when
        // initIssue is called after onAttach.
        viewModel.internalListener = object : FlowListener {
            override fun requestPostComment(article: Article, comment: Comment?) {
                // checkInternet returns true when offline and shows a toast. The reply form
                // therefore opens only when a network is available and a comment to reply to was
                // given.
                if (!checkInternet() && comment != null) {
                    viewModel.listener?.showCommentsReply(article, comment)
                }
            }

            override fun showArticleComments(article: Article, commentId: String?) {
                viewModel.popupPresenter?.showComments(article, commentId, false)
            }

            override fun showTranslationDialog() {
                showTranslateMenu(null)
            }

            override fun back() {
                onBackPressed()
            }

            override fun showArticle(article: Article) {
                openArticleInSeparateFragmentIfNeeded(null, article, null, mode)
            }

            override fun showSimilar(article: Article) {
                this@FlowRouterFragment.showSimilar(article)
            }

            override fun showEditFavouritePublications() {
                viewModel.listener?.showEditPublications()
            }

            override fun showEditInterests() {
                viewModel.listener?.showEditInterests()
            }

            override fun showMonitor(dataProvider: AbstractDataProvider) {
                // The provider is handed to the fragment after the add call for it has been made.
                val fragment = BookmarksFragment.newInstance(true)
                open(fragment)
                fragment.initWithProvider(dataProvider)
            }

            override fun showRadio(article: Article) {
                viewModel.popupPresenter?.openRadioActivity(article)
            }

            override fun openNewspaper(newspaperInfo: NewspaperInfo, openOnReady: Boolean) {
                OpenNewspaperHelper.openNewspaper(
                    NavigationController.getActivity(context) as BaseActivity?,
                    OrderHelperBuilder.Options(newspaperInfo)
                        .setWaitForReady(openOnReady).setLongPaymentFlow(true)
                )
            }

            override fun openPublicationCategory(category: Category) {
                // Uses the Rate sort. The list counts as filtered when the filter carries a single
                // cid, a cid list or a hotspot cid list; the two flags passed on are that value
                // and its negation.
                val filter = createCategoryFilter(category, NewspaperFilter.SortType.Rate)

                val isFilteredResults = filter.cid != null || filter.cidList.isNotEmpty() ||
                        filter.featuredByHotSpotCidList.isNotEmpty()

                pageController.openPublicationsList(
                    this@FlowRouterFragment, filter,
                    isFilteredResults, !isFilteredResults
                )
            }

            override fun requestAuthorization() {
                pageController.openAuthorization(context)
            }

            override fun showSection(homeFeedSection: HomeFeedSection) {
                // Types not listed here are ignored. Types 0 and 4 pass a fixed key string, 6
                // passes none, and 7 opens a monitor instead of a category.
                when (homeFeedSection.type) {
                    0 ->
                        pageController.openArticleCategory(
                            this@FlowRouterFragment, homeFeedSection, "topnews"
                        )
                    4 ->
                        pageController.openArticleCategory(
                            this@FlowRouterFragment, homeFeedSection, "readerschoice"
                        )
                    6 -> {
                        pageController.openArticleCategory(
                            this@FlowRouterFragment,
                            homeFeedSection
                        )
                    }
                    // split takes the text between the first and second underscore, so an id such
                    // as "m_42_x" gives 42. An id with no underscore or a non-numeric part throws
                    // here.
                    7 -> {
                        // the monitor id follows the first "_" of the section id
                        showMonitor(
                            MonitorDataProvider(
                                service,
                                Monitor(homeFeedSection.id.split("_")[1].toLong(), homeFeedSection.title)
                            )
                        )
                    }
                }
            }

            override fun showSingleArticle(article: Article) {
                // Opens in the dialog router rather than in this router's stack.
                pageController.openSingleArticle(dialogRouter, article)
            }

            override fun showOnboarding(onlyAddInterests: Boolean) {
                viewModel.listener?.showOnboarding(onlyAddInterests)
            }

            override fun showFullContextMenu(article: Article, anchor: View?) {
                // The full and short context menus differ only in the last flag passed to
                // showArticlePopup; both use zero offsets.
                viewModel.popupPresenter?.showArticlePopup(article, 0, 0, anchor, false, true)
            }

            override fun showContextMenu(article: Article, anchor: View) {
                viewModel.popupPresenter?.showArticlePopup(article, 0, 0, anchor, false, false)
            }

            override fun showContextMenu(pageSet: PageSet, anchor: View) {
                viewModel.popupPresenter?.showArticlePopupForPageSet(pageSet, anchor, 0, 0)
            }

            override fun removeOnboardingFinishedBanner() {
            }

            override fun resetHistory(mode: FlowMode) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        OpenNewspaperHelper.clear()
        // Disposing also cancels an injected-article request still in flight.
        compositeSubscription.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the popup presenter first.
        viewModel.popupPresenter?.handleActivityResult(requestCode, resultCode, data)

        // Only request code 30001 with a returned URI uploads an image, and only into the
        // AddCommentView of the top fragment. If that view is absent, the as? cast yields null and
        // nothing happens.
        if (requestCode == 30001 && data != null && data.data != null) {
            (topBaseFragment?.view?.findViewById<View>(R.id.add_comment_view) as? AddCommentView)?.uploadImage(data.data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing edge differences reacts to size changes only. Moving the view by 10 px keeps
        // both differences equal and skips the re-init, while resizing from 1080x1920 to 1920x1080
        // passes.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if ((top - bottom != oldTop - oldBottom || left - right != oldLeft - oldRight)) {
                val width = right - left
                val height = bottom - top

                // A zero-size layout is skipped, so the preview layout manager is only initialised
                // with real dimensions.
                if (width > 0 && height > 0) {
                    viewModel.articlePreviewLayoutManager.init(context, width, height)
                }
            }
        }
    }


    fun onPageViewClick(article: Article) {
        // Closes with the clicked article, without finishing and without zoom.
        close(article, false, false)
    }

    /**
     * The flag is passed on to dismissLastView, which decides from canGoBack and allowDismissRoot.
     */
    fun onBackPressed(handleBackOnCurrentView: Boolean = true) {
        dismissLastView(handleBackOnCurrentView, dirDown = true)
    }

    /**
     * Hides the soft keyboard, notifies the listener and clears the router.
     */
    fun close(article: Article?, finish: Boolean, zoomArticle: Boolean) {
        // The keyboard is hidden from whatever view has focus. requireActivity and requireContext
        // throw if the fragment is not attached.
        requireActivity().currentFocus?.also {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            )
        }
        // With a null argument, the view model's last displayed article is reported.
        viewModel.listener?.onHide(article ?: viewModel.article, finish, zoomArticle)
        // Clearing comes after the listener call, so the listener is notified before the stack is
        // emptied.
        clear()
    }

    fun close(finish: Boolean = false, zoomArticle: Boolean = false) {
        close(null, finish, zoomArticle)
    }


    // #region Service

    private fun setService(service: Service?) {
        // Keeps the field and the popup presenter pointing at the same service.
        this.service = service
        viewModel.popupPresenter?.setService(service)
    }

    private fun getArticleService(article: Article?) =
        ServiceLocator.getInstance().serviceManager.getByNameOrDefault(article?.issue?.myLibraryItem?.serviceName)

    // #endregion


    // #region MyLibraryItem

    private fun setMyLibraryItem(initParams: SmartFlowViewInitParams) {
        // Keeps the field and the popup presenter pointing at the same library item.
        this.myLibraryItem = initParams.item
        viewModel.popupPresenter?.setMyLibraryItem(this.myLibraryItem)
    }

    // #endregion

    private fun openIssueTextFragment(myLibraryItem: MyLibraryItem) {
        // Adds the issue text screen without the fade used by open, then tells the listener the
        // script is ready.
        add(IssueTextFragment(myLibraryItem))
        viewModel.listener?.onScriptReady()
    }

    fun setPdfController(controller: PdfDocumentController) {
        // initIssue reads this from the view model when it builds the adapter, so it must be set
        // before initIssue for the adapter to receive it.
        viewModel.pdfDocumentController = controller
    }

    fun decreaseFont() {
        // Font size is held by ArticleFontSizeManager rather than by any single screen.
        ArticleFontSizeManager.decreaseFontSize()
    }

    fun increaseFont() {
        ArticleFontSizeManager.increaseFontSize()
    }

    fun updateDynamicArtInfo() {
        val fragment = topBaseFragment

        // Only a FlowFragment on top redraws; any other top fragment is left unchanged.
        when (fragment) {
            is FlowFragment -> fragment.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns true when no network is available, after showing a long toast. Callers negate it to
     * mean online.
     */
    private fun checkInternet(): Boolean {
        val checkNet = NetworkConnectionManager.isNetworkAvailable()
        if (!checkNet) {
            Toast.makeText(
                context,
                ServiceLocator.getInstance().context.getString(R.string.error_problem_internet_connection),
                Toast.LENGTH_LONG
            ).show()
        }
        return !checkNet
    }

    private val topBaseDialogFragment: Fragment?
        get() {
            // Null when activityAsMain or its dialog router is null.
            return activityAsMain?.dialogRouter?.topBaseFragment
        }

    fun init(mode: FlowMode, params: SmartFlowViewInitParams) {
        // In SmartFlow only the library item is stored and no fragment is opened here. TopNews
        // opens the home feed, Bookmarks opens all bookmarks for the primary service's profile,
        // and other modes open nothing.
        when (mode) {
            FlowMode.SmartFlow -> {
                setMyLibraryItem(params)
            }

            FlowMode.TopNews -> {
                openHomeFeedFragment(params.injectArticleId, false)
            }

            FlowMode.Bookmarks -> {
                val userProfileId = ServiceLocator.getInstance().serviceManager.primaryService?.userProfileId
                val collection = Collection.ALL()
                openBookmarksFragment(userProfileId, null, collection)
            }

            else -> {
            }
        }

        // Runs after the mode branch. A library item (set now or by an earlier init) selects its
        // named service; otherwise the primary service is used. Code inside the branch therefore
        // sees the service field as it was before this call.
        val service = when {
            myLibraryItem != null -> ServiceLocator.getInstance().serviceManager.getByNameOrDefault(myLibraryItem?.serviceName)
            else -> ServiceLocator.getInstance().serviceManager.primaryService
        }
        setService(service)
    }


    // #region Routers

    private fun open(fragment: BaseFragment) {
        // Every screen opened through here is added with a fade animation.
        add(fragment) { fade() }
    }

    fun openHomeFeedFragment(injectArticleId: String?, refresh: Boolean) {
        val fragment = topBaseFragment
        // If the home feed is already on top, it scrolls to the top and reloads top news when
        // refresh is set. No new fragment is opened and no analytics event is sent.
        if (fragment is HomeFeedFragment) {
            fragment.navigateToTop()

            if (refresh) {
                fragment.loadTopNews()
            }

            return
        }

        val homeFragment = ServiceLocator.getInstance().homeFeedViewFactory.createHomeFragment(injectArticleId)

        open(homeFragment)
        // The injected article is fetched only when an id is given and the resource flag is on.
        // The result is handled on the main thread, a null article is skipped, and errors are
        // dropped by the empty handler.
        if (!TextUtils.isEmpty(injectArticleId) && resources.getBoolean(R.bool.newsfeed_expand_injected_article)) {
            compositeSubscription.add(
                ArticleService.getArticle(service, injectArticleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ article ->
                        if (article != null) {
                            openArticleInSeparateFragmentIfNeeded(null, article, null, mode)
                        }
                    }, { })
            )
        }

        // Tracked only when a new home feed fragment was opened.
        ServiceLocator.getInstance().analyticsTracker.PR_Feed_Flow(requireActivity())
    }

    fun openTextViewFeedFragment(item: MyLibraryItem) {
        open(TextViewFeedFragment.newInstance(item.id))
    }

    private fun openBookmarksFragment(
        profileVendorId: String?,
        collections: List<Collection>?,
        selectedCollection: Collection?
    ) {
        val topFragment = topBaseFragment
        // The bookmarks screen needs a service, so the primary service is set if none has been set
        // yet.
        if (service == null) {
            setService(ServiceLocator.getInstance().serviceManager.primaryService)
        }
        // Null collections become an empty list.
        val myBookmarksFragment = BookmarksFragment.newInstance(
            false, profileVendorId,
            collections ?: listOf(), selectedCollection
        )
        // A bookmarks screen already on top is replaced rather than stacked, so repeated calls
        // keep a single bookmarks entry on top.
        if (topFragment is BookmarksFragment) {
            replace(myBookmarksFragment)
        } else {
            add(myBookmarksFragment)
        }

        ServiceLocator.getInstance().analyticsTracker.PR_Bookmarks(requireActivity(), selectedCollection)
    }

    fun openCommentReply(article: Article, comment: Comment) {
        // A new smart popup is created for the article before the reply form is shown.
        viewModel.popupPresenter?.createSmartPopup(article)?.showCommentReply(article, comment)
    }


    fun openComments(article: Article?) {
        viewModel.popupPresenter?.showComments(article, null, false)
    }

    fun openSearchResultsFragment(params: SearchParams) {

        // Uses the current service field, which is null if neither init nor a bookmarks call has
        // set it.
        val searchResultsFragment = SearchResultsFragment(service, params)
        open(searchResultsFragment)
    }

    fun openArticleInSeparateFragmentIfNeeded(
        routerFragment: RouterFragment?,
        article: Article,
        translation: Translation?,
        mode: FlowMode?
    ) {
        // Articles come from the nearest FlowFragment's provider, then from the issue adapter
        // built by initIssue, then from a new bookmarks provider.
        val sourceFragment = lastFlowFragment
        val loadedArticles =
            sourceFragment?.adapter?.provider ?: (viewModel.issueFlowAdapter?.provider ?: BookmarksDataProviderFactory.createProvider())
        val articles = loadedArticles.loadedArticles

        // An article not yet loaded is inserted next to its page neighbours rather than appended.
        if (!articles.contains(article)) {
            // insert after the last loaded article of the same or the previous page
            val itemIndex = article.page.number
            // Worked example: the article is on page 5 and the loaded pages are [3, 4, 4, 6]. The
            // last entry on page 5 or 4 is at index 2, so the article goes in at index 3, before
            // page 6. With no match, indexOfLast gives -1 and the article goes first.
            val relatedItemIndex = articles.indexOfLast {
                val pageNumber = it.page.number
                pageNumber == itemIndex || pageNumber == itemIndex - 1
            }
            articles.add(relatedItemIndex + 1, article)
        }

        // Without a router argument, the article opens in the activity's dialog router. The
        // TextView flag is derived from mode, and the provider is passed along with the article.
        ServiceLocator.getInstance().navigationController.openArticleView(
            routerFragment ?: activityAsMain?.dialogRouter, translation, mode,
            mode === FlowMode.TextView,
            false, article,
            viewModel.pdfDocumentController, loadedArticles
        )
    }

    // #endregion

    fun initIssue(item: MyLibraryItem) {
        // The issue adapter uses the service named by the item, not the router's current service.
        // It reads the internal listener and PDF controller from the view model at this moment.
        val service = ServiceLocator.getInstance().serviceManager.getByNameOrDefault(item.serviceName)

        viewModel.issueFlowAdapter = FlowAdapter(
            IssueDataProvider(service, item.layout),
            viewModel.internalListener,
            viewModel.pdfDocumentController,
            viewModel.articlePreviewLayoutManager,
            FlowMode.SmartFlow,
            true,
            null
        )
    }

    // #region Navigation

    val article: Article?
        get() = viewModel.article

    fun showTranslateMenu(article: Article?) {
        val fragment = topBaseFragment
        var fromTranslation: Translation? = null

        // An "original" entry is offered only for a translatable top fragment and a given article.
        // It appears when that fragment shows a language other than the original, or in TextView
        // mode.
        if (fragment is TranslatableView && article != null) {
            val origianalLanguage = article.originalLanguageIso
            val currentLanguage = fragment.translatedLanguageIso

            // && binds before ||, so TextView mode alone is enough.
            if (currentLanguage != null && currentLanguage != origianalLanguage || mode == FlowMode.TextView) {
                // The label is the original language's display name in the default locale,
                // followed by the show_original string in parentheses.
                val text = Locale(origianalLanguage).getDisplayName() +
                        String.format(" (%s)", getString(R.string.show_original))
                fromTranslation = Translation(origianalLanguage, text)
            }
        }

        TranslationLanguagesDialogBuilder(context, fromTranslation)
            .setStyleId(R.style.Theme_Pressreader_Info_Dialog_Alert)
            .setArticle(article).setSmartFlowMode(mode)
            .setLibraryItem(myLibraryItem)
            .setListener { to ->
                var fragment: Fragment? = topBaseFragment
                if (fragment == null) {
                    fragment = topBaseDialogFragment
                }
                if (fragment is TranslatableView) {
                    val repository = viewModel.translationController.autoTranslationRepository
                    // A FlowFragment with an article opens that article in its own view in the
                    // chosen language; other translatable views translate in place.
                    if (article != null && fragment is FlowFragment) {

                        // In TextView mode, when an auto-translation offer applies, the offer
                        // comes first and the article opens only on Continue. If fromTranslation
                        // is null here, neither the offer nor the article opens.
                        if (mode == FlowMode.TextView &&
                            repository.canOfferAutoTranslation(
                                fromTranslation, to,
                                AutoTranslationType.TEXT_VIEW
                            )
                        ) {
                            fromTranslation?.let {
                                offerAutoTranslation(it, to)
                                {
                                    openArticleInSeparateFragmentIfNeeded(null, article, to, mode)
                                }
                            }
                        } else {
                            openArticleInSeparateFragmentIfNeeded(null, article, to, mode)
                        }

                    } else {
                        // Translation starts immediately; any auto-translation offer that follows
                        // has no callback.
                        fragment.translate(to)

                        if (mode == FlowMode.TextView &&
                            repository.canOfferAutoTranslation(
                                fromTranslation, to,
                                AutoTranslationType.ARTICLE_DETAILS
                            )
                        ) {
                            fromTranslation?.let {
                                offerAutoTranslation(it, to, null)
                            }
                        }
                    }
                }

            }
            .build()
    }

    fun showSimilar(article: Article?) {
        // A null article opens nothing.
        if (article == null) {
            return
        }
        val fragment = DataProviderFragment()
        fragment.article = article
        open(fragment)
    }

    fun updatePage() {
        val fragment = topBaseFragment
        if (fragment is IssueTextFragment) {
            fragment.updatePage(null)
        }
    }

    fun showSection(section: HomeFeedSection, categoryName: String) {
        // Without a service nothing is opened.
        if (service != null) {
            val fragment = CategoryFragment.newInstance(service!!, section, categoryName)
            open(fragment)
        }
    }

    private fun showPageView(article: Article, fromSmartPopup: Boolean) {
        // Instant-app mode asks for authorization instead of showing the page.
        if (viewModel.appConfiguration.appMode.isInstantApp) {
            pageController.openAuthorization(context)
        } else {
            showPageViewInApp(article, fromSmartPopup)
        }
    }

    private fun showPageViewInApp(article: Article, fromSmartPopup: Boolean) {

        // In SmartFlow, or when no top fragment reports a mode, the router closes with zoomArticle
        // true. Other modes open the article's issue through OpenNewspaperHelper, waiting until it
        // is ready and targeting the article id.
        if (mode == FlowMode.SmartFlow || mode == null) {
            close(article, false, true)
            return
        }

        val newspaperInfo = NewspaperInfo.fromIssue(article.issue?.id).also { it.articleId = article.longArticleId }
        OpenNewspaperHelper.openNewspaper(
            NavigationController.getActivity(context) as BaseActivity?,
            OrderHelperBuilder.Options(newspaperInfo).setWaitForReady(true).setLongPaymentFlow(true)
                .setFromSmartPopupPageView(fromSmartPopup).setProcessAfterSignIn(fromSmartPopup)
        )
    }


    // #endregion


    fun canGoBack(): Boolean {
        // True only when at least two fragments are stacked.
        return backstackSize > 1
    }

    fun setLastArticleDisplayed(view: BaseFragment, article: Article) {
        val fragment = topBaseFragment
        // Only the top fragment may update the remembered article. An IssueTextFragment on top is
        // told of every change, regardless of which view reported it.
        if (fragment == view) {
            viewModel.article = article
        }
        if (fragment is IssueTextFragment) {
            fragment.articleChanged(article)
        }
    }

    private fun dismissLastView(handleBackOnCurrentView: Boolean, dirDown: Boolean) {
        // handleBack runs when more than one fragment is stacked, or at the root when
        // allowDismissRoot is true. At the root with allowDismissRoot false, nothing happens.
        if (canGoBack()) {
            handleBack()
        } else if (allowDismissRoot) {
            handleBack()
        }
    }

    fun setListener(listener: FlowRouterListener) {
        // Stored in the view model, so every callback wired in onAttach reports to the listener
        // set most recently.
        viewModel.listener = listener
    }

    private val lastFlowFragment: FlowFragment?
        get() {
            // Walks from the top of the stack downward and returns the nearest FlowFragment, or
            // null if there is none.
            val iterator = backstack.listIterator(backstack.size)
            while (iterator.hasPrevious()) {
                val fragment = iterator.previous()
                if (fragment is FlowFragment) {
                    return fragment
                }
            }

            return null
        }

    private fun offerAutoTranslation(original: Translation, lang: Translation, callback: Runnable?) {
        val builder = AutoTranslateAlertDialogBuilder()

        builder.show(
            requireContext(),
            AutoTranslateAlertDialogBuilder.Content(
                original,
                lang
            ),
            AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ARTICLE,
            object : AutoTranslateAlertDialogBuilder.Listener {
                override fun onContinue() {
                    // Continue runs the callback when one was given; the settings button opens
                    // translation settings through routerFragment.
                    callback?.run()
                }

                override fun onSettingsClicked() {
                    ServiceLocator.getInstance().navigationController.openOpenTranslationSettings(routerFragment)
                }
            }
        )
    }

    fun hasSearchText(): Boolean {
        val fragment = lastFlowFragment
        // False when no FlowFragment is in the stack.
        return fragment?.hasSearchText() ?: false
    }
}
