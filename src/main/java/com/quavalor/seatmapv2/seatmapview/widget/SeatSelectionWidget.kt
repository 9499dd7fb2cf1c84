/*
 * Presents the seat grid as a standalone view: it inflates its layout, then has the dependency
 * component inject the list adapter during construction. Callers use setGridAlignmentCount to
 * attach the adapter, build the grid and hand over the rows, and setSeatMapListeners to route seat
 * clicks. The notify methods redraw a range of rows or a single seat.
 */
package com.quavalor.seatmapv2.seatmapview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.SeatMapComponentManager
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
import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionListAdapter
import javax.inject.Inject

class SeatSelectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built by setGridAlignmentCount; null before that.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Filled by inject in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: SeatSelectionListAdapter

    /**
     * Inflated before init runs, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    private var view: View =
        LayoutInflater.from(context).inflate(R.layout.layout_seat_selection_widget, this)

    init {
        SeatMapComponentManager
            .getComponent(context)
            .inject(this)
    }

    /**
     * Posts the range update to the list's message queue, so it runs later on the UI thread rather
     * than inside this call, e.g. startPosition 10 and itemCount 6 redraws positions 10 to 15.
     */
    fun notifyDataSetChanged(startPosition: Int, itemCount: Int) {
        view.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList)
            .post { adapter.notifyItemRangeChanged(startPosition, itemCount) }
    }

    /**
     * Redraws one row at once, unlike the posted range update.
     */
    fun notifySeatViewPosition(seatPosition: Int) {
        adapter.notifyItemChanged(seatPosition)
    }

    fun setGridAlignmentCount(columnCount: Int, viewModels: List<SeatMapViewModel>) {
        view.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).adapter = adapter
        view.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).setHasFixedSize(true)
        gridLayoutManager = GridLayoutManager(context, columnCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The listed view types span all columns and others span their model's
                // columnCount, so viewModels must line up with adapter positions, e.g. with 6
                // columns a model at position 4 with columnCount 2 takes two of the six.
                override fun getSpanSize(position: Int): Int {
                    val viewType = adapter.getItemViewType(position)

                    // These view types take the whole row
                    return when (viewType) {
                        -2,
                        200,
                        201 -> columnCount
                        else -> viewModels[position].columnCount
                    }
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.seatMapV2SeatSelectionList).layoutManager = gridLayoutManager
        // Rows reach the adapter only after the span lookup exists; no notify call is made here.
        adapter.setItems(viewModels)
    }

    /**
     * Forwards each of the nine listeners to its matching adapter setter.
     */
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
        adapter.setOnEmergencyAndWindowlessSeatClickListener(emergencyAndWindowLessSeatListener)
        adapter.setOnBubbleEmergencySeatClickListener(bubbleEmergencySeatClickListener)
        adapter.setOnBubbleEmergencyWindowlessSeatClickListener(bubbleEmergencyWindowlessSeatClickListener)
        adapter.setOnNonReclineSeatClickListener(nonReclineSeatClickListener)
    }

    /**
     * Only updates the adapter's id and asks for no redraw, so callers notify afterwards if rows
     * depend on it.
     */
    fun updatePassengerId(passengerId: String) {
        adapter.updatePassengerId(passengerId)
    }
}
