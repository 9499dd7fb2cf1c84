/*
 * RecyclerView adapter that shows one seat-map page per SeatMapPageViewModel, each bound into a
 * SeatMapPageViewHolder that receives that page's seat detail items. setSeatMapListeners must be
 * called before the first holder is created, because onCreateViewHolder reads every lateinit
 * listener. Data then arrives through setViewModels, which stores the column count and refreshes
 * every page. A map from page position to its currently bound holder routes per-page updates
 * (passenger id, single seat, whole page) to that holder without a rebind.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager

import android.view.LayoutInflater
import android.view.ViewGroup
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
import javax.inject.Inject

class SeatMapPageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setViewModels; it starts empty, so getItemCount is zero until then.
     */
    private var viewModels: List<SeatMapPageViewModel> = mutableListOf()
    private lateinit var seatClickedListener: OnSeatClickedListener
    private lateinit var linkClickedListener: OnDescriptionLinkClickedListener
    private lateinit var nonReclineEmergencySeatListener: OnNonReclineEmergencySeatListener
    private lateinit var windowLessListener: OnWindowLessSeatClickListener
    private lateinit var emergencySeatListener: OnEmergencySeatClickListener
    private lateinit var emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener
    private lateinit var bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener
    private lateinit var bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener
    private lateinit var nonReclineSeatClickListener: OnNonReclineSeatClickListener

    /**
     * Maps position to holder and keeps at most one key per holder, so a recycled holder moves to
     * its new position. Positions whose holder was rebound elsewhere drop out, and updates aimed
     * at them do nothing.
     */
    private val pageViewHolders = hashMapOf<Int, SeatMapPageViewHolder>()
    private var columnCount: Int = 0

    /**
     * Handed to each holder when it is created. The one-argument overload does not reach holders
     * that already exist.
     */
    private var passengerId: String = ""

    fun updatePassengerId(id: String) {
        passengerId = id
    }

    /**
     * Stores the id for holders created later and also pushes it to the holder bound at
     * tabPosition, if there is one.
     */
    fun updatePassengerId(tabPosition: Int, id: String) {
        passengerId = id
        pageViewHolders[tabPosition]?.updatePassengerIdChange(id)
    }

    override fun getItemCount(): Int = viewModels.size

    /**
     * seatPosition goes to that page holder's own notifyItemChanged. Nothing happens when no
     * holder is bound at tabPosition.
     */
    fun notifySeatViewPosition(tabPosition: Int, seatPosition: Int) {
        pageViewHolders[tabPosition]?.notifyItemChanged(seatPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val seatMapPageViewHolder = holder as SeatMapPageViewHolder
        // Drops this holder from the position it was recorded under before, so a recycled holder
        // cannot be reached through a stale key. The match is by identity, not equals.
        pageViewHolders.values.removeAll { it === seatMapPageViewHolder }
        pageViewHolders[position] = seatMapPageViewHolder
        // Alignment is set before bindView so it is in place when the items arrive.
        seatMapPageViewHolder.setGridAlignmentCount(columnCount, viewModels[position].seatDetailsItemViewModels)
        // The tag carries the page position; for example, the third page gets
        // SeatDetailsPageAdapter_2.
        seatMapPageViewHolder.itemView.tag = "SeatDetailsPageAdapter_$position"
        seatMapPageViewHolder.bindView(viewModels[position].seatDetailsItemViewModels)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_seat_map_details, parent, false)
        return SeatMapPageViewHolder(view).apply {
            this.updatePassengerId(passengerId)
            this.setSeatMapListeners(
                    seatClickedListener,
                    linkClickedListener,
                    nonReclineEmergencySeatListener,
                    windowLessListener,
                    emergencySeatListener,
                    emergencyAndWindowLessSeatListener,
                    bubbleEmergencySeatClickListener,
                    bubbleEmergencyWindowlessSeatClickListener,
                    nonReclineSeatClickListener
            )
        }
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
        this.seatClickedListener = seatClickedListener
        this.linkClickedListener = linkClickedListener
        this.nonReclineEmergencySeatListener = nonReclineEmergencySeatListener
        this.windowLessListener = windowLessListener
        this.emergencySeatListener = emergencySeatListener
        this.emergencyAndWindowLessSeatListener = emergencyAndWindowLessSeatListener
        this.bubbleEmergencySeatClickListener = bubbleEmergencySeatClickListener
        this.bubbleEmergencyWindowlessSeatClickListener = bubbleEmergencyWindowlessSeatClickListener
        this.nonReclineSeatClickListener = nonReclineSeatClickListener
    }

    /**
     * The holder map is not cleared here; its entries are replaced as pages rebind.
     */
    fun setViewModels(columnCount: Int, viewModels: List<SeatMapPageViewModel>) {
        this.viewModels = viewModels
        this.columnCount = columnCount
        notifyDataSetChanged()
    }

    /**
     * Asks the holder bound at tabPosition to refresh its whole page. Does nothing when no holder
     * is bound there.
     */
    fun updateAdapter(tabPosition: Int) {
        pageViewHolders[tabPosition]?.notifyChange()
    }
}
