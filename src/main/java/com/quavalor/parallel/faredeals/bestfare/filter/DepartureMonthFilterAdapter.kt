/*
 * Shows the month view models in a RecyclerView, inflating one item layout per month, and forwards
 * taps to the screen through a callback. The callback and the list are both lateinit and must be
 * set before the RecyclerView asks for the item count or a holder. The adapter keeps the caller's
 * list reference, so flags the presenter changes appear once a cell is notified.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewHolder
import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel
import com.quavalor.parallel.faredeals.databinding.ViewBestFareFilterMonthItemBinding
import javax.inject.Inject

class DepartureMonthFilterAdapter @Inject constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var viewModels: List<DepartureMonthFilterViewModel>

    private lateinit var onDepartureMonthItemClickedCallback: DepartureMonthFilterViewHolder.OnDepartureMonthFilterItemClickedCallback

    fun setDepartureMonthItemClickCallback(onDepartureMonthItemClickedCallback: DepartureMonthFilterViewHolder.OnDepartureMonthFilterItemClickedCallback) {
        this.onDepartureMonthItemClickedCallback = onDepartureMonthItemClickedCallback
    }

    fun setViewModels(list: List<DepartureMonthFilterViewModel>) {
        // Keeps the reference rather than copying it, which is why in-place flag changes show on
        // rebind.
        viewModels = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartureMonthFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBestFareFilterMonthItemBinding.inflate(inflater, parent, false)
        // Every holder gets the same callback, which receives the position of the tapped cell.
        return DepartureMonthFilterViewHolder(binding, onDepartureMonthItemClickedCallback)
    }

    /**
     * Requires setViewModels to have run before the RecyclerView first asks for the count.
     */
    override fun getItemCount(): Int = viewModels.size

    /**
     * The cast holds because onCreateViewHolder builds only this holder type; the position is
     * passed so a tap can report it back.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DepartureMonthFilterViewHolder).bindView(viewModels[position], position)
    }
}
