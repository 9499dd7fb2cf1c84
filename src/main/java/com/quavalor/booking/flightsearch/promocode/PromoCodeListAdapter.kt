/*
 * Shows promo code view models as cards in a RecyclerView, inflating one item layout per row.
 * setCallback must be called before any row binds, because binding hands the lateinit callback to
 * each holder. setViewModels swaps in a new list and refreshes every row.
 */
package com.quavalor.booking.flightsearch.promocode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R

class PromoCodeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<MyPromoCodesViewModel> = mutableListOf()
    private lateinit var callback: MyPromoCodesViewHolder.MyPromoCodeCardClickCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyPromoCodesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_promo_list_item,
                    parent,
                    false))
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyPromoCodesViewHolder,
        // whatever the view type.
        val myPromoCodesViewHolder = (holder as MyPromoCodesViewHolder)
        myPromoCodesViewHolder.bind(viewModels[position])
        myPromoCodesViewHolder.onMyPromoCodeCardClickedCallback = callback
    }

    fun setViewModels(viewModels: List<MyPromoCodesViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    fun setCallback(callback: MyPromoCodesViewHolder.MyPromoCodeCardClickCallback) {
        this.callback = callback
    }
}
