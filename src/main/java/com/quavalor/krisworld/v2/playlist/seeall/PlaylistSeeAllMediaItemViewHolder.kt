/*
 * Binds one music entry of a playlist's see-all list into a RecyclerView row. The row shows a
 * title, an optional runtime in minutes and seconds, an optional cast and a poster loaded with
 * Glide; the caller's flags decide whether the selection checkbox and the reorder handle show.
 * Selection is kept on the item's own isSelected flag, so it survives rebinding. As a
 * KrisWorldItemTouchHelperViewHolder it exposes the reorder image as the drag view and sets a
 * white background on both onItemSelected and onItemClear.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.PlaylistSeeAllMusicItemViewBinding
import com.quavalor.krisworld.v2.util.KrisWorldUtilExtension

class PlaylistSeeAllMediaItemViewHolder(
    private val binding: PlaylistSeeAllMusicItemViewBinding,
    private val onItemLongClickedListener: KrisWorldPlaylistSeeAllContract.OnViewHolderEventListener,
) : RecyclerView.ViewHolder(binding.root), KrisWorldItemTouchHelperViewHolder {

  /**
   * Called on every bind, so each visibility, text and listener is set again each time, and a
   * recycled row carries nothing over from the item it showed before.
   */
  fun bindView(krisWorldMediaItemView: KrisWorldMediaItemView, isShowCheckBox: Boolean, isReordering: Boolean) {
    binding.playlistSeeAllMusicTitle.text = krisWorldMediaItemView.title
    if (krisWorldMediaItemView.runtime.isNotEmpty()) {
      binding.playlistSeeAllMusicRuntime.text =
          KrisWorldUtilExtension.convertToMinAndSec(krisWorldMediaItemView.runtime, binding.root.context)
      binding.playlistSeeAllMusicRuntime.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllMusicRuntime.visibility = View.GONE
    }

    // The cast text and its title are shown or hidden together, so an empty cast leaves no orphan
    // label.
    if (krisWorldMediaItemView.cast.isNotEmpty()) {
      binding.playlistSeeAllMediaCast.text = krisWorldMediaItemView.cast
      binding.playlistSeeAllMediaCast.visibility = View.VISIBLE
      binding.playlistSeeAllMusicCastTitle.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllMediaCast.visibility = View.GONE
      binding.playlistSeeAllMusicCastTitle.visibility = View.GONE
    }

    Glide.with(binding.root.context)
        .load(krisWorldMediaItemView.posterUrl)
        .into(binding.playlistSeeAllMusicImageview)

    if (isShowCheckBox) {
      binding.playlistSeeAllMusicCheckbox.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllMusicCheckbox.visibility = View.GONE
    }

    binding.playlistSeeAllMusicCheckbox.isChecked = krisWorldMediaItemView.isSelected

    if (isReordering) {
      binding.playlistSeeAllReorderImage.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllReorderImage.visibility = View.GONE
    }
    binding.playlistSeeAllMusicCheckbox.setOnClickListener {
      // Flips the model first and then forces the checkbox to match it, so the item, not the
      // widget, holds the selected state.
      krisWorldMediaItemView.isSelected = krisWorldMediaItemView.isSelected.not()
      binding.playlistSeeAllMusicCheckbox.isChecked = krisWorldMediaItemView.isSelected
    }

    binding.root.setOnLongClickListener {
      // Only when checkboxes are hidden does a long press select this row and notify the listener;
      // returning true consumes the press in either case.
      if (!isShowCheckBox) {
        binding.playlistSeeAllMusicCheckbox.isChecked = true
        krisWorldMediaItemView.isSelected = true
        onItemLongClickedListener.onItemLongClicked()
      }
      true
    }
  }

  override fun onItemSelected() {
    binding.root.setBackgroundResource(R.color.white)
  }

  override fun onItemClear() {
    binding.root.setBackgroundResource(R.color.white)
  }

  override fun getDragView(): View {
    return binding.playlistSeeAllReorderImage
  }
}
