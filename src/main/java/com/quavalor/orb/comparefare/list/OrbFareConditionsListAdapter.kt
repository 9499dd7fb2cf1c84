/*
 * Displays a flat list of fare-condition view models in a RecyclerView, turning each model's
 * integer type into one of five row layouts. The list is replaced wholesale through
 * setFareConditions. RecyclerView then calls getItemViewType, onCreateViewHolder and
 * onBindViewHolder with matching positions and type codes, so the holder created for a type must
 * match the cast made when binding.
 */
package com.quavalor.orb.comparefare.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.OrbFareConditionsFareFamilyNameBinding
import com.quavalor.databinding.OrbCompareAwardConditionsFooterBinding
import com.quavalor.databinding.ViewCompareFareConditionsConditionOrbBinding
import com.quavalor.databinding.ViewOrbCompareAwardConditionsDisclaimerBinding
import com.quavalor.databinding.ViewOrbCompareAwardConditionsTitleBinding
import com.quavalor.orb.comparefare.list.disclaimer.OrbFareConditionsDisclaimerViewHolder
import com.quavalor.orb.comparefare.list.farecondition.OrbFareConditionsConditionViewHolder
import com.quavalor.orb.comparefare.list.farecondition.OrbFareConditionsConditionViewModel
import com.quavalor.orb.comparefare.list.farefamilyname.OrbFareConditionsFareFamilyNameViewHolder
import com.quavalor.orb.comparefare.list.farefamilyname.OrbFareConditionsFareFamilyNameViewModel
import com.quavalor.orb.comparefare.list.footer.OrbFareConditionsFooterViewHolder
import com.quavalor.orb.comparefare.list.title.OrbFareConditionsTitleViewHolder
import javax.inject.Inject

class OrbFareConditionsListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setFareConditions supplies a list, and the overrides below dereference it with
     * !!, so a list must be set before the RecyclerView asks for its item count.
     */
    private var viewModels: List<OrbFareConditionsViewModel>? = null

    override fun getItemCount(): Int = viewModels!!.size

    /**
     * RecyclerView passes this code back as viewType to onCreateViewHolder, where a code outside
     * FARE_FAMILY_NAME..FOOTER reaches the else branch and throws.
     */
    override fun getItemViewType(position: Int): Int = viewModels!![position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels!![position]
        // Branches on the model's type, not the holder's class, so both casts assume this model
        // reports the same type that created this holder.
        when (viewModel.type) {
            OrbFareConditionsViewType.FARE_FAMILY_NAME -> {
                (holder as OrbFareConditionsFareFamilyNameViewHolder).bindView(viewModel as OrbFareConditionsFareFamilyNameViewModel)
            }
            // Title, disclaimer and footer rows carry no per-item data, so their holders are left
            // as inflated.
            OrbFareConditionsViewType.TITLE -> Unit
            OrbFareConditionsViewType.FARE_CONDITION -> {
                (holder as OrbFareConditionsConditionViewHolder).bindView(viewModel as OrbFareConditionsConditionViewModel)
            }
            OrbFareConditionsViewType.DISCLAIMER,
            OrbFareConditionsViewType.FOOTER -> Unit
            else -> throw IllegalStateException("Unknown type ${viewModel.type} for FareConditionsListAdapter")
        }
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the returned
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OrbFareConditionsViewType.FARE_FAMILY_NAME -> {
                OrbFareConditionsFareFamilyNameViewHolder(OrbFareConditionsFareFamilyNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            OrbFareConditionsViewType.TITLE -> {
                OrbFareConditionsTitleViewHolder(ViewOrbCompareAwardConditionsTitleBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            OrbFareConditionsViewType.FARE_CONDITION -> {
                OrbFareConditionsConditionViewHolder(ViewCompareFareConditionsConditionOrbBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            OrbFareConditionsViewType.DISCLAIMER -> {
                OrbFareConditionsDisclaimerViewHolder(ViewOrbCompareAwardConditionsDisclaimerBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            OrbFareConditionsViewType.FOOTER -> {
                OrbFareConditionsFooterViewHolder(OrbCompareAwardConditionsFooterBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            else -> throw IllegalStateException("Unknown type $viewType for FareConditionsListAdapter")
        }
    }

    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged, with no diffing.
     * Null is accepted here, but the overrides above need a non-null list when they run.
     */
    fun setFareConditions(viewModels: List<OrbFareConditionsViewModel>?) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
