/*
 * Binds one sub-item row of a RecyclerView. Title, runtime, description and progress bar are each
 * shown only when they have content, and are hidden otherwise. The favourite icon forwards clicks
 * to the caller's listener. Theme colours and the filled or unfilled star are then applied.
 * bindView stores the item in a lateinit field before calling setUpUiFromTheme, which reads that
 * field, so the theme step must come after the assignment.
 */
package com.quavalor.krisworld.v2.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.KrisworldDetailTvItemContentBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

class KrisWorldDetailTvItemViewHolder(
  private val binding: KrisworldDetailTvItemContentBinding,
  private val krisWorldTheme: KrisWorldTheme
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Turns a colour resource id into a colour int using the row's context; every theme colour in
   * setUpUiFromTheme goes through it.
   */
  private val contextColor: (color: Int) -> Int = { color -> ContextCompat.getColor(binding.root.context, color) }
  /**
   * Assigned at the start of each bindView; reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var krisWorldMediaItem: KrisWorldSubItemDetail

  fun bindView(krisWorldMediaItem: KrisWorldSubItemDetail, onClickListener: View.OnClickListener) {
    this.krisWorldMediaItem = krisWorldMediaItem
    // The theme drawable set here is overwritten in setUpUiFromTheme by a star resource, so the
    // icon ends up showing the playlist state.
    binding.krisWorldMediaDetailsFavouriteIconImageview.setImageDrawable(
      ContextCompat.getDrawable(binding.root.context, krisWorldTheme.favouriteIconDrawable)
    )
    binding.krisWorldMediaDetailsFavouriteIconImageview.setOnClickListener(onClickListener)
    // Every branch sets visibility explicitly, so a recycled row never shows a field left visible
    // for the previous item.
    if (krisWorldMediaItem.title.isNotEmpty()) {
      binding.krisWorldMediaDetailsSubItemTitle.text = krisWorldMediaItem.title
      binding.krisWorldMediaDetailsSubItemTitle.visibility = View.VISIBLE
    } else {
      binding.krisWorldMediaDetailsSubItemTitle.visibility = View.GONE
    }
    if (krisWorldMediaItem.runtime.isNotEmpty()) {
      binding.krisWorldMediaDetailsSubItemRuntime.text = krisWorldMediaItem.runtime
      binding.krisWorldMediaDetailsSubItemRuntime.visibility = View.VISIBLE
    } else {
      binding.krisWorldMediaDetailsSubItemRuntime.visibility = View.GONE
    }
    if (krisWorldMediaItem.description.isNotEmpty()) {
      binding.krisWorldMediaDetailsSubItemDescription.text = krisWorldMediaItem.description
      binding.krisWorldMediaDetailsSubItemDescription.visibility = View.VISIBLE
    } else {
      binding.krisWorldMediaDetailsSubItemDescription.visibility = View.GONE
    }
    // The float is truncated for the bar, so 42.7 shows as 42; zero or negative progress hides the
    // bar.
    if (krisWorldMediaItem.mediaProgress > 0f) {
      binding.mediaProgressbar.progress = krisWorldMediaItem.mediaProgress.toInt()
      binding.mediaProgressbar.visibility = View.VISIBLE
    } else {
      binding.mediaProgressbar.visibility = View.GONE
    }
    // Must stay after the assignment above, because it reads krisWorldMediaItem.isAddedToPlayList.
    setUpUiFromTheme()
  }

  private fun setUpUiFromTheme() = with(binding) {
    krisWorldMediaDetailsSubItemTitle.setTextColor(contextColor(krisWorldTheme.itemBaseTextColor))
    krisWorldMediaDetailsSubItemRuntime.setTextColor(contextColor(krisWorldTheme.tvSubItemTextColor))
    krisWorldMediaDetailsSubItemDescription.setTextColor(contextColor(krisWorldTheme.tvSubItemTextColor))
    dividerViewTitle.setBackgroundColor(contextColor(krisWorldTheme.dividerColor))
    // Filled star for items already in the playlist, unfilled otherwise.
    if (krisWorldMediaItem.isAddedToPlayList) {
      krisWorldMediaDetailsFavouriteIconImageview.setImageResource(R.drawable.ic_star_blue_filled)
    } else {
      krisWorldMediaDetailsFavouriteIconImageview.setImageResource(R.drawable.ic_star_blue_unfilled)
    }
    if (krisWorldTheme.isPlayButtonVisible()) {
      krisWorldPlayEpisodeIcon.visibility = View.VISIBLE
    } else {
      krisWorldPlayEpisodeIcon.visibility = View.GONE
    }
  }
}
