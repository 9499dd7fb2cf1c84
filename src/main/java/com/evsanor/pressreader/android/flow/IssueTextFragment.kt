/*
 * Shows a library issue as a scrolling text flow and keeps the toolbar in step with the reading
 * position. onViewCreated wires the toolbar and loads the newspaper to drive a favourite toggle.
 * It also builds a FlowAdapter over the issue layout and shows the masthead image and the issue
 * date. When the adapter calls back, updatePage scrolls to the first entry at or after the item's
 * current page, and that entry's page feeds articleChanged. articleChanged animates the page
 * preview and refreshes the toolbar text. mLastPageNumber suppresses repeated updates for the same
 * page, and the toolbar text needs mIssueDateString, which is set at the end of onViewCreated.
 */
package com.evsanor.pressreader.android.flow

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.evsanor.pressreader.android.core.Optional
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.events.PageViewEvent
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.net.PublicationFavoriteService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.flow.base.FlowFragment
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.IssueDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionView
import com.evsanor.pressreader.android.reading.nativeflow.views.AnimatedPagePreview
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.reading.nativeflow.vm.ArticleViewBlock
import com.evsanor.pressreader.android.rx.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.Locale

class IssueTextFragment(val item: MyLibraryItem) : FlowFragment() {
    private val TAG = IssueTextFragment::class.java.simpleName
    /**
     * Passed to the FlowAdapter built in onViewCreated.
     */
    override var mode: FlowMode = FlowMode.SmartFlow

    private lateinit var mToolbarSpinnerMasthead: ImageView
    private lateinit var mTitleCurrentPosition: TextView
    private lateinit var mAnimatedPagePreview: AnimatedPagePreview

    private lateinit var mToolbarToc: View
    private lateinit var mToolsListen: ImageView
    private lateinit var mFavourites: ImageView
    /**
     * Starts at -1, so the first page number seen always differs from it, and any number above -1
     * counts as a forward move.
     */
    private var mLastPageNumber = -1
    private var mIssueDateString: String? = null

    @JvmOverloads
    fun articleChanged(article: Article, animated: Boolean = true) {
        val number = article.page.number
        // A second article on the same page, for example page 4 after page 4, changes nothing: no
        // animation and no toolbar update.
        if (mLastPageNumber == number) {
            return
        }
        // The direction comes from the page numbers: moving from 3 to 7 is forward, and from 7 to
        // 3 is backward.
        val fwd = number > mLastPageNumber
        mLastPageNumber = number
        mAnimatedPagePreview.animatePagePreview(article, "", fwd, animated)
        // The toolbar text uses the library item's currentPageNumber, not the number of the
        // article just passed in.
        updateToolbarCurrentPosition()
    }

    private fun processNewspaperResult(optional: Optional<Newspaper>) {
        // An empty Optional leaves the favourite button with no image change and no click
        // listener.
        optional.value?.apply {
            mFavourites.setImageResource(if (isFavorite) R.drawable.ic_favorite_white else R.drawable.ic_favorite_empty)
            // Inside apply, this is the Newspaper, so isFavorite is read again at each click.
            mFavourites.setOnClickListener {

                // Asks the service for the opposite of the current state, doing the work on the io
                // scheduler and delivering the result on the main thread.
                val subscription = PublicationFavoriteService()
                    .setFavorite(
                        ServiceLocator.getInstance().serviceManager.getByName(item.serviceName),
                        this,
                        !isFavorite
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The local flag and the icon change only after the service call succeeds;
                        // on error the failure is logged and the icon stays as it was.
                        setIsFavorite(!isFavorite)
                        mFavourites.setImageResource(if (isFavorite) R.drawable.ic_favorite_white else R.drawable.ic_favorite_empty)
                    }) {
                        Timber.tag(this@IssueTextFragment.TAG).e(it)
                    }

                // Each click adds another disposable to the fragment's shared subscription
                // container.
                this@IssueTextFragment.subscription.add(subscription)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and pdfDocumentController come from FlowFragment; the preview needs the
        // controller before it animates.
        mToolbarToc = toolbar.findViewById(R.id.toolbar_menu_toc)
        mAnimatedPagePreview = view.findViewById(R.id.page_preview)
        mAnimatedPagePreview.setPdfDocumentController(pdfDocumentController)

        searchView.visibility = View.GONE
        menuNav.visibility = View.GONE
        toolbar.findViewById<View>(R.id.iconsWithSearch).visibility = View.GONE

        mToolsListen = view.findViewById(R.id.iv_tools_listen)
        mFavourites = view.findViewById(R.id.iv_toolbar_favourite)

        val serviceLocator = ServiceLocator.getInstance()
        // The favourite button shows only when the feature is on and no offline services exist.
        mFavourites.isVisible =
            serviceLocator.appConfiguration.features.isFavouriteEnabled && serviceLocator.serviceManager.offlineServices.isEmpty()

        mToolbarSpinnerMasthead = toolbar.findViewById(R.id.toolbar_spinner_masthead)
        mTitleCurrentPosition = toolbar.findViewById(R.id.title_current_position)

        // updatePage and updateToolbarCurrentPosition read mMylibraryItem. Before this line they
        // fall back to page 1, or return early.
        mMylibraryItem = item

        // Listen is enabled only if a layout exists, the layout has smart info, and the item
        // supports radio; otherwise the icon is tinted grey.
        val enableListen = item.layout != null && item.layout!!.containsSmartInfo() && item.isRadioSupported
        mToolsListen.isEnabled = enableListen
        DrawableCompat.setTint(mToolsListen.drawable, ContextCompat.getColor(requireContext(), if (enableListen) R.color.white else R.color.grey_15))

        // Looks the newspaper up by the item's cid and handles the result on the main thread;
        // errors are only logged.
        val subscribe = ServiceLocator.getInstance().newspaperProvider.getNewspaperObs(item.cid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processNewspaperResult(it) }) {
                Timber.tag(TAG).e(it)
            }

        subscription.add(subscribe)

        // Unlike the favourite path, which uses getByName, this falls back to a default service
        // when the name is not found.
        val service = ServiceLocator.getInstance().serviceManager.getByNameOrDefault(item.serviceName)

        // The trailing lambda is a callback the adapter invokes; it scrolls to the current page
        // and updates the preview without animation.
        adapter = FlowAdapter(
            IssueDataProvider(
                service,
                item.layout
            ), listener, pdfDocumentController, articlePreviewLayoutManager, mode, true
        ) {
            // With a null article, updatePage returns the first position whose page is at or after
            // the current page, or -1 if there is none.
            updatePage(null).let { if(it != -1) {
                val itemAtPosition = adapter.getItemAtPosition(it)
                // An ArticleViewBlock always holds an ArticleCardView. Other blocks give a
                // section's page or a card's page, and anything else gives -1.
                val pageNumber = when (itemAtPosition) {
                    is ArticleViewBlock -> (itemAtPosition.data as ArticleCardView).article.page.mNumber
                    else ->
                    if (itemAtPosition.data is SectionView) {
                        (itemAtPosition.data as SectionView).pageNumber
                    } else if (itemAtPosition.data is ArticleCardView) {
                        (itemAtPosition.data as ArticleCardView).article.page.mNumber
                    } else {
                        -1
                    }
                }
                
                // The first article of that page is passed on. If getPage yields null or the page
                // has no articles, nothing changes.
                item.layout!!.getPage(pageNumber)?.mArticles?.firstOrNull()?.apply { 
                    articleChanged(this, false)
                }
            } }
        }
        recyclerView?.adapter = adapter
        setTitle(item.title) { RxBus.getDefault().postEvent(PageViewEvent(PageViewEvent.Actions.Title)) }
        mToolbarToc.visibility = View.VISIBLE
        mToolbarToc.setOnClickListener {
            // The SetCurrentPage event is posted before PageSlider, which carries the clicked
            // view.
            RxBus.getDefault().postEvent(PageViewEvent(PageViewEvent.Actions.SetCurrentPage))
            RxBus.getDefault().postEvent(PageViewEvent(PageViewEvent.Actions.PageSlider, it))
        }
        mMylibraryItem?.apply {
            whiteMastHeadFile.let { file ->
                if (file.exists()) {
                    try {
                        mToolbarSpinnerMasthead.setImageBitmap(BitmapFactory.decodeFile(whiteMastHeadFile.absolutePath))
                        mToolbarSpinnerMasthead.visibility = View.VISIBLE
                        spinner.visibility = View.GONE
                    } catch (e: Throwable) {
                        mToolbarSpinnerMasthead.visibility = View.GONE
                        spinner.visibility = View.VISIBLE
                    }

                }
            }
            // This date string is the prefix of the toolbar position text.
            mIssueDateString = getIssueDateString(view.resources.getString(R.string.date_format_1), Locale.getDefault())
        }
    }
    
    /**
     * With an article, it matches a card entry (view type 2) holding that exact instance. Without
     * one, it picks the first section or card whose page is at least currentPageNumber. For
     * example, with current page 5 and sections on pages 1, 3 and 6, it picks the page-6 section.
     * It then scrolls there and returns the position, or -1.
     */
    fun updatePage(article: Article?): Int {
        var itemPosition = -1
        adapter ?: return -1
        val currentPageNumber = mMylibraryItem?.currentPageNumber ?: 1
        // View type 1 holds a SectionView, view type 2 an ArticleCardView
        for (position in 0 until adapter.itemCount) {
            val type = adapter.getItemViewType(position)
            val flag = if (article != null) {
                type == 2 && (adapter.getItemAtPosition(position).data as ArticleCardView).article === article
            } else {
                when (type) {
                    1 -> (adapter.getItemAtPosition(position).data as SectionView).pageNumber >= currentPageNumber
                    2 -> (adapter.getItemAtPosition(position).data as ArticleCardView).pageNumber >= currentPageNumber
                    else -> false
                }
            }
            if (flag) {
                itemPosition = position
                break
            }
        }
      
        // When nothing matches, the list is not scrolled.
        if (itemPosition >= 0) {
            val lm = recyclerView?.layoutManager
            if (lm is LinearLayoutManager) {
                // An offset of 0 puts the entry at the top edge; plain scrollToPosition only
                // brings it into view.
                lm.scrollToPositionWithOffset(itemPosition, 0)
            } else {
                lm?.scrollToPosition(itemPosition)
            }
        }
        return itemPosition
    }
    
    fun updateToolbarCurrentPosition() {
        val item = mMylibraryItem ?: return
        mTitleCurrentPosition.visibility = View.VISIBLE
        if (item.layout != null) {
            // currentPageNumber is used as a 1-based index into getPages(), so 3 reads index 2.
            // The text then shows that page's own number against pagesCount.
            val currentPage = item.layout!!.getPages()[item.currentPageNumber - 1]
            val pageFormat = getString(R.string.title_page)
            val pageString = String.format(pageFormat, currentPage.number, item.pagesCount)
            val positionString = String.format("%1\$s \u00b7 %2\$s", mIssueDateString, pageString)
            mTitleCurrentPosition.text = positionString
        } else {
            // Without a layout, only the issue date is shown.
            mTitleCurrentPosition.text = mIssueDateString
        }
    }
}
