/*
 * Binds one movie entry of a playlist's see-all list into a RecyclerView row, in the same way as
 * the music row but with runtime shown as hours and minutes. Selection lives on the item's
 * isSelected flag and is written through the checkbox's change listener. That listener is detached
 * before the saved state is restored and attached again afterwards. A long press while checkboxes
 * are hidden only notifies the listener and does not select the row. The reorder image serves as
 * the drag view.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.PlaylistSeeAllMovieItemViewBinding
import com.quavalor.krisworld.v2.util.KrisWorldUtilExtension

class PlaylistSeeAllMovieItemViewHolder(
    private val binding: PlaylistSeeAllMovieItemViewBinding,
    private val onItemLongClickedListener: KrisWorldPlaylistSeeAllContract.OnViewHolderEventListener,
) : RecyclerView.ViewHolder(binding.root), KrisWorldItemTouchHelperViewHolder {

  fun bindView(krisWorldMediaItemView: KrisWorldMediaItemView, isShowCheckBox: Boolean, isReordering: Boolean) {
    binding.playlistSeeAllMovieTitle.text = krisWorldMediaItemView.title
    if (krisWorldMediaItemView.runtime.isNotEmpty()) {
      binding.playlistSeeAllMovieRuntime.visibility = View.VISIBLE
      // Runtime is formatted with convertToHrAndMin, unlike the music row's minutes-and-seconds
      // format, and an empty runtime hides the label.
      binding.playlistSeeAllMovieRuntime.text =
          KrisWorldUtilExtension.convertToHrAndMin(krisWorldMediaItemView.runtime, binding.root.context)
    } else {
      binding.playlistSeeAllMovieRuntime.visibility = View.GONE
    }
    if (krisWorldMediaItemView.cast.isNotEmpty()) {
      binding.playlistSeeAllMovieCast.text = krisWorldMediaItemView.cast
      binding.playlistSeeAllMovieCast.visibility = View.VISIBLE
      binding.playlistSeeAllMovieCastTitle.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllMovieCast.visibility = View.GONE
      binding.playlistSeeAllMovieCastTitle.visibility = View.GONE
    }

    Glide.with(binding.root.context)
        .load(krisWorldMediaItemView.posterUrl)
        .into(binding.playlistSeeAllMovieImageview)

    if (isShowCheckBox) {
      binding.playlistSeeAllMovieCheckbox.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllMovieCheckbox.visibility = View.GONE
    }

    if (isReordering) {
      binding.playlistSeeAllReorderImage.visibility = View.VISIBLE
    } else {
      binding.playlistSeeAllReorderImage.visibility = View.GONE
    }

    // Detach the listener of a previously bound item so it is not updated by this item's state
    binding.playlistSeeAllMovieCheckbox.setOnCheckedChangeListener(null)
    binding.playlistSeeAllMovieCheckbox.isChecked = krisWorldMediaItemView.isSelected

    // Consumes the long press in both modes; when checkboxes are already shown it does nothing
    // else.
    binding.root.setOnLongClickListener {
      if (!isShowCheckBox) {
        onItemLongClickedListener.onItemLongClicked()
      }
      true
    }

    // Added only after the checked state is restored, so the restore does not write back; from
    // here on, any change to the checkbox, whether by the user or by code, updates the item.
    binding.playlistSeeAllMovieCheckbox.setOnCheckedChangeListener { _, isChecked ->
      krisWorldMediaItemView.isSelected = isChecked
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
