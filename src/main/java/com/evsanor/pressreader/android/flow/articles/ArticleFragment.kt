/*
 * Shows a horizontally paged reader of articles in a ViewPager2, together with a page preview,
 * next and previous buttons, an article tools block, bottom and interstitial ads, and translation.
 * The host sets article, dataProvider and pdfController before attaching, and onAttach hands them
 * to the view model. initViews then builds the listener and the adapter, and only after that
 * starts collecting view-model state and effects while the view is resumed. Page swipes go to the
 * view model as position updates and come back as ArticlePositionUpdate states, which drive
 * onPageChanged. onPageChanged refreshes the preview, the buttons, analytics, ads and translation
 * for the page now shown.
 */
package com.evsanor.pressreader.android.flow.articles

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.advertisement.AdItem
import com.evsanor.pressreader.android.core.advertisement.AdsRepository
import com.evsanor.pressreader.android.core.advertisement.BannerPlacement
import com.evsanor.pressreader.android.core.advertisement.BannerPosition
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.resources.TranslationLanguages.Translation
import com.evsanor.pressreader.android.core.sharing.Sharing
import com.evsanor.pressreader.android.databinding.FragmentArticleviewBinding
import com.evsanor.pressreader.android.extenstions.toGone
import com.evsanor.pressreader.android.extenstions.toVisible
import com.evsanor.pressreader.android.flow.di.FlowComponent
import com.evsanor.pressreader.android.fragment.BaseBindingFragment
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsView
import com.evsanor.pressreader.android.reading.nativeflow.ArticleDetailsViewListenerImpl
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.TranslatableView
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.getCollectionIfExists
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock
import com.evsanor.pressreader.android.utils.ui.blur
import com.evsanor.pressreader.android.view.utils.applyTopAndBottomWindowInsets

import ep.odyssey.PdfDocumentController

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Most collaborators arrive as public properties or injected fields rather than constructor
 * arguments, so they must be assigned before onAttach runs for the view model to be initialised.
 */
class ArticleFragment : BaseBindingFragment<FragmentArticleviewBinding>(), TranslatableView {

    companion object {
        /**
         * Only the translation, mode and two flags travel in the arguments bundle; the getters
         * below read them back on each access, so they survive fragment recreation while the
         * article fields do not.
         */
        fun newInstance(
            postTranslation: Translation?,
            parentMode: FlowMode?,
            newspaperMode: Boolean,
            forcePopupArticleDetailsView: Boolean
        ): ArticleFragment {
            return ArticleFragment().apply {
                arguments = bundleOf(
                    TRANSLATION_KEY to postTranslation,
                    MODE_KEY to parentMode,
                    NEWSPAPER_MODE_KEY to newspaperMode,
                    POPUP_KEY to forcePopupArticleDetailsView
                )
            }
        }

        /**
         * Keys are prefixed with the class name so they cannot clash with other entries in the
         * same arguments bundle.
         */
        private const val TRANSLATION_KEY = "ArticleFragment.translation"
        private const val MODE_KEY = "ArticleFragment.mode"
        private const val NEWSPAPER_MODE_KEY = "ArticleFragment.newspaperMode"
        private const val POPUP_KEY = "ArticleFragment.popupKey"
    }

    /**
     * Starts true, is cleared after the first page change, and is set again by button taps in
     * showArticle, so analytics labels the change "navigate" for taps and the opening page, and
     * "swipe" for everything else.
     */
    private var userNavigation = true

    /**
     * Read from the article layout in openArticle; it swaps which way the next and previous
     * buttons step and which edge disables each of them.
     */
    private var isRightToLeft = false
    /**
     * Set by the service-changed effect and never reset here; while true, updateAdapter keeps only
     * the current article in the pager.
     */
    private var isAccountChanged = false

    /**
     * Long id of the article the fragment was opened with; the argument translation is applied
     * only to the page whose article has this id.
     */
    var openedArticleId: String? = null

    var listener: ArticleDetailsViewListenerImpl? = null
    var article: Article? = null
    var dataProvider: DataProvider? = null
    var pdfController: PdfDocumentController? = null

    var isOnlineFeed: Boolean = false
    var explicitHashtag: String? = null
    /**
     * The page view currently on screen, looked up by its tag after each page change; it is null
     * until the first lookup and again after a service change.
     */
    var currentArticleView: ArticleDetailsView? = null
        private set

    /**
     * The factory is injected in onAttach, so the view model must not be touched before injection
     * or this lazy delegate would read an uninitialised lateinit.
     */
    val viewModel: ArticleFragmentViewModel by viewModels {
        viewModelProvider
    }

    private val articleContent get() = binding.articleContent

    val currentArticle get() = viewModel.currentArticle

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    @Inject
    lateinit var adsRepository: AdsRepository

    @Inject
    lateinit var advertisementFramework: AdvertisementFramework

    @Inject
    lateinit var analyticsTracker: AnalyticsService

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleviewBinding
        get() = FragmentArticleviewBinding::inflate

    /**
     * Falls back to false when the fragment has no arguments, for example when it was not created
     * through newInstance.
     */
    private val forcePopupArticleDetailsView: Boolean
        get() {
            return arguments?.getBoolean(POPUP_KEY, false) ?: false
        }

    private val newspaperMode: Boolean
        get() {
            return arguments?.getBoolean(NEWSPAPER_MODE_KEY, false) ?: false
        }

    /**
     * On API 33 and later, the typed getSerializable is used; older versions cast the untyped
     * result. A missing bundle, missing key or wrong type all yield TopNews.
     */
    val mode: FlowMode
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(MODE_KEY, FlowMode::class.java)
            } else {
                it.getSerializable(MODE_KEY) as? FlowMode
            }
        } ?: FlowMode.TopNews

    /**
     * setUpArticleView must run before the adapter is set, because page views copy explicitHashtag
     * when they are created.
     */
    private fun openArticle(collectionName: String?) {
        setUpArticleView(collectionName)
        openedArticleId = viewModel.article.longArticleId
        isRightToLeft = viewModel.article.layout?.isRightToLeft() ?: false

        articleContent.pagePreview.setPdfDocumentController(viewModel.pdfController)
        articleContent.viewPager.adapter = ArticlesViewAdapter()
        // The callback is registered once per openArticle call, and that call happens once per
        // initViews.
        articleContent.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Programmatic jumps to the position the view model already holds, such as the one
                // made for ArticleInit, are not reported back, which avoids a second page-change
                // pass.
                if (position != viewModel.currentPosition) {
                    viewModel.setAction(ArticleContract.Action.OnPositionUpdate(position))
                }
            }
        })
    }

    private fun setLastArticleDisplayed(article: Article) {
        listener?.setArticle(article)
    }

    /**
     * Hides every ad overlay element and brings back both toolbars, undoing what showBanner
     * displayed.
     */
    internal fun closeAd() {
        articleContent.adFrameLayout.toGone()
        articleContent.adClose.toGone()
        articleContent.progress.toGone()
        articleContent.adFrame.toGone()
        articleContent.bottomToolbar.toVisible()
        articleContent.toolbar.toVisible()
    }

    /**
     * The sharp snapshot of the current page is shown first. On the next frame the blur is
     * computed and cross-faded in over 500 ms, so the blur work does not delay the first frame.
     */
    internal fun loadBitmapFromView() {
        val bitmap = currentArticleView?.takeContentSnapshot()
        val sharpBackground = BitmapDrawable(resources, bitmap)
        articleContent.adBackground.background = sharpBackground
        articleContent.adBackground.post {
            val blurredBackground = BitmapDrawable(resources, bitmap?.blur(requireContext()))

            val transition = TransitionDrawable(arrayOf<Drawable>(sharpBackground, blurredBackground))
            transition.startTransition(500)
            articleContent.adBackground.background = transition
        }
    }

    /**
     * The touch listener returns true only for touches outside the ad frame, which consumes them
     * and closes the ad. Touches inside return false and reach the ad. rawX and rawY are screen
     * coordinates, matching the global visible rect; for a frame at (100,300)-(980,1500), a touch
     * at (50,400) closes the ad.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showBanner(banner: AdItem.InterstitialBannerAdItem) {
        // A touch outside the ad frame closes the ad
        articleContent.adFrameLayout.setOnTouchListener { view: View, event: MotionEvent ->
            val rect = Rect()
            articleContent.adFrame.getGlobalVisibleRect(rect)
            val shouldInterceptTouchEvent = !rect.contains(event.rawX.toInt(), event.rawY.toInt())
            if (shouldInterceptTouchEvent) {
                closeAd()
            }
            shouldInterceptTouchEvent
        }

        // Once shown, the background is blurred behind the ad and the close button appears; a
        // failure only stops the progress indicator, and a click on the ad closes the overlay.
        advertisementFramework.buildInterstitial(
            requireContext(), banner,

            onShowed = {
                loadBitmapFromView()
                articleContent.progress.toGone()
                articleContent.adClose.visibility = View.VISIBLE
            },

            onFailed = { articleContent.progress.toGone() },
            onClick = { closeAd() }
        )
    }

    /**
     * The step is new minus old; going from page 3 to page 4 gives 1. On ArticleInit both
     * positions are equal, which gives 0, and animatePreviewImage treats that as an open preview.
     */
    private fun onPageChanged(old: Int, new: Int) {
        val position = new - old
        val pager = if (userNavigation) "navigate" else "swipe"
        animatePreviewImage(position)
        updateToolbarButtons()
        // Posting waits until the pager has laid out the newly selected page, so findViewWithTag
        // can find its view; the preview, buttons and tools block are updated immediately.
        articleContent.viewPager.post {
            // Reading-map analytics is stopped on the previous page before currentArticleView is
            // replaced, so only one page tracks at a time.
            currentArticleView?.stopReadingMapAnalytics()
            currentArticleView =
                articleContent.viewPager.findViewWithTag<ArticleDetailsView>(viewModel.article.baseLongArticleId)

            // The id falls back from longArticleId to articleUID, then to the hash of the title,
            // and finally to "0" when there is no title.
            val articleId = viewModel.article.longArticleId ?: viewModel.article.articleUID?.toString()
                    ?: (viewModel.article.title?.toString()?.hashCode() ?: 0).toString()

            // The view model decides on each article change whether an interstitial is due; when
            // it returns one, it is shown at once.
            viewModel.articleChanged(articleId)?.let { showBanner(it) }
            currentArticleView?.apply {
                startReadingMapAnalytics()
                setLastArticleDisplayed(viewModel.article)
            }
            articleContent.pagePreview.setOnClickListener {
                listener?.showPageView(viewModel.article)
            }

            currentArticleView?.setupCoordinator(articleContent.toolbar)
            if (userNavigation) userNavigation = false
            // Equal positions, as on ArticleInit, count as "right".
            val direction = if (new > old) "left" else "right"
            viewModel.trackAnalytics(pager, direction, viewModel.article)
            val translation = postTranslation
            // Only the first matching branch runs. The argument translation applies to the
            // originally opened article; otherwise, TextView mode uses the view model's stored
            // translation for the article.
            when {
                openedArticleId != null && openedArticleId == viewModel.article.longArticleId && translation != null -> {
                    currentArticleView?.translate(translation)
                }

                mode == FlowMode.TextView -> viewModel.getTranslation(viewModel.article)?.let {
                    currentArticleView?.translate(it)
                }
            }
        }
        // Each listener callback reads viewModel.article when it is tapped, not when it is
        // registered, so it always acts on the article on screen at that moment.
        articleContent.articleToolsBlock.showArticle(viewModel.article, isOnlineFeed,
            object : ArticleToolsBlock.Listener {
                override fun showBookmarkDialog() {
                    listener?.showBookmarkDialog(viewModel.article)
                }

                override fun showComments() {
                    listener?.addCommentsView(viewModel.article)
                }

                override fun showContextMenu(anchor: View) {
                    listener?.longPress(viewModel.article, anchor.x.toInt(), anchor.y.toInt(), anchor, false)
                }

                override fun showListen() {
                    listener?.listen(viewModel.article)
                }

                override fun showShareMenu() {
                    Sharing.share(NavigationController.getActivity(context), viewModel.service, viewModel.article)
                }
            }
        )
    }

    /**
     * The preview is hidden when the article has no issue or the view model hides previews for
     * this mode. It also counts as closed when the bottom toolbar is translated down or the
     * preview is gone.
     */
    private fun animatePreviewImage(position: Int) {
        val issue = viewModel.article.issue
        var isPreviewClosed = articleContent.bottomToolbar.translationY > 0
        if (issue == null || viewModel.isPreviewHidden(mode)) {
            articleContent.pagePreview.hideAnimated()
            return
        }
        if (articleContent.pagePreview.visibility == View.GONE) {
            isPreviewClosed = true
        }

        // open is true for a zero step (the initial page) or when the preview was closed; the
        // animation call receives its negation, and nothing animates without a service or a page.
        val open = position == 0 || isPreviewClosed
        val service = viewModel.service
        if (service != null) {
            val isNext = position > 0
            viewModel.article.page
                ?.let { articleContent.pagePreview.animatePagePreview(viewModel.article, issue.getPagePreviewUrl(service,
                    it.number), isNext, !open) }
        }
    }

    private fun updateToolbarButtons() {
        setToolbarButtonEnabled(articleContent.bNext, canOpenNextArticle(viewModel.currentPosition))
        setToolbarButtonEnabled(articleContent.bPrevious, canOpenPrevArticle(viewModel.currentPosition))
    }

    /**
     * With a left-to-right layout, next steps right; with right-to-left, the two checks swap
     * roles.
     */
    private fun canOpenNextArticle(position: Int): Boolean =
        if (isRightToLeft) canOpenNextArticleToLeft(position) else canOpenNextArticleToRight(position)

    private fun canOpenPrevArticle(position: Int): Boolean =
        if (isRightToLeft) canOpenNextArticleToRight(position) else canOpenNextArticleToLeft(position)

    /**
     * Needs a following item: with 5 items, positions 0 to 3 pass and position 4 fails; with no
     * adapter, the count is 0 and nothing passes.
     */
    private fun canOpenNextArticleToRight(position: Int) =
        position >= 0 && position < (articleContent.viewPager.adapter?.itemCount ?: 0) - 1

    /**
     * Needs a preceding item: position 0 fails, and with 5 items positions 1 to 4 pass.
     */
    private fun canOpenNextArticleToLeft(position: Int) =
        position > 0 && position < (articleContent.viewPager.adapter?.itemCount ?: 0)

    /**
     * Disabled buttons stay visible but at half opacity (127 of 255) and stop reacting to taps.
     */
    private fun setToolbarButtonEnabled(menuItem: ImageView, enabled: Boolean) {
        menuItem.isEnabled = enabled
        menuItem.imageAlpha = if (enabled) 255 else 127
    }

    /**
     * State and effects are collected in separate coroutines with no ordering between them.
     * Collection stops below RESUMED and restarts on every resume, so the latest state is
     * processed again after each resume.
     */
    private fun initViewModel() {
        with(viewModel) {
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewState.collect { processViewState(it) }
                }
            }
            val effectOwner = viewLifecycleOwner
            effectOwner.lifecycleScope.launch {
                effectOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    effect.collect { processViewEffect(it) }
                }
            }
        }
    }

    /**
     * The direction is a signed step of ±1 from the current page; the smooth scroll then fires the
     * page callback, which reports the new position.
     */
    private fun showArticle(nextArticleDirection: Int) {
        val position = articleContent.viewPager.currentItem
        userNavigation = true
        articleContent.viewPager.setCurrentItem(position + nextArticleDirection, true)
    }

    /**
     * If the view model has no article, such as after recreation without the fields being set, the
     * fragment returns to the root and wires nothing.
     */
    override fun FragmentArticleviewBinding.initViews() {
        if (!viewModel.isArticleInitialized()) {
            routerFragment?.popToRoot()
            return
        }

        articleContent.root.applyTopAndBottomWindowInsets()

        backgroundView.setOnClickListener { popBackStack(0, null) }
        // In newspaper mode the background does not fit system windows.
        backgroundView.fitsSystemWindows = !newspaperMode

        // The current view is passed as a lambda so the listener always reads the latest page view
        // rather than the one present now. The overrides route navigation requests through
        // pageController with dialogRouter.
        listener = object : ArticleDetailsViewListenerImpl(
            this@ArticleFragment,
            { currentArticleView },
            ArticleToolsBlockProvider(this),
            viewModel.provider,
            AnimatedPagePreviewProvider(this)
        ) {
            override fun showArticle(article: Article) {
                pageController.openSingleArticle(dialogRouter, article)
            }

            override fun showSection(section: HomeFeedSection) {
                pageController.openArticleCategory(dialogRouter, section)
            }

            override fun showSimilar(article: Article) {
                pageController.openArticleSimilarArticles(dialogRouter, article)
            }

            // A loaded translation is pushed back into the provider so other pages see the updated
            // article.
            override fun showTranslationBadge(resource: Resource<Boolean>, article: Article) {
                setTranslationBadge(resource, article)
                setArticle(article)
                if (resource is Resource.Loaded) {
                    viewModel.provider.updateLoadedArticle(article)
                }
            }
        }.also {
            it.setArticle(viewModel.article)
        }

        // In right-to-left layouts, Next steps to position − 1 and Previous to position + 1.
        articleContent.bNext.setOnClickListener { showArticle(if (isRightToLeft) -1 else 1) }
        articleContent.bPrevious.setOnClickListener { showArticle(if (isRightToLeft) 1 else -1) }

        (adsRepository.getAdIfExists(BannerPlacement.ARTICLE, BannerPosition.BOTTOM) as AdItem.BannerAdItem?)?.let {
            articleContent.bannerHolderBottom.addView(advertisementFramework.buildBanner(requireContext(), it,
                { articleContent.bannerHolderBottom.toGone() }))
        }
        // This order matters: the adapter must exist before state collection starts, because
        // updateAdapter returns early when there is no ArticlesViewAdapter.
        setUpDataProvider()
        initViewModel()
    }

    /**
     * The collection name becomes the hashtag shown on pages, except for the read-later
     * collection, which yields null.
     */
    private fun setUpDataProvider() {
        val collection = viewModel.provider.getCollectionIfExists()
        val collectionName =
            if (collection != null && !collection.isReadLater) collection.name else null

        openArticle(collectionName)

        val activity = requireActivity()
        analyticsTracker.PR_Article_Text(activity, viewModel.article)
    }

    /**
     * Always marks the feed as online, whatever the hashtag.
     */
    private fun setUpArticleView(hashtag: String?) {
        isOnlineFeed = true
        explicitHashtag = hashtag
    }

    private fun onArticlesProvided(articles: List<Article>) {
        updateAdapter(articles)
        updateToolbarButtons()
    }

    /**
     * The list is fully replaced and rebound. After an account change, it holds only the current
     * article, a list of one, whatever the new list contains.
     */
    private fun updateAdapter(newArticles: List<Article>) {
        with(articleContent.viewPager.adapter as? ArticlesViewAdapter) {
            if (this == null) return
            articles.clear()
            val currentArticle = viewModel.article
            if (isAccountChanged) {
                articles.add(currentArticle)
            } else {
                articles.addAll(newArticles)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Clearing the current view makes setTranslationBadge look the page up again by tag.
     */
    private fun onServiceChanged() {
        isAccountChanged = true
        currentArticleView = null
    }

    internal fun processViewEffect(effect: ArticleContract.Effect) {
        when (effect) {
            is ArticleContract.Effect.OnServiceChanged -> onServiceChanged()
        }
    }

    /**
     * ArticleInit fills the pager, jumps to the stored position without animation, then runs a
     * page change with equal positions to set up that first page. ArticleLoaded only refreshes the
     * list, and Idle does nothing.
     */
    internal fun processViewState(viewState: ArticleContract.State) {
        when (viewState) {
            is ArticleContract.State.ArticleInit -> {
                onArticlesProvided(viewState.articles)
                articleContent.viewPager.setCurrentItem(viewModel.currentPosition, false)
                onPageChanged(viewModel.currentPosition, viewModel.currentPosition)
            }
            is ArticleContract.State.ArticleLoaded -> {
                onArticlesProvided(viewState.articles)
            }
            is ArticleContract.State.ArticlePositionUpdate -> {
                onPageChanged(viewState.oldPosition, viewState.newPosition)
            }
            ArticleContract.State.Idle -> {
            }
        }
    }

    /**
     * Each page is a screen-wide FrameLayout holding one ArticleDetailsView, tagged with the
     * article's baseLongArticleId so the fragment can find it with findViewWithTag.
     */
    inner class ArticlesViewAdapter(
        val articles: MutableList<Article> = mutableListOf()
    ) : RecyclerView.Adapter<ArticlesViewAdapter.ArticleViewHolder>() {

        override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
            with(holder) {
                val article = articles[position]
                var translation: Translation? =
                    if (openedArticleId != null && openedArticleId == article.longArticleId) postTranslation else null
                // A translation passed in the arguments wins over the article's own stored
                // translation, only on the page of the article the fragment was opened with.
                if (translation == null) translation = viewModel.getTranslation(article)
                view.showArticle(article, viewModel.service, null, article.topImage, mode, translation)
                view.tag = article.baseLongArticleId
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
            val frameLayout = FrameLayout(parent.context)

            // The width is set explicitly to the app's usable screen size rather than to
            // MATCH_PARENT.
            val pageSize = GlobalConfiguration.getAppUsableScreenSize(parent.context)
            frameLayout.layoutParams = RecyclerView.LayoutParams(pageSize.x, RecyclerView.LayoutParams.MATCH_PARENT)

            val articleDetailsView = createArticleDetailsView()

            frameLayout.addView(articleDetailsView)

            return ArticleViewHolder(frameLayout)
        }

        /**
         * A popup variant is used when the arguments force it; both variants share the fragment's
         * toolbars. The hashtag and listener are copied at creation, so pages created before they
         * change keep the old values.
         */
        private fun createArticleDetailsView(): ArticleDetailsView {
            val articleDetailsView = if (forcePopupArticleDetailsView) {
                ArticleDetailsView.PopupArticleDetailsView(requireContext(), null, articleContent.toolbar,
                    articleContent.bottomToolbar, viewLifecycleOwner)
            } else ArticleDetailsView(requireContext(), null, articleContent.toolbar, articleContent.bottomToolbar,
                viewLifecycleOwner)
            articleDetailsView.setNewspaperMode(newspaperMode)
            articleDetailsView.setPdfController(viewModel.pdfController)
            articleDetailsView.setExplicitHashtag(explicitHashtag)
            articleDetailsView.setListener(listener)
            return articleDetailsView
        }

        /**
         * Zero until the first ArticleInit or ArticleLoaded state fills the list.
         */
        override fun getItemCount(): Int {
            return articles.size
        }

        /**
         * Page views are destroyed when RecyclerView recycles their holder.
         */
        override fun onViewRecycled(holder: ArticleViewHolder) {
            super.onViewRecycled(holder)
            holder.view.destroy()
        }

        inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Relies on onCreateViewHolder having added the ArticleDetailsView as the only child
             * of the frame.
             */
            val view = (itemView as FrameLayout).getChildAt(0) as ArticleDetailsView
        }
    }

    /**
     * Returns an empty string when no page view has been found yet.
     */
    override fun getTranslatedLanguageIso(): String = currentArticleView?.translatedLanguageIso ?: ""

    override fun translate(translation: Translation) {
        currentArticleView?.run { translate(translation) }
    }

    /**
     * Read with the same API-level split as mode; null when the arguments are missing or hold no
     * translation.
     */
    val postTranslation: Translation?
        get() {
            val translation = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(TRANSLATION_KEY, Translation::class.java)
                } else {
                    it.getSerializable(TRANSLATION_KEY) as? Translation
                }
            }

            return translation
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        listener?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Injection must come first because the viewModels factory reads viewModelProvider. The view
     * model is initialised only when the host set article before attaching, while reading tracking
     * starts on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        FlowComponent.component.inject(this)
        article?.let { viewModel.init(dataProvider, it, pdfController) }
        viewModel.startTrackingReading()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener?.destroy()
    }

    /**
     * The tag lookup happens only when there is no current view, for example before the first page
     * change or after a service change.
     */
    fun setTranslationBadge(resource: Resource<Boolean>, article: Article) {
        if (currentArticleView == null) {
            currentArticleView = binding.articleContent.viewPager.findViewWithTag<ArticleDetailsView>(article.baseLongArticleId)
        }
        currentArticleView?.apply {
            setTranslationBadge(resource)
            setMode(this@ArticleFragment.mode)
        }
    }
}
