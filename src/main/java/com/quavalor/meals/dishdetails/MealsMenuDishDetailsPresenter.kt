package com.quavalor.meals.dishdetails

import com.quavalor.meals.dishdetails.list.DishDetailsViewModel
import com.quavalor.meals.dishdetails.list.MealsMenuDishDetailsItemViewType
import com.quavalor.meals.dishselection.DishListData
import javax.inject.Inject

interface MealsMenuDishDetailsView {
    fun showViewModels(viewModels: List<DishDetailsViewModel>)
}

/**
 * Turns a dish into the rows of its details screen: its mark, name and description, its items,
 * and its exclusive notes under a divider.
 */
class MealsMenuDishDetailsPresenter @Inject constructor() {

    private lateinit var view: MealsMenuDishDetailsView

    fun attachView(view: MealsMenuDishDetailsView) {
        this.view = view
    }

    /** A screen opened without a dish shows no rows. */
    fun loadMeal(meal: DishListData.Meal?) {
        if (meal == null) return view.showViewModels(emptyList())
        val rows = mutableListOf<DishDetailsViewModel>()
        meal.orangeTag?.let { rows.add(DishDetailsViewModel(MealsMenuDishDetailsItemViewType.DISH_DETAILS_ORANGE_TAG, it, null)) }
        rows.add(DishDetailsViewModel(MealsMenuDishDetailsItemViewType.DISH_INFO, meal.mealName, meal.mealDescription))
        meal.items.forEach { rows.add(DishDetailsViewModel(MealsMenuDishDetailsItemViewType.DISH_ITEM, it.itemName, it.itemDescription)) }
        if (meal.dishExclusiveList.isNotEmpty()) {
            rows.add(DishDetailsViewModel(MealsMenuDishDetailsItemViewType.EXCLUSIVE_INFO_DIVIDER, "", null))
            meal.dishExclusiveList.forEach { rows.add(DishDetailsViewModel(MealsMenuDishDetailsItemViewType.EXCLUSIVE_INFO, it.dishExclusiveNote, it.dishUrl)) }
        }
        view.showViewModels(rows)
    }
}
