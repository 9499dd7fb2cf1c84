/*
 * Binds one row per category, each with a nested horizontal adapter of its titles. Setting
 * viewModels rebuilds one ItemAdapter per category, in the same order, and redraws every row.
 * getItemAdapters exposes those adapters, indexed like viewModels. Listeners are read only when a
 * tap happens, so setting one after binding still takes effect. Favourite marks load through the
 * disposables passed in, which the caller clears.
 */
package com.quavalor.elibrary.v3.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.elibrary.v3.CategoryClickCallbacks
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.quavalor.elibrary.v3.ItemClickCallbacks
import com.quavalor.elibrary.v3.itemlist.ELibraryItemAdapter
import com.quavalor.elibrary.v3.itemlist.ItemViewHolder
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/** The all-titles tab's rows: a category each, with its titles side by side in an adapter of its own. */
class ELibraryCategoryAdapter(
    private val favoriteManager: ELibraryFavoriteManager,
    private val schedulerProvider: AppSchedulerProvider,
    private val disposables: CompositeDisposable
) : RecyclerView.Adapter<ELibraryCategoryAdapter.CategoryViewHolder>() {
    /**
     * While a listener is null, its taps are ignored.
     */
    private var itemClickListener: ItemClickCallbacks.ItemClickListener? = null
    private var categoryClickListener: CategoryClickCallbacks.CategoryClickListener? = null
    private var sectionClickListener: ELibraryItemAdapter.SectionClickListener? = null
    /**
     * Indexed like viewModels; binding hands a row the stored instance rather than a new adapter.
     */
    private var itemAdapters: List<ItemAdapter> = emptyList()

    /** The rows; each gets its titles' adapter, in the same order. */
    var viewModels: List<ELibraryCategory> = emptyList()
        set(value) {
            field = value
            // Each assignment creates new adapters, so any list obtained earlier from
            // getItemAdapters no longer backs the rows.
            itemAdapters = value.map { ItemAdapter(it.items) }
            // Every row is redrawn, since the rows are not compared.
            notifyDataSetChanged()
        }

    /**
     * The adapter at index i holds the titles of viewModels[i].
     */
    fun getItemAdapters(): List<ItemAdapter> = itemAdapters

    fun setItemClickListener(listener: ItemClickCallbacks.ItemClickListener) {
        itemClickListener = listener
    }

    fun setCategoryClickListener(listener: CategoryClickCallbacks.CategoryClickListener) {
        categoryClickListener = listener
    }

    fun setSectionClickListener(listener: ELibraryItemAdapter.SectionClickListener) {
        sectionClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.elibrary_v3_category, parent, false))

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = viewModels[position]
        holder.title.text = category.title
        // The click reports only the category's id.
        holder.seeAll.setOnClickListener { categoryClickListener?.onCategoryClick(category.categoryId) }
        // A recycled holder is switched to this position's adapter.
        holder.items.adapter = itemAdapters[position]
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.elibrary_category_title)
        val seeAll: TextView = view.findViewById(R.id.elibrary_category_see_all)
        /**
         * The horizontal layout manager is set once, when the holder is created.
         */
        val items: RecyclerView = view.findViewById<RecyclerView>(R.id.elibrary_category_items).apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /** A row's titles: a tap opens the title, its action downloads it. */
    inner class ItemAdapter(val viewModels: List<ELibraryCategory.ELibraryItemViewModel>) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

        override fun getItemCount() = viewModels.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val viewModel = viewModels[position]
            // The status text is the title's downloadStatus as last set through setDownloadStatus.
            holder.bind(viewModel.title, "", viewModel.downloadStatus)
            // The favourite mark's subscription joins the shared disposables, so it ends when the
            // owner clears them.
            holder.bindFavourite(viewModel.contentId, favoriteManager, schedulerProvider, disposables)
            // The action button goes to the section listener, and a tap on the rest of the tile
            // goes to the item listener.
            holder.action.setOnClickListener { sectionClickListener?.onSectionItemClick(viewModel) }
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(viewModel) }
        }
    }
}
