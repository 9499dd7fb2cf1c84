/*
 * Feeds a RecyclerView with a flat list of snack-menu rows, where each row is a sealed view model
 * that carries its own row kind. A list passed to setData or setViewModels replaces the current
 * one and refreshes the whole list. Each position reports its enum ordinal as its view type.
 * onCreateViewHolder turns that ordinal back into the matching layout and holder, and
 * onBindViewHolder then fills that holder from the model at the same position.
 */
package com.quavalor.menu.inflightsnacks.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightSnacksListFooterBinding
import com.quavalor.menu.databinding.ViewInFlightSnacksListHeaderBinding
import com.quavalor.menu.databinding.ViewInFlightSnacksListSubcategoryBinding
import com.quavalor.menu.databinding.ViewInFlightSnacksListSubcategoryItemBinding
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.Footer
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.Header
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.SubCategory
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.SubCategoryItem
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewType.FOOTER
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewType.HEADER
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewType.SUBCATEGORY
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewType.SUBCATEGORY_ITEM

import javax.inject.Inject

internal class InFlightSnacksListItemAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Set only by setData or setViewModels. Until one of them runs, getItemCount and the bind
   * methods throw UninitializedPropertyAccessException, so a list must be supplied before the
   * RecyclerView lays out.
   */
  private lateinit var viewModels: List<InFlightSnacksListItemViewModel>


  fun setData(viewModels: List<InFlightSnacksListItemViewModel>) {
    this.viewModels = viewModels
    // notifyDataSetChanged rebinds every row without item animations, since the old and new lists
    // are never compared.
    notifyDataSetChanged()
  }

  fun setViewModels(viewModels: List<InFlightSnacksListItemViewModel>) {
    this.viewModels = viewModels
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return viewModels.size
  }

  override fun getItemViewType(position: Int): Int {
    // For example, a SubCategoryItem reports 2 here, and onCreateViewHolder reads values()[2] back
    // as SUBCATEGORY_ITEM.
    return viewModels[position].viewType.ordinal
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewModel = viewModels[position]
    // Each cast holds because RecyclerView only binds a holder at a position whose view type
    // created it. Footer carries no data, so its branch only casts.
    when (viewModel) {
      is Header -> (holder as InFlightSnacksListItemHeaderViewHolder).bindView(viewModel)
      is SubCategory -> (holder as InFlightSnacksListItemSubCategoryViewHolder).bindView(viewModel)
      is SubCategoryItem -> (holder as InFlightSnacksListItemSubCategoryItemViewHolder).bindView(viewModel)
      is Footer -> holder as InFlightSnacksListItemStaticViewHolder
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (InFlightSnacksListItemViewType.values()[viewType]) {
      HEADER -> {
        val binding = ViewInFlightSnacksListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        InFlightSnacksListItemHeaderViewHolder(binding)
      }
      SUBCATEGORY -> {
        val binding = ViewInFlightSnacksListSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        InFlightSnacksListItemSubCategoryViewHolder(binding)
      }
      SUBCATEGORY_ITEM -> {
        val binding = ViewInFlightSnacksListSubcategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        InFlightSnacksListItemSubCategoryItemViewHolder(binding)
      }
      FOOTER -> {
        val binding = ViewInFlightSnacksListFooterBinding.inflate(LayoutInflater.from(parent.context), parent , false)
        InFlightSnacksListItemStaticViewHolder(binding)
      }
    }
  }
}
