/*
 * Shows a fare family name in a list row. ButterKnife fills the TextView field when the holder is
 * built, and bindViewModel then sets its text from the model's resource id.
 */
package com.quavalor.booking.orb.comparefare.list.farefamilyname

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

/**
 * Throws if itemView is null, because of the non-null assertion.
 */
class OrbFareConditionsFareFamilyNameViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

  @BindView(R.id.compare_fare_conditions_fare_family_name)
  lateinit var fareFamilyName: TextView

  init {
    ButterKnife.bind(this, this.itemView)
  }

  fun bindViewModel(viewModel: FareFamilyNameViewModel) {
    fareFamilyName.setText(viewModel.fareFamilyNameResId)
  }
}
