/*
 * Builds and wires a row of article tool icons (share, comment, bookmark, font, listen, more)
 * inside this FrameLayout. showArticle must run before anything else that touches the article,
 * because it sets the article and its actions config, then sets each icon's visibility, enabled
 * state, tint and click handler. Clicks go out through the Listener, or open authorization when
 * the article needs it. The bookmark tint is refreshed from three places: a collections request,
 * bookmark events on RxBus, and the end of any running layout transition. All Rx work lives in one
 * CompositeDisposable, which is cleared on detach and at each showArticle.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.core.events.ArticleBookmarkEvent
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.utils.ArticleUtils
import com.evsanor.pressreader.android.databinding.ArticleToolsBlockBinding
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.reading.SmartPopupActionsConfig
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService
import com.evsanor.pressreader.android.reading.nativeflow.dialog.FontSettingsDialog
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class ArticleToolsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The injected fields are filled by the inject call in init, so they are usable from
     * construction onward.
     */
    @Inject
    lateinit var collectionsService: CollectionsDataService
    @Inject
    lateinit var config: AppConfiguration
    @Inject
    lateinit var serviceManager: ServiceManager
    @Inject
    lateinit var userSettings: UserSettings
    /**
     * Set only by showArticle; setBookmarkIconTint reads both, so calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var article: Article
    private lateinit var actionsConfig: SmartPopupActionsConfig
    private val subscriptions = CompositeDisposable()
    val binding: ArticleToolsBlockBinding

    private val shareButton: ImageView
        get() = binding.toolsShareIcon
    private val commentButton: ImageView
        get() = binding.toolsCommentIcon
    private val bookmarkButton: ImageView
        get() = binding.toolsBookmarkIcon
    private val fontButton: ImageView
        get() = binding.toolsFontIcon
    private val listenButton: ImageView
        get() = binding.toolsListenIcon
    private val moreButton: ImageView
        get() = binding.toolsMoreIcon
    /**
     * Looked up from the ServiceLocator on every access, not cached.
     */
    private val pageController: NavigationController
        get() = ServiceLocator.getInstance().navigationController
    private val transitionGroup: ViewGroup
        get() = binding.toolsRoot

    init {
        // Injection runs before inflation; inflate attaches the binding root as a child of this
        // view.
        ServiceLocator.getInstance().serviceComponent.inject(this)
        val inflater = LayoutInflater.from(getContext())
        binding = ArticleToolsBlockBinding.inflate(inflater, this, true)
    }

    /**
     * Returns true when there is no connection, after showing a long toast, so callers return
     * early on true.
     */
    private fun checkInternet(): Boolean {
        val hasConnection: Boolean =
            NetworkConnectionManager.isNetworkAvailable()
        if (!hasConnection) {
            Toast.makeText(
                context,
                getContext().getString(R.string.error_problem_internet_connection),
                Toast.LENGTH_LONG
            ).show()
            return true
        }
        return false
    }

    private fun onBookmarkChanged() {
        setBookmarkIconTintAfterTransition()
    }

    /**
     * A bookmarked article (bookmarkId set or collections present) shows the filled icon in
     * colorPrimary whatever the connection; otherwise it shows the outline icon, tinted as enabled
     * only when bookmarks are allowed and the device is online.
     */
    private fun setBookmarkIconTint() {
        val hasConnection: Boolean =
            NetworkConnectionManager.isNetworkAvailable()
        if (null != article.bookmarkId || article.hasCollections()) {
            bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled)
            bookmarkButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_bookmark)
            setIconEnabledTint(actionsConfig.bookmarks && hasConnection, bookmarkButton)
        }
    }

    /**
     * endTransition fires once per animated child, so the tint is applied only after the last one,
     * when the transition stops running; removing the listener keeps it a one-shot. With no
     * running transition, the tint is set at once.
     */
    private fun setBookmarkIconTintAfterTransition() {
        val layoutTransition: LayoutTransition? =
            transitionGroup.layoutTransition
        if (layoutTransition != null && layoutTransition.isRunning) {
            layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {
                override fun startTransition(
                    transition: LayoutTransition,
                    container: ViewGroup,
                    view: View,
                    transitionType: Int,
                ) {
                }

                override fun endTransition(
                    transition: LayoutTransition,
                    container: ViewGroup,
                    view: View,
                    transitionType: Int,
                ) {
                    if (!transition.isRunning) {
                        transition.removeTransitionListener(this)
                        setBookmarkIconTint()
                    }
                }
            })
        } else {
            setBookmarkIconTint()
        }
    }

    private fun setIconEnabledTint(isAvailable: Boolean, icon: ImageView) {
        val colorRes: Int =
            if (isAvailable) R.color.colorOnSecondary else R.color.colorTextSecondary
        icon.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    private fun showFontsMenu() {
        FontSettingsDialog(context).show()
    }

    /**
     * clear() rather than dispose() leaves the container usable, so a later showArticle can add
     * new subscriptions.
     */
    override fun onDetachedFromWindow() {
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

    fun showArticle(
        article: Article,
        isOnlineFeed: Boolean,
        listener: Listener
    ) {
        this.article = article
        actionsConfig =
            SmartPopupActionsConfig.createInstance(article, serviceManager.primaryService)
        val hasConnection: Boolean =
            NetworkConnectionManager.isNetworkAvailable()
        // Enabled state and tint reflect the connection at bind time only; the click handler
        // checks the connection again.
        shareButton.visibility = if (actionsConfig.generalSharing) VISIBLE else GONE
        shareButton.isEnabled = hasConnection
        setIconEnabledTint(hasConnection, shareButton)
        shareButton.setOnClickListener {
            if (checkInternet()) return@setOnClickListener
            // Without the smart-action permission on the primary service, a share tap goes to
            // authorization instead of the menu.
            if (!ArticleUtils.isSmartActionEnabled(serviceManager.primaryService)) {
                pageController.openAuthorization(context)
                return@setOnClickListener
            }
            listener.showShareMenu()
        }
        // The comment tint below is applied in both branches, even when the button is hidden.
        if (!config.features.isCommentsEnabled) {
            commentButton.visibility = GONE
        } else {
            commentButton.visibility = if (article.isCommentingEnabled) VISIBLE else GONE
            commentButton.isEnabled = hasConnection
        }
        setIconEnabledTint(
            article.isCommentingEnabled && hasConnection,
            commentButton
        )
        commentButton.setOnClickListener { listener.showComments() }
        // The generic bookmark tint applied further down overrides this one, and the state-based
        // tint is restored later by setBookmarkIconTintAfterTransition.
        setBookmarkIconTint()
        if (config.features.isBookmarksEnabled) {
            if (actionsConfig.bookmarks) {
                bookmarkButton.visibility = VISIBLE
                bookmarkButton.isEnabled = actionsConfig.bookmarks && hasConnection
            } else {
                bookmarkButton.visibility = GONE
            }
        } else {
            bookmarkButton.visibility = GONE
        }
        setIconEnabledTint(actionsConfig.bookmarks && hasConnection, bookmarkButton)
        bookmarkButton.setOnClickListener { listener.showBookmarkDialog() }
        fontButton.setOnClickListener { showFontsMenu() }
        // True when one of the share, comment or bookmark slots is free, or on tablets; the listen
        // icon then sits in the row instead of the More menu.
        val isSplitBlock = isShowingListenButton(article, actionsConfig, config)
        listenButton.visibility = if (actionsConfig.listening && isSplitBlock
        ) VISIBLE
        else GONE
        listenButton.setOnClickListener {
            // Authorization is required only when the article's issue is not in My Library, the
            // channel feed access mode is not Free, and the primary service is a device account.
            val notSavedToMyLibrarys =
                article.issue == null || article.issue?.myLibraryItem == null
            val config: AppConfiguration =
                ServiceLocator.getInstance().appConfiguration
            if (notSavedToMyLibrarys && config.readingSettings.channelFeedArticleAccessMode != AppConfiguration.ChannelFeedAccessMode.Free) {
                val primaryService: Service? = serviceManager.getPrimaryService()
                if (primaryService != null && primaryService.isDeviceAccount) {
                    pageController.openAuthorization(context)
                    return@setOnClickListener
                }
            }
            listener.showListen()
        }
        moreButton.setOnClickListener { v: View ->
            listener.showContextMenu(
                v
            )
        }
        // Counts actions reachable only through More. Example: copying only, in an online feed,
        // gives 1, so More shows; with no such actions in an online feed it gives 0 and More is
        // hidden. A non-online feed always adds 1.
        val otherActionsCount =
            (if (actionsConfig.copying) 1 else 0) + (if (actionsConfig.voting) 1 else 0) + (if (actionsConfig.translate) 1 else 0) + (if (actionsConfig.listening && !isSplitBlock) 1 else 0) + if (isOnlineFeed) 0 else 1
        moreButton.visibility = if (otherActionsCount == 0) GONE else VISIBLE

        // Horizontal padding
        val iconRow = getChildAt(0) as LinearLayout
        var i = 0
        // Removes spacers left by an earlier showArticle. The index advances only when nothing is
        // removed, because a removal shifts the next child into index i.
        while (i < iconRow.childCount) {
            if (iconRow.getChildAt(i) is Space) {
                iconRow.removeViewAt(i)
                continue
            }
            i++
        }
        // With zero width and weight 1, every spacer gets an equal share of the free width, so the
        // visible icons end up evenly spread.
        val leadingSpace = Space(context)
        val layoutParams = LinearLayout.LayoutParams(0, 1, 1f)
        leadingSpace.layoutParams = layoutParams
        iconRow.addView(leadingSpace, 0)
        // Starts after the leading spacer and inserts a spacer after each visible child; ++c plus
        // c++ skip the new spacer. Example: [lead, A, B(gone), C] becomes [lead, A, sp, B, C, sp].
        var c = 1
        while (c < iconRow.childCount) {
            if (iconRow.getChildAt(c).visibility == VISIBLE) {
                val spacer = Space(context)
                val spacerParams = LinearLayout.LayoutParams(0, 1, 1f)
                spacer.layoutParams = spacerParams
                iconRow.addView(spacer, ++c)
            }
            c++
        }
        // Restores the bookmark tint after the generic tint above, waiting for any running layout
        // transition.
        setBookmarkIconTintAfterTransition()
        // Drops subscriptions from the previous article so they cannot retint this icon.
        subscriptions.clear()
        // The collections are fetched only when the article has none yet; parsed results feed
        // hasCollections, and errors are only logged.
        if (!article.hasCollections()) {
            subscriptions.add(
                collectionsService.getArticleCollections(
                    serviceManager.primaryService,
                    this.article.baseLongArticleId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { `object` -> `object`.getAsJsonObject().getAsJsonArray("collections") }
                    .subscribe({ jsonArray ->
                        this.article.parseCollections(
                            jsonArray
                        )
                        setBookmarkIconTintAfterTransition()
                    }) { e -> Timber.e(e) }
            )
        }
        // Bookmark changes for the same longArticleId refresh the tint; events for other articles
        // are filtered out.
        subscriptions.add(
            RxBus.getDefault().observerFor(ArticleBookmarkEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.article.longArticleId == article.longArticleId }
                .subscribe { onBookmarkChanged() }
        )
    }

    /**
     * Implemented by the host, which receives every tool action except the font dialog.
     */
    interface Listener {
        fun showShareMenu()
        fun showComments()
        fun showBookmarkDialog()
        fun showListen()
        fun showContextMenu(anchor: View)
    }

    companion object {
        /**
         * Example: sharing allowed, comments enabled and the article commentable, bookmarks
         * enabled, on a phone gives false, so listening is counted under More instead.
         */
        @JvmStatic
        fun isShowingListenButton(
            article: Article,
            instance: SmartPopupActionsConfig,
            config: AppConfiguration
        ): Boolean {
            return !instance.generalSharing
                    || !config.features.isCommentsEnabled
                    || (config.features.isCommentsEnabled
                    && !article.isCommentingEnabled)
                    || !config.features.isBookmarksEnabled
                    || GlobalConfiguration.isTablet()
        }
    }
}
