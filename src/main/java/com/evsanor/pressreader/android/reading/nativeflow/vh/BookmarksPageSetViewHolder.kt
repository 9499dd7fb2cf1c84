/*
 * Fills a feed card for a bookmarked page set with page thumbnails, the source masthead, a page
 * count, a date and click handlers. The public bind looks up the newspaper by the page set's cid.
 * If the newspaper or its masthead is missing, it fetches the page set, then its issue info, and
 * builds the title, masthead URL and reading direction from that JSON on the main thread before
 * calling the private bind. Otherwise it calls the private bind at once. Pending requests are held
 * in a CompositeDisposable that clean clears, together with the page view.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.net.IssueService
import com.evsanor.pressreader.android.core.net.PageSetService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.PageSetBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedPage
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedPageSet
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.views.PageSetView
import com.evsanor.pressreader.android.util.isDarkMode
import ep.odyssey.PdfDocumentController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BookmarksPageSetViewHolder private constructor(itemView: View) : FlowItemViewHolder<PageSetBlock>(itemView) {
    companion object {
        /**
         * Inflates without attaching to the parent, as a list adapter expects, and hands the view
         * to the private constructor.
         */
        fun create(parent: ViewGroup?): BookmarksPageSetViewHolder {
            val itemView =
                LayoutInflater.from(parent?.context).inflate(R.layout.article_flow_bookmarks_page_set_item_view, parent, false)
            return BookmarksPageSetViewHolder(itemView)
        }
    }

    private val status = itemView.findViewById<TextView>(R.id.status)
    private val pagesAmount = itemView.findViewById<TextView>(R.id.tv_pages_amount)
    private val date = itemView.findViewById<TextView>(R.id.tv_date)
    private val pages = itemView.findViewById<PageSetView>(R.id.pages_frame)
    private val contextMenu = itemView.findViewById<View>(R.id.image_contextMenu)

    /**
     * Kept from the latest bind so the context-menu click can wrap the page set with it; null
     * before the first bind.
     */
    private var service: Service? = null

    /**
     * Holds the page-set and issue fetch so clean can dispose it and no late callback rebinds a
     * recycled holder.
     */
    private val subscription = CompositeDisposable()

    override fun bind(
        service: Service,
        model: PageSetBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode,
    ) {
        this.service = service

        val bookmarksPageSet = model.pageSet
        val newspaper = ServiceLocator.getInstance().newspaperProvider.getNewspaper(bookmarksPageSet.cid)

        // A catalog entry without a masthead is treated like a missing one, so the masthead comes
        // from the issue JSON instead.
        if (newspaper == null || newspaper.mastHead == null) {

            // Newspaper is not in the catalog: load its details from the issue of the page set
            subscription.add(
                PageSetService.getPageSet(service, bookmarksPageSet.pageSetId)
                    .flatMap { pageSet -> IssueService.getIssueInfo(service, pageSet.asJsonObject["issue"].asString) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ json ->
                        val newspaperJson = json.asJsonObject.get("Newspaper").asJsonObject
                        // Direction and name come from the issue's Newspaper object; a missing key
                        // fails here and falls through to the error handler.
                        val isRightToLeft = newspaperJson.get("IsRightToLeft").asBoolean
                        val title = newspaperJson.get("Name").asString

                        // Masthead height in pixels; dark mode picks the white masthead variant
                        // and light mode the colour one.
                        val dimen = status.context.resources.getDimensionPixelOffset(R.dimen.feed_source_masthead_height)
                        val masthead =
                            if (status.context.isDarkMode()) {
                                Newspaper.buildWhiteMastheadUrl(newspaperJson, dimen)
                            } else {
                                Newspaper.buildColorMastheadUrl(newspaperJson, dimen)
                            }
                        // On any failure the error is logged and the card is still bound, with no
                        // title or masthead and left-to-right pages.
                        bind(bookmarksPageSet, title, masthead, isRightToLeft, listener, articlePreviewLayoutManager)
                    }) { Timber.e(it); bind(bookmarksPageSet, null, null, false, listener, articlePreviewLayoutManager) })

        } else {
            // The catalog path passes the dark-mode flag to a single builder instead of choosing
            // between the two URL helpers.
            val dimen = status.context.resources.getDimensionPixelOffset(R.dimen.feed_source_masthead_height)
            val masthead = Newspaper.buildMastheadUrl(newspaper, dimen, status.context.isDarkMode())
            bind(bookmarksPageSet, newspaper.title, masthead, newspaper.isRightToLeft, listener, articlePreviewLayoutManager)
        }
    }

    private fun bind(
        bookmarksPageSet: BookmarkedPageSet,
        title: String?,
        masthead: String?,
        isRightToLeft: Boolean,
        listener: FlowListener,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
    ) {
        // The page set is drawn without outer padding, since this card sets its own padding below.
        pages.setOuterPaddingNeeded(false)
        pages.build(bookmarksPageSet.pages, bookmarksPageSet.maxPageHeight, isRightToLeft, false, listener, articlePreviewLayoutManager)

        ArticleViewHelper.bindSourceImage(title, masthead, status)

        // Picks the singular format for exactly one page and the plural one otherwise; three pages
        // format the plural string with 3.
        val pageFormatResId = if (bookmarksPageSet.pages.size == 1) {
            R.string.article_flow_bookmarks_page_set_page_amount
        } else {
            R.string.article_flow_bookmarks_page_set_pages_amount
        }
        pagesAmount.text = String.format(pagesAmount.context.getString(pageFormatResId), bookmarksPageSet.pages.size)

        // Several pages get the stacked background plus right and bottom padding so it shows
        // behind the pages. A single page resets both, because a recycled holder may still carry
        // them.
        var backgroundId = android.R.color.transparent
        if (bookmarksPageSet.pages.size > 1) {
            backgroundId = R.drawable.bookmarks_multiple_page_set_background
            pages.setPadding(0, 0, GlobalConfiguration.getDimensionSize(2), GlobalConfiguration.getDimensionSize(2))
        } else {
            pages.setPadding(0, 0, 0, 0)
        }
        pages.setBackgroundResource(backgroundId)

        // The first page must exist and be a BookmarkedPage, or this cast throws; its display date
        // stands for the whole set.
        date.text = (bookmarksPageSet.pages[0] as BookmarkedPage).displayDate

        // Opens the newspaper at the first page's issue date and page number.
        itemView.setOnClickListener {
            try {
                val page = bookmarksPageSet.pages[0] as BookmarkedPage
                val newspaperInfo = NewspaperInfo().apply {
                    this.cid = page.cid
                    // A date that fails to parse throws here and is only logged by the catch, so
                    // the click does nothing.
                    this.date = BookmarkedPage.sRequestFormat.parse(page.getIssueDate())
                    this.pageNumber = page.pageNumber
                }
                listener.openNewspaper(newspaperInfo, true)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
        contextMenu.setOnClickListener {
            // Uses the service stored by the public bind.
            listener.showContextMenu(PageSet(bookmarksPageSet, service), contextMenu)
        }
    }

    /**
     * Releases the page view and disposes any pending fetch before the holder is reused.
     */
    override fun clean() {
        pages.clean()
        subscription.clear()
    }
}
