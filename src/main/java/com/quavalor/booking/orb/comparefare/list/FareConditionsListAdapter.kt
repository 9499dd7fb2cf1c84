/*
 * Renders a flat list of fare-condition rows in a RecyclerView, where each row's integer type
 * chooses both the inflated layout and the holder class. setViewModels stores the list and rebinds
 * everything. getItemViewType reads the row's type, and onCreateViewHolder maps that type to a
 * holder. onBindViewHolder then casts the holder and the row back to the matching concrete
 * classes. Only the fare family name rows and condition rows carry data; title and footer rows are
 * static layouts.
 */
package com.quavalor.booking.orb.comparefare.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.R
import com.quavalor.booking.orb.comparefare.list.footer.FooterViewHolder
import com.quavalor.booking.orb.comparefare.list.title.TitleViewHolder
import com.quavalor.booking.orb.comparefare.list.farecondition.ConditionViewModel
import com.quavalor.booking.orb.comparefare.list.farecondition.OrbFareConditionsConditionViewHolder
import com.quavalor.booking.orb.comparefare.list.farefamilyname.FareFamilyNameViewModel
import com.quavalor.booking.orb.comparefare.list.farefamilyname.OrbFareConditionsFareFamilyNameViewHolder
import javax.inject.Inject

class FareConditionsListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setViewModels is first called; every list method dereferences it with !!, so a
     * list must be supplied before RecyclerView queries the adapter.
     */
    private var viewModels: List<FareConditionsViewModel>? = null

    /**
     * The viewType here comes from getItemViewType, so each branch must agree with the row type at
     * that position; any value outside the four ViewTypes ids throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                ViewTypes.VIEW_TYPES.fareFamilyNameType ->
                    OrbFareConditionsFareFamilyNameViewHolder(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.view_compare_fare_conditions_fare_family_name,
                                    parent,
                                    false
                            )
                    )
                ViewTypes.VIEW_TYPES.titleType ->
                    TitleViewHolder(LayoutInflater.from(parent.context).inflate(
                            R.layout.view_compare_fare_conditions_title,
                            parent,
                            false
                    ))
                ViewTypes.VIEW_TYPES.conditionType ->
                    OrbFareConditionsConditionViewHolder(LayoutInflater.from(parent.context).inflate(
                            R.layout.view_compare_fare_conditions_condition,
                            parent,
                            false
                    ))
                ViewTypes.VIEW_TYPES.footerType ->
                    FooterViewHolder(LayoutInflater.from(parent.context).inflate(
                            R.layout.view_compare_fare_conditions_footer,
                            parent,
                            false
                    ))
                else -> throw IllegalStateException("Unknown type " + viewType + " for FareConditionsListAdapter")
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on RecyclerView passing a holder created for this same type, e.g.
        // type 2 pairs an OrbFareConditionsConditionViewHolder with a ConditionViewModel.
        val viewModel = viewModels!![position]

        when (viewModel.type) {
            ViewTypes.VIEW_TYPES.fareFamilyNameType -> {
                val nameHolder = holder as OrbFareConditionsFareFamilyNameViewHolder
                nameHolder.bindViewModel(viewModel as FareFamilyNameViewModel)
            }
            // Title and footer layouts are fully static, so there is nothing to bind.
            ViewTypes.VIEW_TYPES.titleType -> {
            }
            ViewTypes.VIEW_TYPES.conditionType -> {
                val conditionHolder = holder as OrbFareConditionsConditionViewHolder
                conditionHolder.bind(viewModel as ConditionViewModel)
            }
            ViewTypes.VIEW_TYPES.footerType -> {
            }
            else -> throw IllegalStateException("Unknown type " + viewModel.type + " for FareConditionsListAdapter")
        }
    }

    override fun getItemCount(): Int {
        return viewModels!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels!![position].type
    }

    fun setViewModels(viewModels: List<FareConditionsViewModel>?) {
        this.viewModels = viewModels
        // Replaces the whole list and asks RecyclerView to rebind every row, with no per-item
        // change tracking.
        notifyDataSetChanged()
    }
}
