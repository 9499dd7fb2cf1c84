/*
 * Binds the pre-order row of the in-flight menu list. The view model's showPreOrderView flag
 * decides which of two meal views is visible, whether the description icon shows, and which of two
 * HTML string resources fills the description. Taps on preOrderInFlightMeal go to the callback
 * passed in at construction.
 */
package com.quavalor.menu.inflightmenu.list

import android.view.View
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ViewInflightMenuListPreOrderBinding

class InFlightMenuListPreOrderViewHolder(
        private val binding: ViewInflightMenuListPreOrderBinding,
        private val onPreOrderButtonClickedCallback: OnPreOrderEditClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface OnPreOrderEditClickedCallback {
        fun onPreOrderButtonClickedCallback()
    }

    fun bindView(viewModel: InFlightMenuListItemViewModel.InFlightMenuListPreOrderViewModel) {
        if (viewModel.showPreOrderView) {
            binding.preOrderInFlightMealView.visibility = View.VISIBLE
            binding.preOrderInFlightMealEditView.visibility = View.GONE
            binding.preOrderDescriptionIcon.visibility = View.VISIBLE
            binding.preOrderDescription.text = getFormattedDescription(R.string.trip_details_inflight_menu_preorder_text_closed)
        } else {
            binding.preOrderInFlightMealView.visibility = View.GONE
            binding.preOrderInFlightMealEditView.visibility = View.VISIBLE
            binding.preOrderDescriptionIcon.visibility = View.GONE
            binding.preOrderDescription.text = getFormattedDescription(R.string.trip_details_inflight_menu_preorder_text)
        }
        // This listener is set on every bind, whatever the flag, so a recycled holder always
        // reports to this holder's callback.
        binding.preOrderInFlightMeal.setOnClickListener {
            onPreOrderButtonClickedCallback.onPreOrderButtonClickedCallback()
        }

    }
    /**
     * Resolves the resource against the item's context and parses it in compact HTML mode, so
     * markup in the string appears as styled text rather than literal tags.
     */
    fun getFormattedDescription(@StringRes descriptionResId: Int): CharSequence =
            HtmlCompat.fromHtml(itemView.context.getString(descriptionResId), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
