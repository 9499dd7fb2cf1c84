/*
 * Binds one media item into a "see all" grid row. bindView stores the item, fills the title, hides
 * the next-month label and wires card and star clicks to the optional callback. It then refreshes
 * the star, resizes music tiles, sets the placeholder icon, starts the poster load and applies
 * fixed colours. The item sits in a lateinit field that the favourite callback can replace, so the
 * star and poster helpers may run only after bindView has set it. Media codes 1, 2 and 3 pick the
 * movie, TV and music placeholders; any other code loads no poster and leaves both image views as
 * they were.
 */
package com.quavalor.krisworld.v2.seeall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.databinding.KrisworldSeeAllItemRowBinding

class KrisWorldSellAllItemViewHolder(
  private val binding: KrisworldSeeAllItemRowBinding,
  private val krisWorldItemClickCallBack: KrisWorldItemClickCallBack?
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Set first by bindView and later replaced by the favourite callback; reading it before bindView
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var krisWorldMediaItem: KrisWorldMediaItemView


  private fun convertDpToPixel(dp: Float, context: Context): Int {
    // Scales by densityDpi / 160 and truncates, e.g. 185 dp at 480 dpi gives 185 × 3 = 555 px, and
    // at 240 dpi gives 277.5, stored as 277.
    return (dp * (context.resources.displayMetrics.densityDpi.toFloat() / 160f)).toInt()
  }

  private fun fetchCoverImage(mediaCode: Int) {
    // The placeholder icon and the poster go to two separate views, so the icon shows until Glide
    // delivers the poster.
    when (mediaCode) {
      1 -> {
        binding.krisWorldIconPlaceholder.setImageResource(R.drawable.ic_movie_light)
        loadMediaImage()
      }
      2 -> {
        binding.krisWorldIconPlaceholder.setImageResource(R.drawable.ic_tv_light)
        loadMediaImage()
      }
      3 -> {
        binding.krisWorldIconPlaceholder.setImageResource(R.drawable.ic_music_light)
        loadMediaImage()
      }
    }
  }

  private fun loadMediaImage() {
    Glide.with(binding.root.context)
      .load(krisWorldMediaItem.posterUrl)
      .apply(RequestOptions())
      .into(binding.krisWorldMediaPlaceholder)
  }

  /**
   * Writes straight into the params object the view already holds, without calling
   * setLayoutParams.
   */
  private fun setFeatured(context: Context, layoutParams: ViewGroup.LayoutParams, width: Int, height: Int) {
    layoutParams.height = convertDpToPixel(height.toFloat(), context)
    layoutParams.width = convertDpToPixel(width.toFloat(), context)
  }

  /**
   * The card container and the poster share the 185 dp width; the card is 72 dp taller, leaving
   * room below the image.
   */
  private fun setMusicUi() {
    // Sizes are in dp: card container and poster image of a music tile
    setFeatured(binding.root.context, binding.krisWorldMediaCardContainer.layoutParams,
        185, 264)
    setFeatured(binding.root.context, binding.krisWorldMediaPlaceholder.layoutParams,
        185, 192)
  }

  /**
   * Only code 3 changes sizes; movie and TV rows keep the sizes from the layout.
   */
  private fun setSizeOfImage(mediaCode: Int) {
    when (mediaCode) {
      3 -> setMusicUi()
    }
  }

  /**
   * Uses fixed black text on white, whatever KrisWorldTheme is in use.
   */
  private fun setUpTheme() = with(binding) {
    krisWorldMediaTitle.setTextColor(ContextCompat.getColor(root.context, R.color.text_black))
    krisWorldMediaCardContainer.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
  }

  internal fun updateFavoriteButtonStatus() {
    // Reads the held field, not a parameter, so after the favourite callback swaps the item the
    // star follows the new value.
    if (krisWorldMediaItem.isAddedToPlayList) {
      binding.favouriteIcon.setImageResource(R.drawable.ic_star_filled)
    } else {
      binding.favouriteIcon.setImageResource(R.drawable.ic_star_unfilled)
    }
  }

  fun bindView(krisWorldMediaItem: KrisWorldMediaItemView, mediaCode: Int) {
    this.krisWorldMediaItem = krisWorldMediaItem
    with(binding) {
      krisWorldMediaTitle.text = krisWorldMediaItem.title
      krisWorldMediaNextmonth.visibility = View.GONE
      // Both lambdas capture the item passed to this call, not the field, so later clicks still
      // send that original object even after the field is replaced.
      krisWorldMediaCardContainer.setOnClickListener {
        krisWorldItemClickCallBack?.onKrisWorldItemClick(krisWorldMediaItem)
      }

      favouriteIcon.setOnClickListener {
        krisWorldItemClickCallBack?.onFavoriteButtonClick(krisWorldMediaItem, object:
          KrisWorldContract.OnFavoriteItemClickListener {
          override fun onAfterItemFavoriteButtonClicked(krisWorldMediaItemView: KrisWorldMediaItemView) {
            // Storing the returned item and redrawing the star updates this row without rebinding
            // it.
            this@KrisWorldSellAllItemViewHolder.krisWorldMediaItem = krisWorldMediaItemView
            updateFavoriteButtonStatus()
          }
        })
      }

      // Runs after the field is set on the first line of bindView, which both the star and the
      // poster load depend on.
      updateFavoriteButtonStatus()
      setSizeOfImage(mediaCode)
      fetchCoverImage(mediaCode)
      setUpTheme()
    }
  }

  /**
   * Implemented by the owner of the list; the holder may get null, which is why each call above
   * uses a safe call.
   */
  interface KrisWorldItemClickCallBack {
    fun onKrisWorldItemClick(krisWorldMediaItemView: KrisWorldMediaItemView)
    fun onFavoriteButtonClick(krisWorldMediaItemView: KrisWorldMediaItemView,
                              callbackListener: KrisWorldContract.OnFavoriteItemClickListener)
  }
}
