/*
 * Shows the amenities list in a RecyclerView by mapping each row model to one of four layouts and
 * view holders. getItemViewType hands RecyclerView the ordinal of the model's viewType.
 * onCreateViewHolder turns that number back into the enum to inflate the matching binding, and
 * onBindViewHolder then casts the holder by the model's subclass. setViewModels replaces the whole
 * list at once and triggers a full rebind.
 */
package com.quavalor.menu.inflightamenities.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListFooterBinding
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListHeaderBinding
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListItemWithImageBinding
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListItemWithoutImageBinding
import javax.inject.Inject

internal class InFlightAmenitiesListItemAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Starts empty, so getItemCount is 0 before the first setViewModels call; it is only ever
   * swapped for a new list, never changed in place.
   */
  private var viewModels: List<InFlightAmenitiesListItemViewModel> = mutableListOf()

  override fun getItemCount(): Int {
    return viewModels.size
  }

  override fun getItemViewType(position: Int): Int {
    // The ordinal is read back by values()[viewType] in onCreateViewHolder, so reordering the enum
    // changes both sides together; for example, ITEM_WITHOUT_IMAGE is 2 in both places.
    return viewModels[position].viewType.ordinal
  }

  /**
   * Position must be in 0 until getItemCount, or the list lookup throws; HEADER and FOOTER give
   * true, and both item kinds give false.
   */
  fun isHeaderFooter(position: Int): Boolean {
    return when (viewModels[position].viewType) {
      InFlightAmenitiesListItemViewType.HEADER, InFlightAmenitiesListItemViewType.FOOTER -> true
      InFlightAmenitiesListItemViewType.ITEM, InFlightAmenitiesListItemViewType.ITEM_WITHOUT_IMAGE -> false
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewModel = viewModels[position]
    // Each cast holds because every subclass fixes its viewType, so the holder made for this
    // position's type is the matching class; the Footer branch only casts and binds nothing.
    when (viewModel) {
      is InFlightAmenitiesListItemViewModel.Header ->
        (holder as InFlightAmenitiesListItemHeaderViewHolder).bindView(viewModel)

      is InFlightAmenitiesListItemViewModel.Item ->
        (holder as InFlightAmenitiesListItemAmenitiesItemViewHolder).bindView(viewModel)

      is InFlightAmenitiesListItemViewModel.ItemWithOutImage ->
        (holder as InFlightAmenitiesListItemAmenitiesItemWithOutImageViewHolder).bindView(viewModel)

      is InFlightAmenitiesListItemViewModel.Footer ->
        (holder as InFlightAmenitiesListItemFooterViewHolder)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflightAmenitiesListViewType = InFlightAmenitiesListItemViewType.values()[viewType]
    return when (inflightAmenitiesListViewType) {
      InFlightAmenitiesListItemViewType.HEADER -> {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve against it.
        val itemBinding = ViewInFlightAmenitiesListHeaderBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
        InFlightAmenitiesListItemHeaderViewHolder(itemBinding)
      }
      InFlightAmenitiesListItemViewType.ITEM -> {
        val itemBinding = ViewInFlightAmenitiesListItemWithImageBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
        InFlightAmenitiesListItemAmenitiesItemViewHolder(itemBinding)
      }
      InFlightAmenitiesListItemViewType.ITEM_WITHOUT_IMAGE -> {
        val itemBinding = ViewInFlightAmenitiesListItemWithoutImageBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
        InFlightAmenitiesListItemAmenitiesItemWithOutImageViewHolder(itemBinding)
      }
      InFlightAmenitiesListItemViewType.FOOTER -> {
        val itemBinding = ViewInFlightAmenitiesListFooterBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
        InFlightAmenitiesListItemFooterViewHolder(itemBinding)
      }
    }
  }

  fun setViewModels(viewModels: List<InFlightAmenitiesListItemViewModel>) {
    // The caller's list is kept as given, not copied, and notifyDataSetChanged then rebinds every
    // row with no diffing.
    this.viewModels = viewModels
    notifyDataSetChanged()
  }

}
