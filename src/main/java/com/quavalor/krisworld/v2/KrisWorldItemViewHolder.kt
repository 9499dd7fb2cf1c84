/*
 * Binds one media row in a RecyclerView list and keeps its favourite icon in step with other rows
 * that show the same media. bindView stores the item in a lateinit field, then sets the title, the
 * click handlers, the favourite icon, the size, the cover image and the theme colours from that
 * stored item. A favourite tap goes to the click callback with a listener. When the listener is
 * answered, the returned item replaces the stored one and goes to the shared
 * KrisWorldFavoriteViewSyncManager. Holders registered with that manager compare mediaUri to
 * decide whether to copy the new isAddedToPlayList flag.
 */
package com.quavalor.krisworld.v2

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.databinding.KrisworldItemRowBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme
import io.reactivex.functions.Consumer

class KrisWorldItemViewHolder(
        private val binding: KrisworldItemRowBinding,
        private val krisWorldTheme: KrisWorldTheme,
        private val krisWorldItemClickCallBack: KrisWorldItemClickCallBack?,
        internal val krisWorldFavoriteViewSyncManager: KrisWorldFavoriteViewSyncManager)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bindView or by a favourite reply. It must be assigned before anything that reads
     * it runs.
     */
    internal lateinit var krisWorldMediaItem: KrisWorldMediaItemView
    /**
     * Registered with the sync manager on each bind. Changes for other media are ignored by the
     * mediaUri match, and only the flag is copied onto the stored item.
     */
    private var onFavoriteStatusChangedCallBack = Consumer<KrisWorldMediaItemView> {
        if (it.mediaUri == krisWorldMediaItem.mediaUri) {
            krisWorldMediaItem.isAddedToPlayList = it.isAddedToPlayList
            updateFavoriteButtonStatus()
        }
    }

    /**
     * Scales dp by densityDpi/160 and truncates toward zero. For example, 125 dp at 480 dpi gives
     * 125 × 3 = 375 px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        return (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    private fun fetchCoverImage(mediaCode: Int) {
        // Each known code sets its own themed placeholder icon before loading the poster. Any
        // other code touches neither view, so they keep whatever this recycled row showed before.
        when (mediaCode) {
            1 -> {
                binding.krisWorldIconPlaceholder.setImageResource(krisWorldTheme.movieListingPlaceholderIcon)
                loadMediaImage()
            }
            2 -> {
                binding.krisWorldIconPlaceholder.setImageResource(krisWorldTheme.tvListingPlaceholderIcon)
                loadMediaImage()
            }
            3 -> {
                binding.krisWorldIconPlaceholder.setImageResource(krisWorldTheme.musicListingPlaceholderIcon)
                loadMediaImage()
            }
            else -> {
            }
        }
    }

    /**
     * Reads posterUrl from the stored item, so that item must already be assigned.
     */
    private fun loadMediaImage() {
        Glide
                .with(binding.root.context)
                .load(krisWorldMediaItem.posterUrl)
                .apply(RequestOptions())
                .into(binding.krisWorldMediaPlaceholder)
    }

    /**
     * Mutates the passed LayoutParams object in place, converting the dp arguments to pixels.
     */
    private fun setFeatured(context: Context, layoutParams: ViewGroup.LayoutParams, width: Int, height: Int) {
        layoutParams.height = convertDpToPixel(height.toFloat(), context)
        layoutParams.width = convertDpToPixel(width.toFloat(), context)
    }

    /**
     * Gives the card 125×190 dp and the image a 125×125 dp square.
     */
    private fun setMusicUi() {
        val cardContainerLP = binding.krisWorldMediaCardContainer.layoutParams
        setFeatured(binding.root.context, cardContainerLP, 125, 190)
        val mediaPlaceHolderLP = binding.krisWorldMediaPlaceholder.layoutParams
        setFeatured(binding.root.context, mediaPlaceHolderLP, 125, 125)
    }

    private fun setSizeOfImage(mediaCode: Int) {
        // Only code 3 resizes; every other code leaves the current layout params unchanged.
        when (mediaCode) {
            3 -> setMusicUi()
            else -> {
            }
        }
    }

    private fun setUpTheme() {
        binding.krisWorldMediaTitle.setTextColor(ContextCompat.getColor(binding.root.context, krisWorldTheme.itemBaseTextColor))
        binding.krisWorldMediaCardContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, krisWorldTheme.cardItemBackground))
        binding.mediaProgressbar.progressDrawable = binding.root.context.getDrawable(krisWorldTheme.progressBarDrawable)
    }

    private fun updateFavoriteButtonStatus() {
        if (krisWorldMediaItem.isAddedToPlayList) {
            binding.favouriteIcon.setImageResource(krisWorldTheme.favouriteFilledDrawable)
        } else {
            binding.favouriteIcon.setImageResource(krisWorldTheme.favouriteIconDrawable)
        }
    }

    /**
     * The field is assigned first because updateFavoriteButtonStatus and loadMediaImage read it
     * rather than the parameter.
     */
    fun bindView(krisWorldMediaItem: KrisWorldMediaItemView, mediaCode: Int) {
        this.krisWorldMediaItem = krisWorldMediaItem
        binding.krisWorldMediaTitle.text = krisWorldMediaItem.title
        // Hidden on every bind, whatever the item.
        binding.krisWorldMediaNextmonth.visibility = View.GONE
        binding.krisWorldMediaCardContainer.setOnClickListener {
            // Captures the bindView parameter, so it still sends the originally bound item after a
            // favourite reply replaces the field.
            krisWorldItemClickCallBack?.onKrisWorldItemClick(krisWorldMediaItem)
        }
        binding.favouriteIcon.setOnClickListener {
            // Reads the field, so a second tap sends the item from the last reply.
            krisWorldItemClickCallBack?.onFavoriteButtonClick(
                    this@KrisWorldItemViewHolder.krisWorldMediaItem,
                    object : KrisWorldContract.OnFavoriteItemClickListener {
                        // Does not refresh the icon itself. The icon changes only if the sync
                        // manager delivers this item back to the registered callback.
                        override fun onAfterItemFavoriteButtonClicked(krisWorldMediaItemView: KrisWorldMediaItemView) {
                            this@KrisWorldItemViewHolder.krisWorldMediaItem = krisWorldMediaItemView
                            krisWorldFavoriteViewSyncManager.favoriteStatusChanged(krisWorldMediaItemView)
                        }
                    }
            )
        }

        updateFavoriteButtonStatus()
        setSizeOfImage(mediaCode)
        fetchCoverImage(mediaCode)
        setUpTheme()
        krisWorldFavoriteViewSyncManager.addFavoriteChangedCallback(onFavoriteStatusChangedCallBack)
    }

    interface KrisWorldItemClickCallBack {
        fun onKrisWorldItemClick(krisWorldMediaItemView: KrisWorldMediaItemView)
        /**
         * Not called from this holder.
         */
        fun onSeeAllClicked(mediaCode: Int, categoryName: String)
        fun onFavoriteButtonClick(
            krisWorldMediaItemView: KrisWorldMediaItemView,
            callbackListener: KrisWorldContract.OnFavoriteItemClickListener
        )
    }
}
