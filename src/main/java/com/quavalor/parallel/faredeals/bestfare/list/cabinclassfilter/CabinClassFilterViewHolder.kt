/*
 * Draws one cabin-class filter item and forwards taps on it. A selected item gets white text and a
 * background that fades from white to the item's colour over 300 ms. An unselected item gets dark
 * text and a fixed drawable. Taps on an item that is already selected are ignored, so the callback
 * only fires when a different class is picked.
 */
package com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.databinding.ViewBestFareCabinClassItemBinding

class CabinClassFilterViewHolder(
        private val binding: ViewBestFareCabinClassItemBinding,
        private val onCabinClassFilterItemClickedCallback: OnCabinClassFilterItemClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: CabinClassViewModel, position: Int) {
        val context = itemView.context

        binding.bestFaresCabinClassName.setText(viewModel.cabinClassName)
        if (viewModel.isSelected) {
            binding.bestFaresCabinClassName.setTextColor(context.getColor(R.color.white))
            // A new TransitionDrawable is built on each bind of a selected item, so the fade plays
            // again whenever the row is rebound, for example after its selection flips.
            val colorDrawable: Array<Drawable> = arrayOf(
                    ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white)),
                    ColorDrawable(ContextCompat.getColor(itemView.context, viewModel.backgroundColor)))
            val transitionDrawable = TransitionDrawable(colorDrawable)
            binding.bestFaresCabinClassName.background = transitionDrawable
            transitionDrawable.startTransition(300)
        } else {
            binding.bestFaresCabinClassName.setTextColor(context.getColor(R.color.text_black))
            binding.bestFaresCabinClassName.background = AppCompatResources.getDrawable(context, R.drawable.best_fare_cabin_class_filter_bg)
        }
        // The listener is replaced on every bind and captures this bind's view model and position,
        // so a tap reports the values from the latest bind.
        binding.bestFaresCabinClassCard.setOnClickListener {
            if (!viewModel.isSelected) {
                onCabinClassFilterItemClickedCallback.onCabinClassFilterItemClicked(viewModel.travelClassType, position)
            }
        }
    }

    interface OnCabinClassFilterItemClickedCallback {
        /**
         * The first argument is the item's travelClassType word, such as "BUSINESS", not its
         * one-letter code.
         */
        fun onCabinClassFilterItemClicked(selectedCabinClassCode: String, position: Int)
    }
}
