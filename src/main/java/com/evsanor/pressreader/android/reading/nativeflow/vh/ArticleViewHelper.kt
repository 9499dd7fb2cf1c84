/*
 * Binds article data onto feed card views found by id under a root view, and formats related text
 * such as post ages, issue dates and search highlights. The full bindArticle fills the masthead
 * status, date or byline, tags, similar and comments buttons, title, description and top image,
 * and most steps quietly skip a child id the layout lacks. The title step defers the description
 * until the title has been laid out, because the description's line budget is whatever the title
 * leaves free. The three masthead overloads all end in the title-and-URL form, which loads the
 * image with Glide as a left compound drawable. The only shared state is the app configuration,
 * read once when the object is first used.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.catalog.MastheadInfo
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropInsideTransformation
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Issue
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager
import com.evsanor.pressreader.android.reading.nativeflow.views.TagsPanel
import com.evsanor.pressreader.android.util.isDarkMode

import io.reactivex.internal.disposables.DisposableContainer

import java.util.Date
import java.util.Locale
import java.util.UnknownFormatConversionException

import timber.log.Timber

object ArticleViewHelper {
    /**
     * Read once from the service locator at object initialisation, so later configuration swaps
     * are not seen here; bindTitle reads the locator directly instead.
     */
    private val appConfiguration: AppConfiguration = ServiceLocator.getInstance().appConfiguration

    @Deprecated("Decided to always show description")
    fun bindArticle(
        listener: FlowListener,
        view: View,
        article: Article,
        showDescription: Boolean,
        maxLines: Int,
        config: ArticleCardView.Config,
        ) {
        // Without an issue, the status and status_line2 views are not touched here and keep
        // whatever text and visibility they had before.
        article.issue?.also { issue ->
            val status = view.findViewById<TextView>(R.id.status)
            if (config.hideIssueTitle) {
                status.visibility = View.GONE
            } else {
                bindSourceImage(
                    issue,
                    status
                )
                status.visibility = View.VISIBLE
            }
            // Either the byline or publication name or the issue date goes into status_line2, but
            // the post date written further down replaces it whenever the article's source has a
            // creation date.
            if (config.showIssueAuthorOrPublicationNameInsteadDate) {
                bindAuthorOrPublicationName(view, article)
            } else {
                bindDate(view, issue)
            }
        }
        bindTags(listener, view, article)
        bindSimilar(listener, view, article, config)
        bindComments(listener, view, article, config);
        // Runs before bindArticleImage and registers a one-shot layout listener, so the
        // description is filled in later, after the title's line count is known.
        bindTitle(listener, view, article, showDescription, maxLines, config)
        bindArticleImage(
            view, article
        )
        view.findViewById<TextView>(R.id.status_line2)?.also { statusLine2 ->
            article.source?.created?.also { created ->
                statusLine2.text = getPostDate(view.context, created)
            }
        }
        (view as ViewGroup).setOnClickListener { listener.showArticle(article) }
    }

    /**
     * Chooses the white masthead in dark mode or when isWhite is set, and the colour one
     * otherwise, both sized to the feed masthead height, then passes its URL to the title-and-URL
     * overload.
     */
    fun bindSourceImage(issue: Issue, textView: TextView, isWhite:Boolean = false) {
        val isDarkTheme =
            textView.context.isDarkMode()
        val sizeInPixel =
            textView.context.resources.getDimensionPixelOffset(R.dimen.feed_source_masthead_height)
        val mastheadImage =
            if (isWhite || isDarkTheme) issue.getWhiteMasthead(sizeInPixel) else issue.getColorMasthead(
                sizeInPixel
            )
        bindSourceImage(
            issue.title,
            mastheadImage,
            textView
        )
    }

    /**
     * Unlike the Issue overload, the masthead URL is built asynchronously from an image id;
     * success and error both end in the title-and-URL overload, the error case with no URL.
     */
    fun bindSourceImage(subscriptions: DisposableContainer, newspaper: Newspaper, textView: TextView, isWhite:Boolean = false) {
        val isDarkTheme =
            textView.context.isDarkMode()
        val mastheadImage =
            if (isWhite || isDarkTheme) newspaper.mastHead?.whiteImageId else newspaper.mastHead?.colorImageId
        val sizeInPixel =
            textView.context.resources.getDimensionPixelOffset(R.dimen.feed_source_masthead_height)

        if (mastheadImage != null) {
            val singleImage = MastheadInfo.MastheadUrlBuilder
                .getUrl(mastheadImage, sizeInPixel)
            // The subscription is added to the caller's container so it can be disposed with the
            // owner. On error the view shows only the title.
            subscriptions.add(
                singleImage
                    .subscribe(
                        { url -> bindSourceImage(newspaper.title, url.toString(), textView) },
                        { bindSourceImage(newspaper.title, null, textView) })
            )
        } else {
            bindSourceImage(newspaper.title, null, textView)
        }

    }

    /**
     * The title is set and old drawables removed before the load starts, so the text shows while
     * the bitmap downloads and stays alone if the load fails.
     */
    fun bindSourceImage(issueTitle: String?, mastheadUrl: String?, textView: TextView) {
        val context = textView.context
        if (mastheadUrl != null) {
            textView.text = issueTitle
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            Glide.with(context).asBitmap()
                .load(mastheadUrl)
                .override(Target.SIZE_ORIGINAL)
                .into(object : CustomViewTarget<TextView, Bitmap>(textView) {
                    // Clearing and failure leave the view as it is; on failure the title set
                    // before loading remains the only content.
                    override fun onResourceCleared(placeholder: Drawable?) = Unit

                    override fun onLoadFailed(errorDrawable: Drawable?) = Unit

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            BitmapDrawable(context.resources, resource),
                            null,
                            null,
                            null
                        )

                        textView.compoundDrawablePadding = GlobalConfiguration.getDimensionSize(8)
                        val drawableMaxWith =
                            context.resources.getDimensionPixelOffset(R.dimen.feed_source_max_icon_width)

                        // A zero max-width dimension or a wider bitmap clears the text so only the
                        // masthead image is left; with a max of 120 px, a 300 px wide masthead
                        // hides the title while a 100 px one keeps it beside the image.
                        if (drawableMaxWith == 0 || resource.width > drawableMaxWith) {
                            textView.text = "" // too wide lets show only text
                        }
                    }
                })
        } else {
            // Removes any masthead left on a reused view from an earlier binding, and cancels its
            // request so a late result cannot put it back.
            Glide.with(context).clear(textView)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            textView.text = issueTitle
        }
    }

    /**
     * The default size comes from a string tag under R.id.defaultTextSize; no tag parses as "0"
     * and selects the manager's default appearance, while a tag of "18" passes 18; a tag that is
     * not a decimal integer makes parseInt throw NumberFormatException.
     */
    private fun adjustTextSizes(title: TextView?, description: TextView?) {
        if (title != null) {
            val textSizeKey = title.getTag(R.id.defaultTextSize) as? String
            val defaultTitleSize = Integer.parseInt(textSizeKey ?: "0")
            if (defaultTitleSize > 0) {
                ArticleFontSizeManager.setAnchorTitleAppearance(title, defaultTitleSize)
            } else {
                ArticleFontSizeManager.setAnchorTitleAppearance(title)
            }
        }

        if (description != null) {
            val textSizeKey = description.getTag(R.id.defaultTextSize) as? String
            val defaultSize = Integer.parseInt(textSizeKey ?: "0")
            if (defaultSize > 0) {
                ArticleFontSizeManager.setPreviewTextAppearance(description, defaultSize)
            } else {
                ArticleFontSizeManager.setPreviewTextAppearance(description)
            }
        }
    }

    /**
     * The old drawable is cleared first so a previous article's image is not shown while loading;
     * the full request passes 800 to the loader factory and the thumbnail request omits it, and
     * both use the same top-crop transformation, with a cross-fade into the full image. Without a
     * top image the view is left untouched.
     */
    private fun bindArticleImage(
        root: View,
        article: Article
    ) {
        val imageView = root.findViewById<ImageView>(R.id.image)
        if (imageView != null && article.topImage != null) {
            imageView.setImageDrawable(null)
            Glide.with(imageView).load(
                ArticleImageLoaderFactory.create(
                    null,
                    article.topImage,
                    800
                )
            )
                .apply(RequestOptions.bitmapTransform(TopCropInsideTransformation()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(
                    Glide.with(imageView)
                        .load(
                            ArticleImageLoaderFactory.create(
                                null,
                                article.topImage
                            )
                        )
                        .apply(RequestOptions.bitmapTransform(TopCropInsideTransformation()))
                )
                .into(imageView)
        }
    }

    /**
     * Shows the description with a four-line budget shared by title and description; a null config
     * falls back to a default Config.
     */
    fun bindArticle(listener: FlowListener, view: View, article: Article, config: ArticleCardView.Config? = ArticleCardView.Config()) {
        bindArticle(
            listener,
            view,
            article,
            true,
            4,
            config ?: ArticleCardView.Config()
        )
    }

    /**
     * Same as the overload above but with the caller's line budget.
     */
    fun bindArticle(listener: FlowListener, view: View, article: Article, maxLines: Int, config: ArticleCardView.Config?) {
        bindArticle(
            listener, view, article, true, maxLines,
            config ?: ArticleCardView.Config()
        )
    }

    private fun bindAuthorOrPublicationName(root: View, article: Article) {
        val tvStatusLine2 = root.findViewById<TextView>(R.id.status_line2)
        tvStatusLine2?.also {
            // Falls back from byline text to the issue title and then to an empty string, so the
            // view never keeps stale text here.
            it.text = article.byline?.text ?: article.issue?.title ?: ""
        }
    }

    private fun bindComments(listener: FlowListener, root: View, article: Article, config: ArticleCardView.Config) {
        val button = root.findViewById<TextView>(R.id.status_comments)
        val caption = root.findViewById<TextView>(R.id.status_comments_caption)
        if (button != null) {

            // Both conditions are needed, so an article with 0 comments hides the button even when
            // the comments feature is on.
            val isCommentsEnabled = article.commentsCount > 0
                    && appConfiguration.features.isCommentsEnabled

            if (isCommentsEnabled) {
                button.visibility = View.VISIBLE
                button.text = article.commentsCount.toString()

                button.setOnClickListener { v ->
                    listener.showArticleComments(article, null)
                }
            } else {
                button.visibility = View.GONE
            }

            if (caption != null) {
                // The caption text is the comments string lowercased with the device's default
                // locale.
                caption.text = caption.resources.getString(R.string.comments)
                    .lowercase(Locale.getDefault())
                caption.visibility =
                    if (isCommentsEnabled && !config.hideCommentsCaption) View.VISIBLE else View.GONE

                // Tapping the caption triggers the button's click handler, so both open the same
                // comments screen.
                caption.setOnClickListener {
                    button.callOnClick()
                }
            }
        }
    }

    private fun bindDate(root: View, issue: Issue) {
        val tvStatusLine2 = root.findViewById<TextView>(R.id.status_line2)
        tvStatusLine2?.also {
            it.text = getIssueDate(root.context, issue)
        }
    }

    internal fun bindDescription(
        root: View,
        title: TextView?,
        description: TextView,
        statusFrame: View?,
        smartMenu: View?,
        article: Article,
        articleTextLines: Int,
    ) {
        description.text = article.getPreviewText()
        description.maxLines = articleTextLines
        ArticleFontSizeManager.setPreviewTextAppearance(description)
        adjustViewSizes(title, description, statusFrame, smartMenu)
    }

    private fun bindSimilar(
        listener: FlowListener,
        root: View,
        article: Article,
        config: ArticleCardView.Config
    ) {
        // Shown only when the article has similar articles and the reading settings enable them;
        // the button text formats more_articles with that count.
        root.findViewById<TextView>(R.id.status_similar)?.also { similarButton ->
            val showSimilarStories =
                article.mSimilarsCount > 0 && appConfiguration.readingSettings.showSimilarArticle
            if (showSimilarStories) {
                similarButton.visibility = View.VISIBLE
                similarButton.text =
                    similarButton.resources.getString(R.string.more_articles, article.mSimilarsCount)
                similarButton.setOnClickListener { listener.showSimilar(article) }
            } else {
                similarButton.visibility = View.GONE
            }
            // The caption is shown only alongside the button and when the config does not hide it,
            // and a tap on it forwards to the button.
            root.findViewById<TextView>(R.id.status_similar_caption)?.also {
                it.visibility =
                    if (showSimilarStories && !config.hideSimilarStoriesCaption) View.VISIBLE else View.GONE
                it.setOnClickListener { similarButton.callOnClick() }
            }
        }
    }

    private fun bindTags(listener: FlowListener, anchor: View, article: Article) {
        val tagsPanel = anchor.findViewById<TagsPanel>(R.id.tags_panel) ?: return

        if (article.tags.isEmpty()) {
            // INVISIBLE rather than GONE keeps the panel's space in the layout when the article
            // has no tags.
            tagsPanel.visibility = View.INVISIBLE
        } else {
            tagsPanel.visibility = View.VISIBLE
        }
        tagsPanel.isClickable = true
        tagsPanel.setExplicitTextSize(GlobalConfiguration.getScaledSize(14).toFloat())
        tagsPanel.setTags(article.tags)
        // Tapping a tag opens a home feed section built from that tag.
        tagsPanel.setListener { tag ->
            listener.showSection(
                HomeFeedSection(tag)
            )
        }
    }

    /**
     * Posts the re-layout on the title's message queue with a 1 ms delay, so it runs after the
     * current pass finishes; with a null title nothing is scheduled, even for the other views.
     */
    internal fun adjustViewSizes(
        title: TextView?, description: TextView?, statusFrame: View?, smartMenu: View?) {
        title?.apply {
            postDelayed({
                    invalidate()
                    requestLayout()
                    description?.invalidate()
                    description?.requestLayout()
                    statusFrame?.invalidate()
                    statusFrame?.requestLayout()
                    smartMenu?.invalidate()
                    smartMenu?.requestLayout()
                }, 1L)
        }
    }

    private fun bindTitle(
        listener: FlowListener,
        root: View,
        article: Article,
        showDescription: Boolean,
        articleTextLines: Int,
        config: ArticleCardView.Config
    ) {
        val tvTitle = root.findViewById<TextView>(R.id.title)
        val tvDescription = root.findViewById<TextView>(R.id.description)
        val statusFrame = root.findViewById<View>(R.id.status_frame)
        val smartMenu = root.findViewById<ImageView>(R.id.image_contextMenu)
        // The context-menu handler is set whether or not the icon is later restyled as a bookmark.
        smartMenu?.setOnClickListener { listener.showFullContextMenu(article, it) }

        // In smart-edition mode with bookmarks enabled, the status frame is hidden and the menu
        // icon becomes a bookmark: filled and green when the article has a bookmark id or belongs
        // to a collection, outlined and light grey otherwise.
        if (ServiceLocator.getInstance().appConfiguration.appMode.isSmartEdition && config.showBookmarks) {
            statusFrame?.visibility = View.GONE
            val hasBookmark = article.bookmarkId != null || article.hasCollections()
            if (smartMenu != null) {
                smartMenu.setImageResource(if (hasBookmark) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark)
                smartMenu.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            smartMenu.context,
                            if (hasBookmark) R.color.pressreader_main_green else R.color.grey_light
                        ), PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }
        // Sizes are applied before the text is set, so the layout pass that reports the line count
        // already uses the final text size.
        adjustTextSizes(tvTitle, tvDescription)

        if (tvTitle != null) {
            // Registered before the title text is set, so the layout caused by the new text fires
            // it; it removes itself on first call, making it one-shot per bind.
            tvTitle.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    tvTitle.removeOnLayoutChangeListener(this)
                    // the description gets the lines the laid out title leaves free
                    if (showDescription && tvDescription != null) {
                        bindDescription(
                            root,
                            tvTitle,
                            tvDescription,
                            statusFrame,
                            smartMenu,
                            article,
                            articleTextLines - tvTitle.lineCount
                        )
                    }
                }
            })
        }
        tvTitle?.text = article.title?.text ?: ""
        // Reserves one line for the description when it is shown, so a budget of 4 caps the title
        // at 3 lines.
        tvTitle?.maxLines = when {
            showDescription -> articleTextLines - 1
            else -> articleTextLines
        }
    }

    /**
     * The singular string is picked only for exactly one hour.
     */
    private fun hoursPast(hours: Int) =
        if (hours == 1) R.string.hour_ago else R.string.hours_ago

    /**
     * Formats the issue date with every month and weekday name abbreviated.
     */
    fun getIssueDate(context: Context, issue: Issue): CharSequence =
        DateUtils.formatDateTime(
            context,
            issue.date.time,
            DateUtils.FORMAT_ABBREV_ALL
        )

    fun getPostDate(context: Context, date: Date): String {
        val millis = date.time
        return try {
            val now = System.currentTimeMillis()
            // Integer division floors the elapsed minutes; a date in the future gives a negative
            // count, which falls into the minutes branch.
            val minutes = (now - millis) / 60000

            // Under 60 minutes gives a minutes string, under 24 hours a floored hour count, and
            // anything older a medium date; a post from 150 minutes ago gives hours = 2 and the
            // plural hours string.
            if (minutes < 24 * 60) {
                if (minutes < 60) {
                    context.resources.getString(R.string.minutes_ago, minutes)
                } else {
                    val hours = minutes / 60
                    context.resources.getString(hoursPast(hours.toInt()), hours)
                }
            } else DateFormat.getMediumDateFormat(context).format(millis)
        } catch (e: UnknownFormatConversionException) {
            Timber.tag("ArticleViewHelper").e(e)
            ""
        }
    }

    /**
     * Highlights matches with background spans: with tokens, the first token as exact text and the
     * rest as word prefixes; otherwise the whole phrase as exact text. With neither, it returns
     * the text unchanged.
     */
    fun highlightSearchTokensIfNeeded(
        context: Context,
        text: String,
        searchPhrase: String,
        searchTokens: List<String>?,
        maxTextLength: Int = 0 // 0 is unlimited
    ): Spannable {
        if ((searchTokens?.isNotEmpty() == true || searchPhrase.isNotEmpty())) {
            // The AND caps the highlight colour's alpha at 0x66, so an opaque colour becomes about
            // 40% opaque while its RGB stays the same.
            val textColor = ContextCompat.getColor(context, R.color.highlight_link) and 0x66FFFFFF

            // Soft hyphens are removed so they cannot split a match; span offsets refer to this
            // stripped text, not to the input.
            var inputText = text.replace("\u00AD", "") // drop SHY (hidden character)
            var spannable = SpannableString(inputText)
            var start = 0
            if (!searchTokens.isNullOrEmpty()) { // // search query has multiple words
                //first part is exact search
                if (maxTextLength > 0) {
                    // Finds the earliest position of any token, using the text length for tokens
                    // that are not found, so no match leaves the index at the length.
                    val index = searchTokens.map { token ->
                        inputText.indexOf(token, ignoreCase = true).let { if (it == -1) inputText.length else it }
                    }.minOrNull() ?: inputText.length

                    val moveTextWindowOffset = maxTextLength/4
                    // When that match lies beyond three quarters of the window, the text start is
                    // cut so the match lands at that point; with maxTextLength 200 the offset is
                    // 50, a match at 400 cuts from 250, and the match then sits at 151 after the
                    // ellipsis. The end of the text is not trimmed.
                    if (index < inputText.length && index > maxTextLength - moveTextWindowOffset) {
                        inputText = inputText.substring(index - maxTextLength + moveTextWindowOffset)
                        inputText = "…" + inputText;
                        spannable = SpannableString(inputText)
                    }
                }
                var boldText = searchTokens[0]
                var indexOfToken = 0
                // Each search resumes after the previous match, so overlapping matches are not
                // highlighted: "aa" in "aaa" marks only the first two characters.
                while ((inputText.indexOf(boldText, start, ignoreCase = true)).also {
                        indexOfToken = it
                    } >= 0) {
                    spannable.setSpan(BackgroundColorSpan(textColor), indexOfToken,
                        indexOfToken + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = indexOfToken + boldText.length
                }

                //second part is prefix search
                if (searchTokens.size > 1) {
                    // For tokens ["new", "pre"] this builds (?<=\s|^)(?:pre)\w*, which marks all
                    // of "press" in "the press" but nothing in "express".
                    val generatedPattern = searchTokens.subList(1, searchTokens.size)
                        .joinToString(prefix = "(?<=\\s|^)(?:", separator = "|", postfix = ")\\w*") {
                            Regex.escape(it)
                        }
                    boldText = generatedPattern

                    val matchResults = Regex(boldText, RegexOption.IGNORE_CASE).findAll(inputText).toList()
                    matchResults.forEach {
                        val startIndex = it.range.first
                        spannable.setSpan(BackgroundColorSpan(textColor), startIndex,
                            it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else if (searchPhrase.isNotEmpty()) {
                // Reached only when there are no tokens, so the phrase is matched as exact text
                // with no window trimming.
                val boldText = searchPhrase
                var indexOfToken = 0
                while ((inputText.indexOf(boldText, start, ignoreCase = true)).also {
                        indexOfToken = it
                    } >= 0) {
                    spannable.setSpan(BackgroundColorSpan(textColor), indexOfToken,
                        indexOfToken + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = indexOfToken + boldText.length
                }
            }
            return spannable
        }
        return SpannableString(text)
    }
}
