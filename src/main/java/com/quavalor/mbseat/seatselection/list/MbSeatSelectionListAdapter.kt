/*
 * Feeds a RecyclerView from a flat list of MbSeatSelectionListViewModel items, picking a row
 * layout and holder for each item from the Int its model returns from viewType(). The owner
 * registers click callbacks through the setters, then passes models to setViewModels, which
 * redraws the whole list. The RecyclerView then calls getItemViewType, then onCreateViewHolder to
 * inflate a binding and wrap it in the matching holder, then onBindViewHolder to hand that holder
 * its model. The seat edit, confirmation and check-in message callbacks go to holders when they
 * are created, while the HTML link callback is passed on every bind.
 */
package com.quavalor.mbseat.seatselection.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.mbseat.databinding.ViewMbSeatSelectionConfirmationBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionDividerBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionFooterGreyBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionFooterWhiteBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionMessageBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionMessageCheckInBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionOverviewBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionPassengerBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionPassengerCheckInBinding
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionSeatEditBinding
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionCheckInMessageViewHolder
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionCheckInMessageViewModel
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionPassengerCheckInViewHolder
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionPassengersCheckInViewModel
import com.quavalor.mbseat.seatselection.list.confirmation.MbSeatSelectionConfirmationViewHolder
import com.quavalor.mbseat.seatselection.list.confirmation.MbSeatSelectionConfirmationViewModel
import com.quavalor.mbseat.seatselection.list.message.MbSeatSelectionMessageViewHolder
import com.quavalor.mbseat.seatselection.list.message.MbSeatSelectionMessageViewModel
import com.quavalor.mbseat.seatselection.list.overview.MbSeatSelectionOverviewViewHolder
import com.quavalor.mbseat.seatselection.list.overview.MbSeatSelectionOverviewViewModel
import com.quavalor.mbseat.seatselection.list.passenger.MBSeatSelectionPassengerViewHolder
import com.quavalor.mbseat.seatselection.list.passenger.MbSeatSelectionPassengersViewModel
import com.quavalor.mbseat.seatselection.list.seatedit.MbSeatSelectionSeatEditViewHolder
import com.quavalor.mbseat.seatselection.list.seatedit.MbSeatSelectionSeatEditViewModel

import javax.inject.Inject

class MbSeatSelectionListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each lateinit callback must be set before a row that uses it is created or bound. Reading
     * one that was never set throws UninitializedPropertyAccessException; for example, creating a
     * type 7 row before setOnConfirmationClickedCallback has run.
     */
    private lateinit var onSeatMapEditClickedCallback: MbSeatSelectionSeatEditViewHolder.OnSeatMapEditClickedCallback
    private lateinit var onConfirmationClickedCallback: MbSeatSelectionConfirmationViewHolder.OnConfirmationClickedCallback
    private lateinit var onMbMessageCheckInClickedCallback: MbSeatSelectionCheckInMessageViewHolder.OnMbMessageCheckInClickedCallback
    private lateinit var onMbSeatHtmlMessageLinkClickedCallback: MbSeatSelectionMessageViewHolder.OnMbSeatHtmlMessageLinkClickedCallback

    /**
     * Starts empty, so getItemCount returns 0 until setViewModels is called.
     */
    private var viewModels: List<MbSeatSelectionListViewModel> = ArrayList()

    /**
     * Keeps the caller's list itself rather than a copy, and rebinds every row with no per-item
     * diffing or change animations.
     */
    fun setViewModels(viewModels: List<MbSeatSelectionListViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    fun setOnSeatMapEditClickedCallback(onSeatMapEditClickedCallback: MbSeatSelectionSeatEditViewHolder.OnSeatMapEditClickedCallback) {
        this.onSeatMapEditClickedCallback = onSeatMapEditClickedCallback
    }

    fun setOnConfirmationClickedCallback(onConfirmationClickedCallback: MbSeatSelectionConfirmationViewHolder.OnConfirmationClickedCallback) {
        this.onConfirmationClickedCallback = onConfirmationClickedCallback
    }

    fun setOnMbSeatMessageCheckInClickedCallback(onMbMessageCheckInClickedCallback: MbSeatSelectionCheckInMessageViewHolder.OnMbMessageCheckInClickedCallback) {
        this.onMbMessageCheckInClickedCallback = onMbMessageCheckInClickedCallback
    }

    fun setOnMbSeatHtmlMessageLinkClickedCallback(onMbSeatHtmlMessageLinkClickedCallback: MbSeatSelectionMessageViewHolder.OnMbSeatHtmlMessageLinkClickedCallback) {
        this.onMbSeatHtmlMessageLinkClickedCallback = onMbSeatHtmlMessageLinkClickedCallback
    }

    override fun getItemCount(): Int = viewModels.size
    /**
     * The number comes straight from the model, so each model's viewType() must match its class as
     * both adapter methods expect. For example, a model returning 2 must be an
     * MbSeatSelectionPassengersViewModel, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = viewModels[position].viewType()

    /**
     * Reads the view type again for the position, then casts the holder and the model to the pair
     * for that type. Types 3, 4 and 5 have no branch, so their rows get no data, and any other
     * unmatched number passes through without action.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as MbSeatSelectionOverviewViewHolder).bindView(viewModels[position] as MbSeatSelectionOverviewViewModel)
            1 -> (holder as MbSeatSelectionSeatEditViewHolder).bindView(viewModels[position] as MbSeatSelectionSeatEditViewModel)
            2 -> (holder as MBSeatSelectionPassengerViewHolder).bindView(viewModels[position] as MbSeatSelectionPassengersViewModel)
            // The link callback is handed over on each bind rather than to the holder's
            // constructor.
            6 -> (holder as MbSeatSelectionMessageViewHolder).bindView(viewModels[position] as MbSeatSelectionMessageViewModel, onMbSeatHtmlMessageLinkClickedCallback)
            7 -> (holder as MbSeatSelectionConfirmationViewHolder).bindView(viewModels[position] as MbSeatSelectionConfirmationViewModel)
            8 -> (holder as MbSeatSelectionPassengerCheckInViewHolder).bindView(viewModels[position] as MbSeatSelectionPassengersCheckInViewModel)
            9 -> (holder as MbSeatSelectionCheckInMessageViewHolder).bindView(viewModels[position] as MbSeatSelectionCheckInMessageViewModel)
        }
    }

    /**
     * Inflates the binding for the type without attaching it to parent, because RecyclerView
     * attaches rows itself, then wraps it in the holder. A number outside 0 to 9 stops with
     * IllegalStateException from error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MbSeatSelectionOverviewViewHolder(ViewMbSeatSelectionOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The callback field is read here, so it must already be set when the first seat edit
            // row is created. Setting it again later does not reach holders that were built
            // earlier.
            1 -> MbSeatSelectionSeatEditViewHolder(ViewMbSeatSelectionSeatEditBinding.inflate(LayoutInflater.from(parent.context), parent, false), onSeatMapEditClickedCallback)
            2 -> MBSeatSelectionPassengerViewHolder(ViewMbSeatSelectionPassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Types 3, 4 and 5 share one holder class over different layouts and are never bound,
            // so their content comes from the layout alone.
            3 -> MbSeatSelectionStaticViewHolder(ViewMbSeatSelectionDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> MbSeatSelectionStaticViewHolder(ViewMbSeatSelectionFooterGreyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            5 -> MbSeatSelectionStaticViewHolder(ViewMbSeatSelectionFooterWhiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            6 -> MbSeatSelectionMessageViewHolder(ViewMbSeatSelectionMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            7 -> MbSeatSelectionConfirmationViewHolder(ViewMbSeatSelectionConfirmationBinding.inflate(LayoutInflater.from(parent.context), parent, false), onConfirmationClickedCallback)
            8 -> MbSeatSelectionPassengerCheckInViewHolder(ViewMbSeatSelectionPassengerCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            9 -> MbSeatSelectionCheckInMessageViewHolder(ViewMbSeatSelectionMessageCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false), onMbMessageCheckInClickedCallback)
            else -> error("Unknown type $viewType for MBSeatSelectionListAdapter")
        }
    }
}
