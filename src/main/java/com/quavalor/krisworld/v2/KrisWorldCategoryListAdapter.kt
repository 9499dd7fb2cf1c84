/*
 * Shows a vertical list of categories, and each entry becomes either a carousel holder or a
 * category-row holder depending on its view type. setViewModels drops rows with no filtered media
 * and then redraws everything. hideCarousal collapses or restores carousel entries the next time
 * they are bound. Set the click callback before holders are created: category rows receive it only
 * when they are constructed, while the carousel holder receives it again on each bind.
 */
package com.quavalor.krisworld.v2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.krisworld.v2.KrisWorldItemViewHolder.KrisWorldItemClickCallBack
import com.quavalor.krisworld.v2.databinding.KrisworldCategoryCarouselBinding
import com.quavalor.krisworld.v2.databinding.KrisworldCategoryRowBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

import javax.inject.Inject

/**
 * Adapter class to support Category Row view display.
 */
class KrisWorldCategoryListAdapter @Inject constructor(
        private val krisWorldTheme: KrisWorldTheme,
        private val mediaCode: Int,
        private val krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<KrisWorldCategoryView> = ArrayList()
    private var krisWorldItemClickCallBack: KrisWorldItemClickCallBack? = null
    /**
     * True shows carousel entries at full width; false collapses them to zero size.
     */
    private var carousalVisible: Boolean = true

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels[position].getViewType()
    }

    /**
     * Method to notify the Carousal section is being shown or hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun hideCarousal(carousalVisible: Boolean) {
        // Only the flag changes here; the visibility itself is applied in onBindViewHolder, which
        // notifyDataSetChanged triggers for every row.
        this.carousalVisible = carousalVisible
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            KrisWorldCategoryRecyclerViewType.KRISWORLD_CATEGORY -> {
                val viewHolder: KrisWorldCategoryViewHolder = holder as KrisWorldCategoryViewHolder
                viewHolder.bindView(viewModels[position])
            }
            KrisWorldCategoryRecyclerViewType.KRISWORLD_CAROUSEL -> {
                val viewHolder: KrisWorldCarouselViewHolder = holder as KrisWorldCarouselViewHolder
                viewHolder.bindView(viewModels[position].krisWorldMediaItems)
                viewHolder.setKrisWorldItemClickCallBack(krisWorldItemClickCallBack)
                // Both visibility and layout params are set in each branch because holders are
                // recycled, so showing a carousel must undo an earlier hide, and hiding must undo
                // an earlier show.
                if (carousalVisible) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                } else {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    /**
     * Any view type other than the two constants throws an exception, so every category must carry
     * one of them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            KrisWorldCategoryRecyclerViewType.KRISWORLD_CATEGORY -> {
                val binding = KrisworldCategoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The current click callback is copied into the holder here; changing it later
                // does not reach rows that already exist.
                KrisWorldCategoryViewHolder(binding, krisWorldTheme, mediaCode, krisWorldItemClickCallBack,krisWorldFavoriteViewSyncManager)
            }
            KrisWorldCategoryRecyclerViewType.KRISWORLD_CAROUSEL -> {
                val binding = KrisworldCategoryCarouselBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                KrisWorldCarouselViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("""Unknown type $viewType for KrisWorldMovieAdapter""")
            }
        }
    }

    fun setKrisWorldItemClickCallBack(krisWorldItemClickCallBack: KrisWorldItemClickCallBack?) {
        this.krisWorldItemClickCallBack = krisWorldItemClickCallBack
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setViewModels(viewModels: List<KrisWorldCategoryView>) {
        // Carousel entries are always kept. Any other category is kept only if at least one of its
        // items is a media item with isFiltered set. For example, a row with three media items,
        // none of them filtered, is dropped.
        this.viewModels = viewModels.filter {
            it.categoryViewType == KrisWorldCategoryRecyclerViewType.KRISWORLD_CAROUSEL ||
                    it.krisWorldMediaItems.filterIsInstance<KrisWorldMediaItemView>().any { mediaItem -> mediaItem.isFiltered }
        }.toMutableList()
        notifyDataSetChanged()
    }
}
