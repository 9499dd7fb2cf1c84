/*
 * Binds the confirmation row. The button label and a checkbox reset follow the view model. The
 * button and checkbox container listeners keep the error message in step with the checkbox and
 * report its state to the callback.
 */
package com.quavalor.mbseat.seatselection.list.confirmation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionConfirmationBinding

class MbSeatSelectionConfirmationViewHolder(private val binding: ViewMbSeatSelectionConfirmationBinding,
                                            private val onConfirmationClickedCallback: OnConfirmationClickedCallback) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: MbSeatSelectionConfirmationViewModel) {
        val context = itemView.context

        /*Change display button text dynamically*/
        if (viewModel.goToPayment) {
            binding.mbSeatSelectionConfirmationButton.text = context.resources.getString(R.string.go_to_payment)
        } else {
            binding.mbSeatSelectionConfirmationButton.text = context.resources.getString(R.string.confirm_selection)
        }

        /*Change checkbox status after failure*/
        if (viewModel.resetAfterFailure) {
            // This only unchecks. When resetAfterFailure is false, the checkbox keeps its current
            // state, even one left by an earlier bind.
            binding.mbSeatSelectionConfirmationCheckbox.isChecked = false
        }

        // Listeners are set again on every bind and replace the earlier ones.
        binding.mbSeatSelectionConfirmationButton.setOnClickListener {
            val isChecked = binding.mbSeatSelectionConfirmationCheckbox.isChecked
            // The callback fires whether or not the box is checked, and the error message shows
            // only when it is unchecked.
            onConfirmationClickedCallback.onConfirmationClickedCallback(isChecked)

            if (!isChecked) {
                binding.mbSeatSelectionConfirmationErrorMessage.visibility = View.VISIBLE
            } else {
                binding.mbSeatSelectionConfirmationErrorMessage.visibility = View.GONE
            }
        }

        // Tapping the container toggles the box. Checking it hides a shown error, but unchecking
        // never shows the error again until the button is pressed.
        binding.mbSeatSelectionCheckboxContainer.setOnClickListener {
            binding.mbSeatSelectionConfirmationCheckbox.isChecked = !binding.mbSeatSelectionConfirmationCheckbox.isChecked
            if (binding.mbSeatSelectionConfirmationErrorMessage.visibility == View.VISIBLE
                    && binding.mbSeatSelectionConfirmationCheckbox.isChecked) {
                binding.mbSeatSelectionConfirmationErrorMessage.visibility = View.GONE
            }
        }
    }


    interface OnConfirmationClickedCallback {
        fun onConfirmationClickedCallback(isChecked: Boolean)
    }
}
