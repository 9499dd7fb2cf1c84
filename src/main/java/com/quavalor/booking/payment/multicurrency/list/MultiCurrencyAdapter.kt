/*
 * Holds the current view models and inflates one row per model. It binds each row to the shared
 * selection callback, so setCallback must run before the first bind.
 */
package com.quavalor.booking.payment.multicurrency.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.R

import javax.inject.Inject

class MultiCurrencyAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit; binding a row before setCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: MultiCurrencyViewHolder.SelectionCallback
    private var viewModels: List<MultiCurrencyViewModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createMultiCurrencyViewHolder(parent, viewType)

    /**
     * The cast holds because onCreateViewHolder only builds MultiCurrencyViewHolder; a different
     * holder type here would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            bindViewHolder(holder as MultiCurrencyViewHolder, position)

    fun createMultiCurrencyViewHolder(parent: ViewGroup, viewType: Int): MultiCurrencyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; true would add it twice.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_select_multi_currency, parent, false)
        return MultiCurrencyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    fun bindViewHolder(holder: MultiCurrencyViewHolder, position: Int) {
        // The position always comes from getItemCount, so it stays within the current list.
        val viewModel = viewModels[position]
        holder.bind(viewModel, callback)
    }

    fun setItems(details: List<MultiCurrencyViewModel>) {
        this.viewModels = details
        // Redraws every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun setCallback(callback: MultiCurrencyViewHolder.SelectionCallback) {
        this.callback = callback
    }
}
