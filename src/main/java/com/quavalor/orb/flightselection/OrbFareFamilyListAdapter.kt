/*
 * Shows fare-family cards in a RecyclerView, one per view model. The click callback and
 * return-flight flag are handed to each holder when it is created. So setClickedCallback must run
 * before the first holder is made, and setReturnFlight only affects holders created after it.
 */
package com.quavalor.orb.flightselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewOrbFareFamilyCardV2Binding
import com.quavalor.orb.OrbFareFamilyViewModel
import javax.inject.Inject

class OrbFareFamilyListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays uninitialised until setClickedCallback runs; if onCreateViewHolder reads it earlier,
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: OrbFareFamilyViewHolder.OnFareFamilyClickedCallback
    private var fareFamilies: MutableList<OrbFareFamilyViewModel> = mutableListOf()
    private var isReturnFlight: Boolean = false

    override fun getItemCount() = fareFamilies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OrbFareFamilyViewHolder(
            ViewOrbFareFamilyCardV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback,
            isReturnFlight
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrbFareFamilyViewHolder).bindView(fareFamilies[position], position)
    }

    fun setClickedCallback(callback: OrbFareFamilyViewHolder.OnFareFamilyClickedCallback) {
        this.callback = callback
    }

    fun setFareFamilies(fareFamilies: List<OrbFareFamilyViewModel>) {
        // Copies the list into a new one, so later changes to the caller's list do not reach the
        // adapter. notifyDataSetChanged then rebinds every row.
        this.fareFamilies = fareFamilies.toMutableList()
        notifyDataSetChanged()
    }

    fun setReturnFlight(returnFlight: Boolean) {
        this.isReturnFlight = returnFlight
    }
}
