/*
 * Fills one music row from a sub-item detail. bindView stores the item, installs the themed
 * favourite icon and the click listener, and shows title, runtime and artist only when non-empty.
 * It then calls setUpUiFromTheme, which reads the stored item, so the item must be assigned first.
 * That step applies theme colours, sets a filled or unfilled star, and shows the play icon only
 * when the theme allows it.
 */
package com.quavalor.krisworld.v2.detail

import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.krisworld.v2.R
import com.quavalor.krisworld.v2.databinding.KrisworldDetailMusicItemContentBinding
import com.quavalor.krisworld.v2.theme.KrisWorldTheme

internal class KrisWorldDetailMusicItemViewHolder(
    private val binding: KrisworldDetailMusicItemContentBinding,
    private val krisWorldTheme: KrisWorldTheme
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set before setUpUiFromTheme runs, or that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var krisWorldMediaItem: KrisWorldSubItemDetail

    fun bindView(krisWorldMediaItem: KrisWorldSubItemDetail, onClickListener: View.OnClickListener) = binding.run {
        this@KrisWorldDetailMusicItemViewHolder.krisWorldMediaItem = krisWorldMediaItem
        krisWorldMediaDetailsFavouriteIconImageview.setImageDrawable(
            ContextCompat.getDrawable(root.context, krisWorldTheme.favouriteIconDrawable)
        )
        krisWorldMediaDetailsFavouriteIconImageview.setOnClickListener(onClickListener)
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row reused from an item with a title would keep showing the old title. GONE also frees
        // the space.
        if (krisWorldMediaItem.title.isNotEmpty()) {
            krisWorldMediaDetailsSubItemTitle.text = krisWorldMediaItem.title
            krisWorldMediaDetailsSubItemTitle.visibility = View.VISIBLE
        } else
            krisWorldMediaDetailsSubItemTitle.visibility = View.GONE

        if (krisWorldMediaItem.runtime.isNotEmpty()) {
            krisWorldMediaDetailsSubItemRuntime.text = krisWorldMediaItem.runtime
            krisWorldMediaDetailsSubItemRuntime.visibility = View.VISIBLE
        } else
            krisWorldMediaDetailsSubItemRuntime.visibility = View.GONE

        if (krisWorldMediaItem.cast.isNotEmpty()) {
            // The artist line is the R.string.by text followed directly by cast, with no separator
            // added here.
            krisWorldMediaDetailsSubItemArtistName.text = root.context.getString(R.string.by) + krisWorldMediaItem.cast
            krisWorldMediaDetailsSubItemArtistName.visibility = View.VISIBLE
        } else
            krisWorldMediaDetailsSubItemArtistName.visibility = View.GONE
        setUpUiFromTheme()
        Unit
    }

    /**
     * Theme fields hold colour resource ids, so they are resolved to ARGB ints through the row's
     * context before use.
     */
    @ColorInt
    private fun getContextColor(@ColorRes color: Int) =
        ContextCompat.getColor(binding.root.context, color)

    private fun setUpUiFromTheme() {
        binding.krisWorldMediaDetailsSubItemTitle.setTextColor(getContextColor(krisWorldTheme.itemBaseTextColor))
        binding.krisWorldMediaDetailsSubItemRuntime.setTextColor(getContextColor(krisWorldTheme.tvSubItemTextColor))
        binding.krisWorldMediaDetailsSubItemArtistName.setTextColor(getContextColor(krisWorldTheme.musicSubItemTextColor))
        binding.dividerViewTitle.setBackgroundColor(getContextColor(krisWorldTheme.dividerColor))
        // This runs after bindView set the themed drawable, so the star replaces it: filled when
        // the item is in the playlist, unfilled otherwise.
        if (krisWorldMediaItem.isAddedToPlayList)
            binding.krisWorldMediaDetailsFavouriteIconImageview.setImageResource(R.drawable.ic_star_blue_filled)
        else
            binding.krisWorldMediaDetailsFavouriteIconImageview.setImageResource(R.drawable.ic_star_blue_unfilled)
        // GONE rather than INVISIBLE, so a hidden play icon takes no space in the row.
        if (krisWorldTheme.isPlayButtonVisible())
            binding.krisWorldPlayMusicTrackIcon.visibility = View.VISIBLE
        else
            binding.krisWorldPlayMusicTrackIcon.visibility = View.GONE
    }
}
