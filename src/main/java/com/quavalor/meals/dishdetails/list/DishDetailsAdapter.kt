/*
 * Shows each dish details row either as a plain text view or as the exclusive-icon widget, picking
 * the view by the row type's enum ordinal and filling it from the row's title and detail.
 */
package com.quavalor.meals.dishdetails.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.meals.widget.DishListExclusiveIconWidget

/**
 * The dish details rows: text rows, and the exclusive notes with their icon.
 */
class DishDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<DishDetailsViewModel> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setViewModels(viewModels: List<DishDetailsViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    override fun getItemCount() = viewModels.size

    /**
     * The ordinal is the view type, so onCreateViewHolder can compare it against
     * EXCLUSIVE_INFO.ordinal.
     */
    override fun getItemViewType(position: Int) = viewModels[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            if (viewType == MealsMenuDishDetailsItemViewType.EXCLUSIVE_INFO.ordinal) DishListExclusiveIconWidget(parent.context) else TextView(parent.context)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = viewModels[position]
        when (val view = holder.itemView) {
            is DishListExclusiveIconWidget -> view.setDishExclusiveData(row.detail, row.title)
            is TextView -> view.text = listOfNotNull(row.title, row.detail).filter { it.isNotEmpty() }.joinToString("\n")
        }
    }
}
