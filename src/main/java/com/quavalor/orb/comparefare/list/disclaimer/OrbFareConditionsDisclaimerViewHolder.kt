/*
 * Wraps the disclaimer binding's root as a list row; it keeps no binding reference and binds
 * nothing.
 */
package com.quavalor.orb.comparefare.list.disclaimer

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewOrbCompareAwardConditionsDisclaimerBinding

class OrbFareConditionsDisclaimerViewHolder(binding : ViewOrbCompareAwardConditionsDisclaimerBinding) : RecyclerView.ViewHolder(binding.getRoot())
