/*
 * Handles the actions raised by an article details view, such as translation, bookmarking,
 * comments, listening, sharing, page view and context menus, by sending them to an
 * ArticlePopupPresenter built in the constructor or by opening dialogs. The views are reached
 * through lambdas that may return null, so most handlers quietly skip their work when a view is
 * missing. showArticle is the main entry point: it records the article and its service, rebinds
 * the tools block, attaches this object as the view's listener and starts the page preview.
 * Handlers that read currentArticle need setArticle or showArticle to have run first. destroy
 * detaches the listener and tears down the presenter.
 */
package com.evsanor.pressreader.android.reading.nativeflow

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.events.ArticleBookmarkEvent
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Image
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.core.sharing.Sharing
import com.evsanor.pressreader.android.core.translation.AutoTranslationType
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import com.evsanor.pressreader.android.mylibrary.OpenNewspaperHelper
import com.evsanor.pressreader.android.mylibrary.OrderHelperBuilder
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.IssueDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentViewFlow
import com.evsanor.pressreader.android.reading.nativeflow.dialog.BookmarkCollectionsDialog
import com.evsanor.pressreader.android.reading.nativeflow.dialog.TranslationLanguagesDialogBuilder
import com.evsanor.pressreader.android.reading.nativeflow.dialog.autotranslate.AutoTranslateAlertDialogBuilder
import com.evsanor.pressreader.android.reading.nativeflow.model.canBookmark
import com.evsanor.pressreader.android.reading.nativeflow.model.quickBookmarkArticle
import com.evsanor.pressreader.android.reading.nativeflow.views.AnimatedPagePreview
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.search.SearchParams
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The view, tools block and preview are passed as suppliers rather than instances, so each call
 * fetches whatever the fragment holds at that moment, which may be null.
 */
abstract class ArticleDetailsViewListenerImpl(
    private val fragment: BaseFragment,
    private val articleDetailsView: () -> ArticleDetailsView?,
    private val articleToolsBlock: () -> ArticleToolsBlock?,
    private val dataProvider: DataProvider?,
    private val animatedPagePreview: () -> AnimatedPagePreview?
) : ArticleDetailsView.Listener {

    /**
     * Assigned only by createPopupPresenter during construction; destroy tears it down but does
     * not clear this reference.
     */
    private var popupPresenter: ArticlePopupPresenter? = null
    /**
     * Starts as the primary service; setArticle replaces it with the service resolved for the
     * article, and sharing and showArticle use that value.
     */
    var service: Service? = ServiceLocator.getInstance().serviceManager.primaryService

    /**
     * Reading this before setArticle throws UninitializedPropertyAccessException, which matters
     * for the no-argument showTranslateMenu, onFullLoaded, showAddCommentView and the presenter's
     * radio object.
     */
    lateinit var currentArticle: Article

    /**
     * This block must stay below the popupPresenter declaration, because initializers run in order
     * and the earlier "= null" would otherwise overwrite the presenter it creates.
     */
    init {
        createPopupPresenter()
    }

    /**
     * Returns without a dialog when there is no view, no article or no original language on the
     * article.
     */
    fun showTranslateMenu(article: Article?) {
        val articleDetailsView = articleDetailsView.invoke() ?: return
        val originalLang: String? = article?.originalLanguageIso

        if (article == null || originalLang == null) {
            return
        }

        val context = articleDetailsView.context
        var showOriginal: TranslationLanguages.Translation? = null

        // The "show original" entry is offered only while the view shows another language; for
        // example, original "de" with view translated to "en" gives an entry labelled
        // Locale("de").displayName followed by the show_original string in parentheses.
        if (articleDetailsView.translatedLanguageIso != null &&
            articleDetailsView.translatedLanguageIso != originalLang
        ) {
            showOriginal = TranslationLanguages.Translation(
                originalLang,
                Locale(originalLang).displayName + String.format(
                    " (%s)",
                    context.getString(R.string.show_original)
                ),
                arrayOf()
            )
        }
        // On a pick, showArticle runs first to reset the current article, service, tools block and
        // listener, and the view is then translated.
        TranslationLanguagesDialogBuilder(context, showOriginal)
            .setStyleId(R.style.Theme_Pressreader_Info_Dialog_Alert)
            .setArticle(article)
            .setSmartFlowMode(articleDetailsView.mode)
            .setLibraryItem(article.issue?.myLibraryItem)
            .setListener { translation ->
                val articleView = this@ArticleDetailsViewListenerImpl.articleDetailsView.invoke()
                if (articleView != null) {
                    showArticle(article, null)
                    articleView.translate(translation)

                    // Without a "show original" entry, the source language is described by the
                    // plain display name, with no suffix.
                    val sourceLanguage =
                        showOriginal
                            ?: TranslationLanguages.Translation(
                                originalLang,
                                Locale(originalLang).displayName,
                                emptyArray()
                            )

                    val autoTranslationRepository =
                        ServiceLocator.getInstance().translationController.autoTranslationRepository
                    // The auto-translation offer appears only in TextView mode, and only when the
                    // repository allows this language pair for article details.
                    if (articleView.mMode == FlowMode.TextView) {
                        if (autoTranslationRepository.canOfferAutoTranslation(
                                sourceLanguage,
                                translation,
                                AutoTranslationType.ARTICLE_DETAILS
                            )
                        ) {
                            showAutoTranslateDialog(context, sourceLanguage, translation!!)
                        }
                    }
                }
            }.build()
    }

    /**
     * Uses currentArticle, so it must already be set.
     */
    override fun showTranslateMenu() {
        showTranslateMenu(currentArticle)
    }

    /**
     * Hides the preview when the article has no issue or no service, and does nothing when the
     * article has no page. Both callers pass 0, so isShow is true, isForward is false and the last
     * argument is false; a direction of 1 with a visible preview would give isForward true and
     * pass true.
     */
    private fun animatePreviewImage(direction: Int, article: Article, service: Service?) {
        val animatedPagePreview = animatedPagePreview.invoke() ?: return
        val issue = article.issue
        if (issue == null || service == null) {
            animatedPagePreview.hide()
            return
        }
        val isShow = direction == 0 || animatedPagePreview.visibility == View.GONE
        val isForward = direction > 0
        article.page?.let { page ->
            animatedPagePreview.animatePagePreview(
                article,
                issue.getPagePreviewUrl(service, page.number),
                isForward,
                !isShow
            )
        }
    }

    /**
     * The listener connects presenter callbacks to this object. Mode falls back to None without a
     * view, a new comment count redraws the view, translation requests go to showTranslateMenu and
     * page clicks go to showPageView, while search and text-view clicks are ignored.
     */
    private fun createPopupPresenter() {
        val popupPresenter = ArticlePopupPresenter(fragment.activity)
        popupPresenter.service = ServiceLocator.getInstance().serviceManager.primaryService
        popupPresenter.setListener(object : ArticlePopupPresenter.Listener {

            override fun getMode(): FlowMode = articleDetailsView.invoke()?.mode ?: FlowMode.None

            // Uses the data provider when present, otherwise the current article, which must then
            // be set.
            override fun getRadioSharedObject(): Any = dataProvider ?: currentArticle

            override fun onSearchArticle(searchParams: SearchParams?) {}
            override fun onUpdateArticleCommentsCount(articleId: String?, count: Int) {
                articleDetailsView.invoke()?.updateView()
            }
            override fun showTranslationDialog(article: Article?, anchor: View?) {
                showTranslateMenu(article)
            }
            override fun onTextViewClicked(article: Article?) {}
            override fun onPageViewClicked(article: Article?) {
                showPageView(article)
            }
        })
        // Only an issue-backed provider supplies a library item, so other providers leave the
        // presenter without one.
        if (dataProvider is IssueDataProvider) {
            popupPresenter.setMyLibraryItem(dataProvider.issueLayout.myLibraryItem)
        }
        this.popupPresenter = popupPresenter
    }

    /**
     * Passes the library item's service name, or null when the article has no issue or no library
     * item, so getByNameOrDefault makes the choice.
     */
    private fun getArticleService(article: Article) = ServiceLocator.getInstance()
        .serviceManager
        .getByNameOrDefault((if (article.issue != null && (article.issue?.myLibraryItem != null)) article.issue
            ?.myLibraryItem?.serviceName else null))

    /**
     * Continue just closes the flow, while Settings opens translation settings through the
     * fragment's router; the analytics flow type is always DOWNLOADED_ARTICLE.
     */
    private fun showAutoTranslateDialog(
        context: Context,
        source: TranslationLanguages.Translation,
        lang: TranslationLanguages.Translation
    ) {
        val listener = object : AutoTranslateAlertDialogBuilder.Listener {
            override fun onContinue() {}
            override fun onSettingsClicked() {
                val navigationController =
                    ServiceLocator.getInstance().navigationController
                navigationController.openOpenTranslationSettings(fragment.routerFragment)
            }
        }

        AutoTranslateAlertDialogBuilder().show(
            context,
            AutoTranslateAlertDialogBuilder.Content(source, lang),
            AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ARTICLE,
            listener
        )
    }

    /**
     * When no tools block exists, nothing happens. Each button captures this article, not
     * currentArticle, so later switches do not retarget an already bound block.
     */
    private fun updateToolsBlock(article: Article) {
        articleToolsBlock.invoke().apply {
            this?.showArticle(article, true, object : ArticleToolsBlock.Listener {
                override fun showListen() {
                    listen(article)
                }

                override fun showBookmarkDialog() {
                    showBookmarkDialog(article)
                }

                override fun showShareMenu() {
                    Sharing.share(fragment.activity, service, article)
                }

                // anchor.x and anchor.y are the view's position inside its parent, rounded to
                // whole pixels, and the popup is placed there with topMenu false.
                override fun showContextMenu(anchor: View) {
                    longPress(
                        article,
                        anchor.x.roundToInt(),
                        anchor.y.roundToInt(),
                        anchor,
                        false
                    )
                }

                override fun showComments() {
                    addCommentsView(article)
                }
            })
        }
    }

    /**
     * A null article is ignored; comments open in text mode only when the view's mode is TextView.
     */
    override fun addCommentsView(article: Article?) {
        article?.apply {
            popupPresenter?.showComments(this, null, articleDetailsView.invoke()?.mode == FlowMode.TextView)
        }
    }

    /**
     * The order is: clear the newspaper helper, detach from the view, then destroy the presenter.
     */
    fun destroy() {
        OpenNewspaperHelper.clear()
        stopListening()
        popupPresenter?.destroy()
    }

    private fun stopListening() {
        articleDetailsView()?.setListener(null)
    }

    /**
     * Both dismiss directions pop the back stack in the same way.
     */
    override fun dismissDown() {
        fragment.popBackStack(0, null)
    }

    override fun dismissUp() {
        fragment.popBackStack(0, null)
    }

    override fun hideAddCommentView() {
        popupPresenter?.hideComments()
    }

    override fun listen(article: Article?) {
        popupPresenter?.openRadioActivity(article)
    }

    override fun longPress(
        article: Article?,
        x: Int,
        y: Int,
        anchor: View?,
        topMenu: Boolean
    ) {
        articleDetailsView.invoke()
        popupPresenter?.showArticlePopup(article, x, y, anchor, topMenu, false)
    }

    /**
     * The host must forward activity results here so that the presenter can finish flows it
     * started.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        popupPresenter?.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Loads for articles other than the current one, compared by longArticleId, are ignored, so a
     * late load cannot animate a stale preview.
     */
    override fun onFullLoaded(article: Article) {
        if (currentArticle.longArticleId == article.longArticleId) {
            animatePreviewImage(0, article, getArticleService(article))
        }
    }

    /**
     * The data provider is told about each article set here; showArticle and showTranslationBadge
     * both pass through this method.
     */
    fun setArticle(article: Article) {
        currentArticle = article
        service = getArticleService(article)
        dataProvider?.updateLoadedArticle(article)
    }

    override fun showAddCommentView(view: AddCommentViewFlow?) {
        popupPresenter?.showComments(currentArticle, null, articleDetailsView.invoke()?.mode == FlowMode.TextView)
    }

    /**
     * setArticle runs first, so the view and the preview receive the article's own service instead
     * of the previous one.
     */
    fun showArticle(article: Article, topImage: Image?) {
        setArticle(article)
        updateToolsBlock(article)
        articleDetailsView()?.apply {
            setListener(this@ArticleDetailsViewListenerImpl)
            showArticle(article, service, null, topImage, mode, null)
        }
        animatePreviewImage(0, article, service)
    }

    /**
     * Permission is checked against the primary service, not the article's. With no service, or
     * one that cannot bookmark, authorization opens (only when a view exists) and nothing is
     * bookmarked.
     */
    override fun showBookmarkDialog(article: Article?) {
        val service = ServiceLocator.getInstance().serviceManager.primaryService
        if ((service == null || !canBookmark(service))) {
            articleDetailsView()?.apply {
                ServiceLocator.getInstance().navigationController
                    .openAuthorization(context)
            }
            return
        }
        // The collections dialog is used when the feature is on; without a view the method
        // returns. The quick-bookmark branch runs only when takeIf yields null, which means the
        // feature is off or there is no article.
        article?.takeIf{ ServiceLocator.getInstance().appConfiguration.features.isBookmarksDialogEnabled}?.apply {
            articleDetailsView()?.let {
                val bookmarksDialog =
                    BookmarkCollectionsDialog(it.context, service, null, collections, this)
                bookmarksDialog.show()
            } ?: return
        } ?: article?.apply {
            // Quick bookmark single article. Disabled by Bookmarks dialog option
            quickBookmarkArticle(service, this) {
                // The views showing the article redraw its bookmark from the local state.
                RxBus.getDefault().postEvent(ArticleBookmarkEvent(this))
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{
                    // After a failure the event is posted again so that views redraw from local
                    // state, and a network error toast appears when a view exists.
                    RxBus.getDefault().postEvent(ArticleBookmarkEvent(this))
                    articleDetailsView()?.let {
                        Toast.makeText(
                            it.context,
                            R.string.error_network_error, Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        }
    }

    /**
     * Needs both an article and an issue. The newspaper is identified by the issue's cid and date,
     * and the page number defaults to 0 when the article has no page.
     */
    override fun showPageView(article: Article?) {
        article?.run {
            issue?.run {
                NewspaperInfo.fromCidAndDate(cid, date).let {
                    it.articleId = mArticleUId?.toString()
                    it.pageNumber = page?.mNumber ?: 0
                    OpenNewspaperHelper.openNewspaper(
                        fragment.activityAsBase,
                        OrderHelperBuilder.Options(it).setWaitForReady(true)
                            .setProcessAfterSignIn(true)
                            .setLongPaymentFlow(true)
                    )
                }
            }
        }
    }

    override fun showProgressDialog(show: Boolean) {
        if (show)
            popupPresenter?.initProgressDialog()
        else
            popupPresenter?.dismissProgressDialog()
    }

    /**
     * The resource is not read; the call only makes this article current and re-resolves its
     * service.
     */
    override fun showTranslationBadge(resource: Resource<Boolean>, article: Article) {
        setArticle(article)
    }
}
