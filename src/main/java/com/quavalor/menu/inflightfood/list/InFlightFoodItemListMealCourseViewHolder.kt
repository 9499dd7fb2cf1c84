package com.quavalor.menu.inflightfood.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightFoodItemListMealCourseBinding

/**
 * The course heading of a selection (starter, main course ...); a course without a name shows no
 * heading.
 */
internal class InFlightFoodItemListMealCourseViewHolder(private val binding: ViewInFlightFoodItemListMealCourseBinding) : RecyclerView.ViewHolder(
        binding.root) {

    fun bindView(viewModel: InFlightFoodItemListItemViewModel.MealCourse) {
        if (viewModel.category.isNullOrEmpty()) {
            binding.category.visibility = View.GONE
        } else {
            binding.category.text = viewModel.category
            binding.category.visibility = View.VISIBLE
        }
    }
}
