/*
 * A RecyclerView adapter for the see-all playlist that picks a movie or music row by each item's
 * mediaCode and supports drag reordering, dismissal and multi-select. It owns a private mutable
 * copy of the items. Moves and dismissals edit that copy in place, and callers read the result
 * through data or selectedMediaItemViews. Two flags, isReordering and isShowCheckBox, are passed
 * to every bind, so changing either one rebinds the whole list.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.databinding.PlaylistSeeAllMovieItemViewBinding
import com.quavalor.krisworld.v2.databinding.PlaylistSeeAllMusicItemViewBinding

class KrisWorldSeeAllListAdapter(
    private val onViewHolderEventListener: KrisWorldPlaylistSeeAllContract.OnViewHolderEventListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KrisWorldItemTouchHelper {

    private var isReordering = false
    private var isShowCheckBox = false
    private var krisWorldMediaItemViewList: MutableList<KrisWorldMediaItemView> = ArrayList()

    override fun getItemCount(): Int {
        return krisWorldMediaItemViewList.size
    }

    /**
     * mediaCode doubles as the view type, so it must be 1, 2 or 3 or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return krisWorldMediaItemViewList[position].mediaCode
    }

    val selectedMediaItemViews: List<KrisWorldMediaItemView>
        get() {
            // Builds a new list on each call, in the current display order, so it reflects moves
            // already made.
            return ArrayList<KrisWorldMediaItemView>().apply {
                krisWorldMediaItemViewList.forEach { mediaItemView ->
                    if (mediaItemView.isSelected) {
                        add(mediaItemView)
                    }
                }
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View types 1 and 2 use the movie layout, 3 the music layout
        when (holder.itemViewType) {
            3 -> (holder as PlaylistSeeAllMediaItemViewHolder).bindView(
                krisWorldMediaItemViewList[position],
                isShowCheckBox, isReordering
            )

            1, 2 -> (holder as PlaylistSeeAllMovieItemViewHolder).bindView(
                krisWorldMediaItemViewList[position],
                isShowCheckBox, isReordering
            )
        }
        // The drag listener is set on every bind because holders are recycled. Returning false
        // leaves the touch unconsumed, so the view's own touch handling still runs.
        if (holder is KrisWorldItemTouchHelperViewHolder) {
            holder.getDragView().setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onViewHolderEventListener.onStartDrag(holder)
                }
                return@setOnTouchListener false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> createMediaViewHolder(parent)

            2 -> createMediaViewHolder(parent)

            3 -> createMusicViewHolder(parent)

            else -> throw IllegalStateException("Unknown type $viewType for KrisWorldSeeAllListAdapter")
        }
    }

    override fun onItemDismiss(position: Int) {
        // No listener is notified here, unlike in onItemMove.
        krisWorldMediaItemViewList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Remove then insert shifts the items between the two positions: moving 0 to 2 in [A, B,
        // C, D] gives [B, C, A, D].
        val removedItemView = krisWorldMediaItemViewList.removeAt(fromPosition)
        krisWorldMediaItemViewList.add(toPosition, removedItemView)
        notifyItemMoved(fromPosition, toPosition)
        // Tells the listener the order changed, after the move is already shown.
        onViewHolderEventListener.onItemMoved()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListReordering(listReordering: Boolean) {
        // Only a real change triggers a full rebind.
        if (isReordering != listReordering) {
            isReordering = listReordering
            notifyDataSetChanged()
        }
    }

    @SuppressLint("notifyDataSetChanged")
    fun setShowCheckBox(showCheckbox: Boolean) {
        if (isShowCheckBox != showCheckbox) {
            isShowCheckBox = showCheckbox
            // Hiding the checkboxes also drops every selection, so selectedMediaItemViews is empty
            // afterwards.
            if (!isShowCheckBox) {
                krisWorldMediaItemViewList.forEach { krisWorldMediaItemView ->
                    krisWorldMediaItemView.isSelected = false
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("notifyDataSetChanged")
    fun setViewModels(krisWorldMediaItemViews: List<KrisWorldMediaItemView>) {
        // toMutableList copies the input, so later moves and dismissals don't alter the caller's
        // list. Checkbox mode is reset here, but reordering mode is kept.
        krisWorldMediaItemViewList = krisWorldMediaItemViews.toMutableList()
        isShowCheckBox = false
        notifyDataSetChanged()
    }

    /**
     * Exposes the live backing list, not a copy, so it shows the reordered or trimmed items.
     */
    val data: List<KrisWorldMediaItemView>
        get() = krisWorldMediaItemViewList

    private fun createMusicViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PlaylistSeeAllMusicItemViewBinding.inflate(inflater, parent, false)
        return PlaylistSeeAllMediaItemViewHolder(binding, onViewHolderEventListener)
    }

    private fun createMediaViewHolder(parent: ViewGroup): PlaylistSeeAllMovieItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PlaylistSeeAllMovieItemViewBinding.inflate(inflater, parent, false)
        return PlaylistSeeAllMovieItemViewHolder(binding, onViewHolderEventListener)
    }
}
