package com.evsanor.pressreader.android.reading.nativeflow.views.adapters

import android.content.res.Configuration
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.PageSetBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.vh.FlowBlockViewHolderFactory
import com.evsanor.pressreader.android.reading.nativeflow.vh.FlowItemViewHolder
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.ArticleLayoutFactory
import com.evsanor.pressreader.android.reading.nativeflow.vm.ArticleViewBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.CompositeArticlesViewBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.Loading
import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock
import ep.odyssey.PdfDocumentController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The list of a reading flow: the blocks its [provider] loads, page after page, as rows. Article
 * cards become article rows (on tablets arranged into the column layouts of
 * [ArticleLayoutFactory]), every other block is a row of its own; while a page loads, a loading row
 * ends the list. The next page is asked for when a row near the end is shown. [doOnComplete] runs
 * after each page, [doOnError] when a page fails.
 */
open class FlowAdapter(
    val provider: DataProvider,
    private val factory: FlowBlockViewHolderFactory,
    private val listener: FlowListener,
    private val pdfDocumentController: PdfDocumentController?,
    private val articlePreviewLayoutManager: ArticlePreviewLayoutManager?,
    private val mode: FlowMode?,
    loadDataOnInit: Boolean,
    private val doOnComplete: Runnable?,
    private val doOnError: Runnable? = null,
    private val defaultLayout: List<Int>? = null
) : RecyclerView.Adapter<FlowItemViewHolder<*>>() {

    constructor(
        provider: DataProvider,
        listener: FlowListener,
        pdfDocumentController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager?,
        mode: FlowMode?,
        loadDataOnInit: Boolean,
        doOnComplete: Runnable?
    ) : this(provider, FlowBlockViewHolderFactory(), listener, pdfDocumentController,
        articlePreviewLayoutManager, mode, loadDataOnInit, doOnComplete)

    @JvmField
    protected val mData: MutableList<ViewFlowBlock> = ArrayList()
    private val loading = Loading()
    private var layoutFactory: ArticleLayoutFactory? = null
    private var request: Disposable? = null
    private var pendingTask: Runnable? = null

    init {
        setHasStableIds(false)
        if (GlobalConfiguration.isTablet()) {
            initArticleLayoutFactory()
        }
        if (loadDataOnInit) {
            loadMore()
        }
    }

    val data: List<ViewFlowBlock>
        get() = mData

    val isLoading: Boolean
        get() = request != null

    /**
     * Sets up the tablet column layouts for the screen as it is now (after a rotation, the rows
     * are laid out again by reloadAndDo).
     */
    fun initArticleLayoutFactory() {
        val context = ServiceLocator.getInstance().context
        val metrics = context.resources.displayMetrics
        layoutFactory = if (GlobalConfiguration.isTablet()) {
            ArticleLayoutFactory(context, Point(metrics.widthPixels, metrics.heightPixels),
                context.resources.configuration.orientation.takeIf { it != Configuration.ORIENTATION_UNDEFINED }
                    ?: Configuration.ORIENTATION_PORTRAIT)
        } else null
    }

    fun getItemAtPosition(position: Int): ViewFlowBlock = mData[position]

    override fun getItemCount(): Int = mData.size

    override fun getItemViewType(position: Int): Int = mData[position].type ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowItemViewHolder<*> =
        factory.createViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: FlowItemViewHolder<*>, position: Int) {
        val block = mData[position]
        val service = provider.service ?: ServiceLocator.getInstance().serviceManager.primaryService
        if (service != null) {
            // Rows without a block of their own (loading) are bound with a block of their type.
            val model = block.data ?: object : FlowBlock {
                override val type = block.type ?: 0
                override val token: String? = null
                override val itemId = block.itemId ?: 0L
            }
            (holder as FlowItemViewHolder<FlowBlock>).bind(service, model, listener, pdfDocumentController,
                articlePreviewLayoutManager ?: ServiceLocator.getInstance().layoutManagerBackground,
                mode ?: FlowMode.None)
        }
        loadMoreIfNeeded(holder.itemView, position)
    }

    /**
     * Asks for the next page when [position] is among the last rows and none is loading. The
     * request starts after the list's current layout pass ([view] is one of its rows).
     */
    fun loadMoreIfNeeded(view: View, position: Int) {
        if (position >= mData.size - PRELOAD_DISTANCE && request == null && !provider.isAtEnd) {
            view.post { loadMore() }
        }
    }

    /**
     * Stops the page that is loading and lets the provider go.
     */
    fun clear() {
        request?.dispose()
        request = null
        removeLoading()
        provider.clear()
    }

    private fun loadMore() {
        if (request != null || provider.isAtEnd) return
        mData.add(loading)
        notifyItemInserted(mData.size - 1)
        request = provider.dataNext
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ blocks ->
                removeLoading()
                val start = mData.size
                mData.addAll(toViewBlocks(blocks))
                notifyItemRangeInserted(start, mData.size - start)
            }, { error ->
                Timber.e(error)
                request = null
                removeLoading()
                doOnError?.run()
                runPendingTask()
            }, {
                request = null
                doOnComplete?.run()
                runPendingTask()
            })
    }

    private fun removeLoading() {
        val index = mData.indexOf(loading)
        if (index >= 0) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    private fun toViewBlocks(blocks: List<FlowBlock>): List<ViewFlowBlock> {
        val factory = layoutFactory
        if (factory != null) {
            return factory.buildLayout(blocks, ArrayList(), defaultLayout, true)
        }
        return blocks.map { block ->
            when (block) {
                is ArticleCardView -> ArticleViewBlock(block)
                is CompositeArticlesBlock -> CompositeArticlesViewBlock(block)
                else -> ViewFlowBlock(block)
            }
        }
    }

    /**
     * Loads the flow again from its first page.
     */
    fun reload() {
        reloadAndDo(null, false)
    }

    /**
     * The provider starts again from the first page (with [relayout], the caller has made the
     * column layouts anew for the rows to come). [postReloadTask] runs once the rows are there.
     */
    fun reloadAndDo(postReloadTask: Runnable?, relayout: Boolean) {
        request?.dispose()
        request = null
        mData.clear()
        provider.resetData()
        provider.reset()
        notifyDataSetChanged()
        pendingTask = postReloadTask
        loadMore()
        if (request == null) runPendingTask()
    }

    private fun runPendingTask() {
        val task = pendingTask
        pendingTask = null
        task?.run()
    }

    /**
     * The row that shows [article] (alone or among others), or -1.
     */
    fun getArticleLayoutPosition(article: Article?): Int {
        if (article == null) return -1
        return mData.indexOfFirst { articlesOf(it).any { a -> a.longArticleId == article.longArticleId } }
    }

    /**
     * The (first) article of the row at [position], or null for a row without one.
     */
    fun getArticleFromLayout(position: Int): Article? =
        if (position < 0 || position >= mData.size) null else articlesOf(mData[position]).firstOrNull()

    /**
     * Whether the flow holds the article with this long id, or the page set with this id.
     */
    fun contains(id: String?): Boolean = id != null && provider.contains(id)

    /**
     * Puts [article] first in the flow (a bookmark just made).
     */
    fun addArticle(article: Article) {
        if (provider.addArticle(article)) {
            mData.add(0, ArticleViewBlock(ArticleCardView(article)))
            notifyItemInserted(0)
        }
    }

    /**
     * Takes out the article with this long id, or the page set with this id, and its row.
     */
    fun deleteItem(id: String?) {
        if (id == null) return
        provider.deleteItem(id)
        val index = mData.indexOfFirst { block ->
            articlesOf(block).any { it.longArticleId == id } || (block.data as? PageSetBlock)?.pageSet?.pageSetId == id
        }
        if (index >= 0) {
            mData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    private fun articlesOf(block: ViewFlowBlock): List<Article> = when (val data = block.data) {
        is ArticleCardView -> listOf(data.article)
        is CompositeArticlesBlock -> data.articles.map { it.article }
        else -> emptyList()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        request?.dispose()
        request = null
        removeLoading()
    }

    companion object {
        /**
         * How many rows before the end the next page is asked for.
         */
        const val PRELOAD_DISTANCE = 5
    }
}
