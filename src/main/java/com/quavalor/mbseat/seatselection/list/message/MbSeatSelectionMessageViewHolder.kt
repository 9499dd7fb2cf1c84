/*
 * Binds a message row in one of two modes, chosen by the view model's isScoot flag: an HTML
 * message with clickable links, or a plain title and body. Each bind sets the visibility of both
 * containers, so a recycled holder never keeps showing the other mode's layout. Link taps are
 * passed on to the callback the caller supplies.
 */
package com.quavalor.mbseat.seatselection.list.message

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.helper.TextViewHtmlHelper
import com.quavalor.baseui.helper.TextViewHtmlOnClickListener
import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionMessageBinding

class MbSeatSelectionMessageViewHolder(binding: ViewMbSeatSelectionMessageBinding) : RecyclerView.ViewHolder(binding.root) {
    //region Variables
    private val context: Context = itemView.context
    private val messageText: TextView = binding.mbSeatSelectionMessageText
    private val titleText: TextView = binding.mbSeatSelectionMessageTitle
    private val messageLayout: ConstraintLayout = binding.mbSeatSelectionMessageContainer
    private val htmlMessageText: TextView = binding.mbSeatSelectionHtmlMessageText
    private val htmlMessageLayout: ConstraintLayout = binding.mbSeatSelectionHtmlMessageContainer
    //endregion

    //region Exposed Methods
    fun bindView(viewModel: MbSeatSelectionMessageViewModel, onMbSeatHtmlMessageLinkClickedCallback: OnMbSeatHtmlMessageLinkClickedCallback) {
        if (viewModel.isScoot) {
            messageLayout.visibility = View.GONE
            htmlMessageLayout.visibility = View.VISIBLE

            // Default HTML message, replaced below only when the cabin class code is "Y".
            var message = itemView.resources.getString(R.string.my_trips_manage_booking_seat_selection_scoot_message)
            // The match ignores case, so "y" also matches; a null cabinClassCode never matches and
            // keeps the default message.
            if (viewModel.cabinClassCode.equals("Y", ignoreCase = true)) {
                message = itemView.resources.getString(R.string.my_trips_manage_booking_seat_selection_scoot_economy_message)
            }

            // The pattern matches real newline characters and turns them into <br /> so the line
            // breaks survive HTML rendering.
            TextViewHtmlHelper.setTextViewWithHtmlLinks(htmlMessageText, message.replace("\\n".toRegex(), "<br />"),
                object : TextViewHtmlOnClickListener {
                    override fun textViewOnClicked(url: String) {
                        // A new listener is built on every bind, so a rebound holder reports to
                        // the latest callback passed in.
                        onMbSeatHtmlMessageLinkClickedCallback.onMbSeatHtmlMessageLinkClicked(url)
                    }
                })
        } else {
            messageLayout.visibility = View.VISIBLE
            htmlMessageLayout.visibility = View.GONE

            // Both texts are fixed strings; this branch reads nothing from the view model.
            messageText.text = context.getString(R.string.trip_details_seat_selection_oal_not_available_text)
            titleText.text = context.getString(R.string.trip_details_seat_selection_oal_not_available_title)
        }
    }

    interface OnMbSeatHtmlMessageLinkClickedCallback {
        /**
         * @param url The url of the clicked link.
         */
        fun onMbSeatHtmlMessageLinkClicked(url: String)
    }
    //endregion
}
