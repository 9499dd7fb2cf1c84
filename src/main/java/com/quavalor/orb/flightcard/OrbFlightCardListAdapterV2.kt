/*
 * Feeds flight cards to a RecyclerView from a lock-guarded list, optionally followed by one footer
 * row. setData replaces the list and refreshes the view. getItemCount and getItemViewType decide
 * how many rows there are and which holder each row gets. onCreateViewHolder hands the stored
 * callbacks and the return flag to every new card holder, so both callbacks must be set before the
 * first card holder is created.
 */
package com.quavalor.orb.flightcard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.databinding.ViewFlightCardOrbBinding
import com.quavalor.orb.flightcard.list.flightcard.OrbFlightCardViewHolder
import com.quavalor.orb.flightcard.list.footer.OrbFlightFooterViewHolderV2

import com.quavalor.databinding.ViewFlightFooterOrbBinding

import java.util.Collections

import javax.inject.Inject

class OrbFlightCardListAdapterV2 @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var onFlightCardClickedCallback: OrbFlightCardViewHolder.OnFlightCardClickedCallback

    private lateinit var flightDetailsCallback: OrbFlightCardViewHolder.FlightDetailsCallback

    private var flightViewModels: MutableList<OrbFlightViewModel> = mutableListOf()

    /**
     * Wraps the backing list, so every change made through this wrapper lands in flightViewModels;
     * each individual call locks on the wrapper.
     */
    private val synchronizedFlightViewModels = Collections.synchronizedList(flightViewModels)

    private var isSqFlightTab: Boolean = false

    private var returnFlight: Boolean = false

    /**
     * Example: three flights with the tab flag set gives four rows, and the last of them is the
     * footer.
     */
    override fun getItemCount() = if (isSqFlightTab) synchronizedFlightViewModels.size + 1 else synchronizedFlightViewModels.size

    override fun getItemViewType(position: Int) = when {
        position < synchronizedFlightViewModels.size -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        synchronized(synchronizedFlightViewModels) {
            // Holding the lock keeps the size check and the get together; footer positions fall
            // through and are left unbound.
            if (position < synchronizedFlightViewModels.size) {
                val model = synchronizedFlightViewModels[position]
                val orbFlightCardViewHolder = holder as OrbFlightCardViewHolder
                orbFlightCardViewHolder.bindView(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // returnFlight and the callbacks are read only here, so changes made after a holder exists
        // don't reach that holder.
        0 -> OrbFlightCardViewHolder(
            ViewFlightCardOrbBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            returnFlight,
            flightDetailsCallback,
            onFlightCardClickedCallback
        )
        1 -> {
            val summaryBinding = ViewFlightFooterOrbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OrbFlightFooterViewHolderV2(summaryBinding)
        }
        else -> throw IllegalStateException("Unknown type $viewType for OrbFlightCardListAdapter")
    }

    fun setData(flights: List<OrbFlightViewModel>) {
        synchronizedFlightViewModels.clear()
        synchronizedFlightViewModels.addAll(flights)
        notifyDataSetChanged()
    }

    fun setFlightDetailsCallback(callback: OrbFlightCardViewHolder.FlightDetailsCallback) {
        this.flightDetailsCallback = callback
    }

    fun setOnFlightCardClickedCallback(callback: OrbFlightCardViewHolder.OnFlightCardClickedCallback) {
        this.onFlightCardClickedCallback = callback
    }

    fun setReturnFlight(returnFlight: Boolean) {
        this.returnFlight = returnFlight
    }

    /**
     * Doesn't notify the adapter; the footer row appears or disappears only at the next setData or
     * other refresh.
     */
    fun setSqFlightTab(isSqFlightTab: Boolean) {
        this.isSqFlightTab = isSqFlightTab
    }
}
