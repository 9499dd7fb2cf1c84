/*
 * Holds one page view model per passenger and delegates each page's drawing to MealsViewHolder,
 * passing along the two listeners set from outside.
 */
package com.quavalor.meals.inflightmeals

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.meals.inflightmeals.list.MealsDialogViewHolder
import com.quavalor.meals.inflightmeals.list.MealsViewHolder
import javax.inject.Inject

/**
 * The meals screen's pager: one page per passenger.
 */
class InFlightMealsAdapter @Inject constructor() : RecyclerView.Adapter<MealsViewHolder>() {

    private var viewModels: List<PassengerPageViewModel> = emptyList()
    /**
     * Listeners are handed to the holder at bind time and captured there, so a listener set after
     * pages are bound reaches them only after a rebind; set both before setViewModels.
     */
    private var mealsListener: MealsViewHolder.MealsListener? = null
    private var mealsDialogListener: MealsDialogViewHolder.MealsDialogListener? = null

    fun setMealsListener(listener: MealsViewHolder.MealsListener) {
        mealsListener = listener
    }

    fun setMealsDialogListener(listener: MealsDialogViewHolder.MealsDialogListener) {
        mealsDialogListener = listener
    }

    /**
     * Replaces all pages and rebinds every one.
     */
    fun setViewModels(viewModels: List<PassengerPageViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    override fun getItemCount() = viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MealsViewHolder.create(parent)

    override fun onBindViewHolder(holder: MealsViewHolder, position: Int) {
        holder.bind(viewModels[position], mealsListener, mealsDialogListener)
    }
}
