/*
 * Shows fare family cards in a RecyclerView, creating an OrbFareFamilyViewHolder per card and
 * binding each with its model and adapter position. The click callback and the return-flight flag
 * are both handed to each holder when it is created. So setClickedCallback and setReturnFlight
 * must run before the list first creates holders. setFareFamilies swaps the list and refreshes
 * every card.
 */
package com.quavalor.orb

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewOrbFareFamilyCardBinding

import javax.inject.Inject

class OrbFareFamilyListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var callback: OrbFareFamilyViewHolder.OnFareFamilyClickedCallback
    private var fareFamilies: List<OrbFareFamilyViewModel> = mutableListOf()
    /**
     * Changing this later leaves holders that already exist with the old value.
     */
    private var returnFlight: Boolean = false

    override fun getItemCount() = fareFamilies.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrbFareFamilyViewHolder).bindView(fareFamilies[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewOrbFareFamilyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrbFareFamilyViewHolder(binding, callback, returnFlight)
    }

    fun setClickedCallback(callback: OrbFareFamilyViewHolder.OnFareFamilyClickedCallback) {
        this.callback = callback
    }

    fun setFareFamilies(fareFamilies: List<OrbFareFamilyViewModel>) {
        this.fareFamilies = fareFamilies
        notifyDataSetChanged()
    }

    fun setReturnFlight(returnFlight: Boolean) {
        this.returnFlight = returnFlight
    }
}
