/*
 * Displays a flat list of beverage-menu row view models in a RecyclerView, with one row layout per
 * view model subtype. getItemViewType reports the ordinal of each view model's viewType.
 * onCreateViewHolder turns that ordinal back into the enum constant to inflate the matching
 * binding and holder. onBindViewHolder then casts the holder by the view model's subtype, so the
 * casts hold only if each subtype's viewType names its matching constant. The list sits in a
 * lateinit field, so setData or setViewModels must run before the RecyclerView queries the
 * adapter.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListCategoryFooterBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListCategoryHeaderBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListCategoryStaticFooterBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListSpecialtyBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListSpecialtyItemBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListSubcategoryFooterBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListSubcategoryHeaderBinding
import com.quavalor.menu.databinding.ViewInFlightBeverageListSubcategoryStaticFooterBinding

import javax.inject.Inject

private typealias ViewType = InFlightBeverageItemListItemViewType

class InFlightBeverageItemAdapter
@Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Reading this before setData or setViewModels assigns it throws
    // UninitializedPropertyAccessException, and getItemCount is the first place that would happen.
    private lateinit var viewModels: List<InFlightBeverageItemListItemViewModel>

    override fun getItemCount() = viewModels.size

    // The enum ordinal serves as the integer view type, and onCreateViewHolder reads it back
    // through the same enum, so reordering the constants keeps both directions consistent.
    override fun getItemViewType(position: Int) = viewModels[position].viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the view model's subtype, while the holder was created from its viewType,
        // so the two must agree or the cast throws ClassCastException. The static footers carry no
        // data, so their bindView takes no argument.
        when (val viewModel = viewModels[position]) {
            is InFlightBeverageItemListItemViewModel.CategoryHeader -> (holder as InFlightBeverageItemCategoryHeaderViewHolder).bindView(viewModel)
            is InFlightBeverageItemListItemViewModel.SubCategoryHeader -> (holder as InFlightBeverageItemSubCategoryHeaderViewHolder).bindView(viewModel)
            is InFlightBeverageItemListItemViewModel.Specialty -> (holder as InFlightBeverageItemSpecialtyViewHolder).bindView(viewModel)
            is InFlightBeverageItemListItemViewModel.SpecialtyItem -> (holder as InFlightBeverageItemSpecialtyItemViewHolder).bindView(viewModel)
            is InFlightBeverageItemListItemViewModel.SubCategoryFooter -> (holder as InFlightBeverageItemSubCategoryFooterViewHolder).bindView(viewModel)
            is InFlightBeverageItemListItemViewModel.SubCategoryStaticFooter -> (holder as InFlightBeverageItemSubcategoryStaticFooterViewHolder).bindView()
            is InFlightBeverageItemListItemViewModel.CategoryFooter -> (holder as InFlightBeverageItemCategoryFooterViewHolder).bindView(viewModel)
            is InFlightBeverageItemListItemViewModel.CategoryStaticFooter -> (holder as InFlightBeverageItemCategoryStaticFooterViewHolder).bindView()
        }
    }

    // values()[viewType] only resolves numbers produced by getItemViewType; any other number would
    // throw ArrayIndexOutOfBoundsException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (ViewType.values()[viewType]) {
        ViewType.CATEGORY_HEADER -> {
            // The parent supplies layout params, and attachToParent is false because RecyclerView
            // attaches the holder's view itself.
            InFlightBeverageItemCategoryHeaderViewHolder(ViewInFlightBeverageListCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.SUBCATEGORY_HEADER -> {
            InFlightBeverageItemSubCategoryHeaderViewHolder(ViewInFlightBeverageListSubcategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.SPECIALTY -> {
            InFlightBeverageItemSpecialtyViewHolder(ViewInFlightBeverageListSpecialtyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.SPECIALTY_ITEM -> {
            InFlightBeverageItemSpecialtyItemViewHolder(ViewInFlightBeverageListSpecialtyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.SUBCATEGORY_FOOTER -> {
            InFlightBeverageItemSubCategoryFooterViewHolder(ViewInFlightBeverageListSubcategoryFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.SUBCATEGORY_STATIC_FOOTER -> {
            InFlightBeverageItemSubcategoryStaticFooterViewHolder(ViewInFlightBeverageListSubcategoryStaticFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.CATEGORY_FOOTER -> {
            InFlightBeverageItemCategoryFooterViewHolder(ViewInFlightBeverageListCategoryFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        ViewType.CATEGORY_STATIC_FOOTER -> {
            InFlightBeverageItemCategoryStaticFooterViewHolder(ViewInFlightBeverageListCategoryStaticFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    // This replaces the whole list by storing the caller's reference as given, then redraws every
    // row because there is no diffing.
    fun setData(viewModels: List<InFlightBeverageItemListItemViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    // This does exactly the same as setData, and either one can supply the list.
    fun setViewModels(viewModels: List<InFlightBeverageItemListItemViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
