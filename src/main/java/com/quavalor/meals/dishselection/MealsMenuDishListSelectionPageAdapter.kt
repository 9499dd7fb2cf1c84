/*
 * Builds one vertical page per subcategory view model, filling it in code with a text row and a
 * choose button per dish. Taps go to two optional listeners set from outside. Each listener is
 * read when the tap happens, so a listener set after binding still receives taps, and a missing
 * one makes the tap do nothing.
 */
package com.quavalor.meals.dishselection

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.meals.StringResources
import com.quavalor.meals.dishselection.list.DishSelectionCallbacks
import com.quavalor.meals.dishselection.list.MealsPageViewModel
import javax.inject.Inject

/**
 * The dish selection pager: one page per subcategory, a row per dish with its name and
 * description (tapped for its details) and a button that chooses it.
 */
class MealsMenuDishListSelectionPageAdapter @Inject constructor() : RecyclerView.Adapter<MealsMenuDishListSelectionPageAdapter.PageHolder>() {

    private var viewModels: List<MealsPageViewModel> = emptyList()
    private var mealServiceListener: DishSelectionCallbacks.MealServiceListener? = null
    private var mealSelectionListener: DishSelectionCallbacks.MealSelectionListener? = null

    fun setMealServiceListener(listener: DishSelectionCallbacks.MealServiceListener) {
        mealServiceListener = listener
    }

    fun setMealSelectionListener(listener: DishSelectionCallbacks.MealSelectionListener) {
        mealSelectionListener = listener
    }

    fun setViewModels(viewModels: List<MealsPageViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    override fun getItemCount() = viewModels.size

    /**
     * Each page fills the pager at full size; its children are added only in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = holder.page
        val viewModel = viewModels[position]
        // A recycled page still holds the rows of its previous subcategory, so it is cleared
        // before the dishes are added again.
        page.removeAllViews()
        viewModel.meals.forEach { meal ->
            page.addView(TextView(page.context).apply {
                // The orange tag, when present, comes above the name and description; a dish
                // without one shows two lines.
                text = listOfNotNull(meal.orangeTag, meal.mealName, meal.mealDescription).joinToString("\n")
                setOnClickListener { mealSelectionListener?.onDishSelected(meal) }
            })
            page.addView(Button(page.context).apply {
                setText(StringResources.selectDishButton)
                // The page's meal service code goes with the dish so the listener knows which
                // service the choice is for.
                setOnClickListener { mealServiceListener?.onMealServiceSelected(meal, viewModel.mealServiceCode) }
            })
        }
    }

    class PageHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page)
}
