/*
 * Binds the check-in message row of the seat selection list. bindView picks a title and message
 * from checkedInType. Only type 0 renders its message as HTML, and its link taps go to the
 * callback passed in at construction.
 */
package com.quavalor.mbseat.seatselection.list.checkin

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.helper.TextViewHtmlHelper
import com.quavalor.baseui.helper.TextViewHtmlOnClickListener
import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionMessageCheckInBinding

class MbSeatSelectionCheckInMessageViewHolder(
        binding: ViewMbSeatSelectionMessageCheckInBinding,
        private val callback: OnMbMessageCheckInClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Strings are read through the item view's context, which is taken once when the holder is
     * created.
     */
    private val context = itemView.context
    private val titleText = binding.mbSeatSelectionCheckInMessageTitle
    private val messageText = binding.mbSeatSelectionCheckInMessageText

    fun bindView(viewModel: MbSeatSelectionCheckInMessageViewModel) {
        // Any value other than 0, 1 or 2 matches no branch, so the views keep whatever text an
        // earlier bind left in them.
        when (viewModel.checkedInType) {
            0 -> {
                titleText.text = context.getString(R.string.trip_details_seat_selection_seat_selected_checkinwindow_title)
                TextViewHtmlHelper.setTextViewWithHtmlLinks(
                        messageText,
                        itemView.resources.getString(R.string.trip_details_seat_selection_seat_selected_checkinwindow_message).replace(Regex("\\n"), "<br />"),
                        object : TextViewHtmlOnClickListener {
                            // The tapped url is ignored, so every link in the message fires the
                            // same check-in callback.
                            override fun textViewOnClicked(url: String) {
                                callback.onMbSeatCheckInClick()
                            }
                        }
                )
            }

            1 -> {
                titleText.text = context.getString(R.string.trip_details_seat_selection_seat_selected_beforecheckin_title)
                messageText.text = context.getString(R.string.trip_details_seat_selection_seat_selected_beforecheckin_message)
            }

            2 -> {
                titleText.text = context.getString(R.string.trip_details_seat_selection_seat_selected_unablecheckin_title)
                messageText.text = context.getString(R.string.trip_details_seat_selection_seat_selected_unablecheckin_message)
            }

        }
    }

    interface OnMbMessageCheckInClickedCallback {
        fun onMbSeatCheckInClick()
    }
}
