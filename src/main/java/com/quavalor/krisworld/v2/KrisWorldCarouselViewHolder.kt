/*
 * Binds one carousel row: it passes the item list, a fixed media code and a click listener to the
 * carousel view, and sets the page count to the item count capped at six. Clicks reach whatever
 * item callback is set at click time, because the listener reads the callback field on each click
 * instead of capturing it.
 */
package com.quavalor.krisworld.v2

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.krisworld.v2.KrisWorldItemViewHolder.KrisWorldItemClickCallBack
import com.quavalor.krisworld.v2.carousel.MediaListItemClickListener
import com.quavalor.krisworld.v2.databinding.KrisworldCategoryCarouselBinding

/**
 * View Holder class to hold Carousal view.
 */
class KrisWorldCarouselViewHolder constructor(private val binding: KrisworldCategoryCarouselBinding)
    : RecyclerView.ViewHolder(binding.root) {

    private var krisWorldItemClickCallBack: KrisWorldItemClickCallBack? = null
    /**
     * Created once per holder and handed to the carousel on every bind; the code argument is
     * ignored and only the item is forwarded.
     */
    private val callbackListener: MediaListItemClickListener = object : MediaListItemClickListener {
        override fun displayItemDetailView(item: KrisWorldMediaItemView, code: Int) {
            krisWorldItemClickCallBack?.onKrisWorldItemClick(item)
        }
    }

    /**
     * Derive page count from the number of carousal items.
     * If the list is null or empty, page count is zero.
     */
    private fun getPageCount(carousalItem: List<KrisWorldItemBaseView>?): Int {
        // For example, 9 items give 6 pages, 4 items give 4, and null or empty gives 0.
        return if (!carousalItem.isNullOrEmpty()) {
            if (carousalItem.size <= CAROUSAL_ITEM_SIZE) {
                carousalItem.size
            } else {
                CAROUSAL_ITEM_SIZE
            }
        } else {
            0
        }
    }

    fun bindView(carousalItem: List<KrisWorldItemBaseView>?) {
        binding.carouselView.setCarousalItems(carousalItem)
        binding.carouselView.setMediaCode(1)
        binding.carouselView.setCallbackListener(callbackListener)
        binding.carouselView.setPageCount(getPageCount(carousalItem))
    }

    fun setKrisWorldItemClickCallBack(krisWorldItemClickCallBack: KrisWorldItemClickCallBack?) {
        this.krisWorldItemClickCallBack = krisWorldItemClickCallBack
    }

    companion object {
        const val CAROUSAL_ITEM_SIZE: Int = 6
    }
}
