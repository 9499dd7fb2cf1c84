/*
 * Shows fare-family cards in a RecyclerView. It inflates one card layout per item and hands every
 * holder the same selection callback.
 */
package com.quavalor.booking.orb

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import javax.inject.Inject

class OrbFareFamilyAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var fareFamilies: List<OrbFareFamilyViewModel> = ArrayList()
    /**
     * setCallback must run before the first holder is created, because onCreateViewHolder reads
     * this lateinit field.
     */
    private lateinit var callback: OrbFareFamilyViewHolder.FareFamilyCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_orb_fare_family_card, parent, false)
        return OrbFareFamilyViewHolder(view, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrbFareFamilyViewHolder).bindViewModel(fareFamilies[position], position)
    }

    override fun getItemCount(): Int = fareFamilies.size

    fun setFareFamilies(fareFamilies: List<OrbFareFamilyViewModel>) {
        this.fareFamilies = fareFamilies
        // Replaces the whole list and redraws every item, so a change of selection shows only
        // after a list is passed in again.
        notifyDataSetChanged()
    }

    fun setCallback(callback: OrbFareFamilyViewHolder.FareFamilyCallback) {
        this.callback = callback
    }
}
