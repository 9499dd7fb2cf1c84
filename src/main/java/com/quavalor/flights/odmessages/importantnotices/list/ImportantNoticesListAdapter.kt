/*
 * Renders the notices list in a RecyclerView with two row kinds: plain messages and a fare-family
 * message. Each view model carries its row kind. getItemViewType turns that kind into the enum
 * ordinal, and onCreateViewHolder turns the ordinal back into the enum to pick a holder and
 * layout. setViewModels replaces the whole list.
 */
package com.quavalor.flights.odmessages.importantnotices.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.flights.databinding.ViewImportantNoticesListFareFamilyMessageBinding
import com.quavalor.flights.databinding.ViewImportantNoticesListMessageBinding
import com.quavalor.flights.odmessages.importantnotices.list.farefamilymessage.ImportantNoticesListFareFamilyMessageViewHolder
import com.quavalor.flights.odmessages.importantnotices.list.message.ImportantNoticesListMessageViewHolder
import javax.inject.Inject

class ImportantNoticesListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewModels: List<ImportantNoticesListViewModel> = mutableListOf()
    /**
     * Must be set before the first bind, because message rows read it in onBindViewHolder.
     */
    private lateinit var onUnderlineTextClickedCallback: ImportantNoticesListMessageViewHolder.OnUnderlineTextClickedCallback

    fun setOnUnderlineTextClickedCallback(onUnderlineTextClickedCallback: ImportantNoticesListMessageViewHolder.OnUnderlineTextClickedCallback) {
        this.onUnderlineTextClickedCallback = onUnderlineTextClickedCallback
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a Message row gives MESSAGE, ordinal 0, and a fare-family row gives 1.
        return viewModels[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when must cover every enum constant, so a new row kind needs a branch here and a
        // matching holder.
        return when (ImportantNoticesListViewType.values()[viewType]) {
            ImportantNoticesListViewType.MESSAGE -> ImportantNoticesListMessageViewHolder(
                binding = ViewImportantNoticesListMessageBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
            )
            ImportantNoticesListViewType.FARE_FAMILY_MESSAGE -> ImportantNoticesListFareFamilyMessageViewHolder(
                    binding = ViewImportantNoticesListFareFamilyMessageBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false)
            )
        }
    }

    override fun getItemCount(): Int = viewModels.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each view model's viewType matching its subclass, so the holder
        // created for this position is of the expected kind.
        when (val viewModel = viewModels[position]) {
            is ImportantNoticesListViewModel.Message -> (holder as ImportantNoticesListMessageViewHolder).bindView(
                    viewModel = viewModel,
                    onUnderlineTextClickedCallback = onUnderlineTextClickedCallback
            )
            is ImportantNoticesListViewModel.FareFamilyMessage -> (holder as ImportantNoticesListFareFamilyMessageViewHolder).bindView()
        }
    }

    fun setViewModels(viewModels: List<ImportantNoticesListViewModel>) {
        this.viewModels = viewModels
        // The whole list is redrawn, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }
}
