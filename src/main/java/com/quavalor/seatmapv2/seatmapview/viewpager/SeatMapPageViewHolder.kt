/*
 * Hosts one page of the seat map, whose item view holds a seat grid RecyclerView driven by this
 * holder's own SeatSelectionListAdapterV2. The owner calls setGridAlignmentCount to attach the
 * adapter and a GridLayoutManager, setSeatMapListeners to route clicks, and bindView to supply
 * rows. Later calls redraw all rows or one row, or change the passenger id the adapter holds.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnDescriptionLinkClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnNonReclineEmergencySeatListener
import com.quavalor.seatmapv2.seatmapview.list.OnNonReclineSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel
import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionListAdapterV2

class SeatMapPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built by setGridAlignmentCount; null until that call and replaced by each later call.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Each holder owns its adapter, so rows and listeners set here apply only to this page.
     */
    val adapter = SeatSelectionListAdapterV2()

    /**
     * Replaces the adapter's rows and redraws them all; span sizes still come from the list given
     * to setGridAlignmentCount, so both lists should keep the same order and length.
     */
    fun bindView(viewModels: List<SeatMapViewModel>) {
        adapter.setItems(viewModels)
        adapter.notifyDataSetChanged()
    }

    fun notifyChange() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Redraws only the row at adapter index seatPosition.
     */
    fun notifyItemChanged(seatPosition: Int) {
        adapter.notifyItemChanged(seatPosition)
    }

    fun setGridAlignmentCount(columnCount: Int, viewModels: List<SeatMapViewModel>) {

        itemView.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).adapter = adapter
        // Fixed size lets the list skip measuring itself again when adapter contents change.
        itemView.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).setHasFixedSize(true)
        // Keeps up to 20 off-screen row views that can be shown again without rebinding.
        itemView.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).setItemViewCacheSize(20)
        gridLayoutManager = GridLayoutManager(itemView.context, columnCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The listed view types span all columnCount columns and other rows use their
                // model's columnCount, e.g. with 7 columns a listed type takes 7 and a model with
                // columnCount 2 takes 2; a position past the end of viewModels throws
                // IndexOutOfBoundsException.
                override fun getSpanSize(position: Int): Int {

                    val viewType = adapter.getItemViewType(position)

                    // These view types take the whole row
                    return when (viewType) {
                        -2,
                        300,
                        200,
                        201,
                        202 -> columnCount
                        else -> viewModels[position].columnCount
                    }
                }
            }
        }
        itemView.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).layoutManager = gridLayoutManager
        itemView.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).adapter = adapter
    }

    fun setSeatMapListeners(
        seatClickedListener: OnSeatClickedListener,
        linkClickedListener: OnDescriptionLinkClickedListener,
        nonReclineEmergencySeatListener: OnNonReclineEmergencySeatListener,
        windowLessListener: OnWindowLessSeatClickListener,
        emergencySeatListener: OnEmergencySeatClickListener,
        emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
        bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
        bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener,
        nonReclineSeatClickListener: OnNonReclineSeatClickListener
    ) {
        adapter.setOnSeatClickedListener(seatClickedListener)
        adapter.setOnDescriptionLinkClickedListener(linkClickedListener)
        adapter.setOnNonReclineEmergencySeatClickedListener(nonReclineEmergencySeatListener)
        adapter.setOnWindowLessSeatClickListener(windowLessListener)
        adapter.setOnEmergencySeatClickListener(emergencySeatListener)
        adapter.setOnEmergencyAndWindowlessSeatClickListener(
            emergencyAndWindowLessSeatListener
        )
        adapter.setOnBubbleEmergencySeatClickListener(bubbleEmergencySeatClickListener)
        adapter.setOnBubbleEmergencyWindowlessSeatClickListener(bubbleEmergencyWindowlessSeatClickListener)
        adapter.setOnNonReclineSeatClickListener(nonReclineSeatClickListener)
    }

    /**
     * Hands the id to the adapter without asking for a redraw.
     */
    fun updatePassengerId(passengerId: String) {
        adapter.updatePassengerId(passengerId)
    }

    /**
     * Same as updatePassengerId, but also redraws every row so the change shows at once.
     */
    fun updatePassengerIdChange(passengerId: String) {
        adapter.updatePassengerId(passengerId)
        adapter.notifyDataSetChanged()
    }
}
