/*
 * Binds a home-list row that shows no data of its own and reports any tap on its root view to the
 * callback given at construction.
 */
package com.quavalor.foundation.home.list.flightrecommender

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.baseui.databinding.ViewHomeFlightRecommenderBinding

class ContextualHomeFlightRecommenderViewHolder(
    val binding: ViewHomeFlightRecommenderBinding,
    private val onFlightRecommenderClickedCallback: OnFlightRecommenderClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface OnFlightRecommenderClickedCallback {
        fun onFlightRecommenderClicked()
    }

    fun bindView() {
        // Set on each bind, so rebinding replaces the listener rather than adding a second one.
        binding.root.setOnClickListener {
            onFlightRecommenderClickedCallback.onFlightRecommenderClicked()
        }
    }
}
