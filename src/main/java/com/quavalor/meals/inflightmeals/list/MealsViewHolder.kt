/*
 * Rebuilds a passenger's page in code on every bind. For each meal detail across all the
 * passenger's meals it adds a text row, a choose-or-change button and a menu button, then one
 * reset button if any detail has a meal name. Clicks call the listeners passed to bind, captured
 * at bind time, so a null listener leaves those buttons inert. create builds the vertical
 * full-size container the page draws into.
 */
package com.quavalor.meals.inflightmeals.list

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.meals.StringResources
import com.quavalor.meals.inflightmeals.InFlightMealData
import com.quavalor.meals.inflightmeals.PassengerPageViewModel

/**
 * One passenger's page: a row per meal service with the meal chosen, a button to choose or change
 * it and a link to the service's menu, and a reset button once a meal is chosen.
 */
class MealsViewHolder(private val page: LinearLayout) : RecyclerView.ViewHolder(page) {

    interface MealsListener {
        fun onResetMeals(isInfant: Boolean, bookingReference: String, segmentId: Int, passengerId: String?)

        fun updateMeal(
            mealName: String, passengerName: String, mealCode: String, mealCategoryCode: String?,
            catalogs: List<InFlightMealData.Catalog>, flightInfoWidgetInput: FlightInfoWidgetInput,
            isInfant: Boolean, bookingReference: String, segmentId: Int, passengerId: String?,
            inFlightMealList: List<InFlightMealData.Meal>, mealServiceCode: String, onMealEditClicked: Boolean, passengerType: String?
        )
    }

    fun bind(viewModel: PassengerPageViewModel, listener: MealsListener?, dialogListener: MealsDialogViewHolder.MealsDialogListener?) {
        // Without this, a recycled page would keep the previous passenger's rows.
        page.removeAllViews()
        val passenger = viewModel.passenger
        var anyChosen = false
        // Details of every meal are flattened in order, so a passenger with two meals of two
        // services each gets four rows.
        passenger.meals.flatMap { it.mealDetails }.forEach { meal ->
            val chosen = meal.name != null
            anyChosen = anyChosen || chosen
            page.addView(TextView(page.context).apply {
                text = "${meal.serviceType}: ${meal.name ?: page.context.getString(StringResources.noMealChosen)}"
            })
            page.addView(Button(page.context).apply {
                setText(if (chosen) StringResources.changeMealButton else StringResources.selectMealButton)
                setOnClickListener {
                    listener?.updateMeal(
                        meal.name.orEmpty(), passenger.name, meal.mealCode, meal.categoryCode, viewModel.catalogs,
                        viewModel.flightInfoWidgetInput, passenger.infant, viewModel.bookingReference, viewModel.segmentIndex,
                        passenger.passengerId, passenger.meals, meal.mealServiceCode ?: meal.mealCode, chosen, passenger.passengerType
                    )
                }
            })
            page.addView(Button(page.context).apply {
                setText(StringResources.mealMenuButton)
                setOnClickListener { dialogListener?.onMealSelected(meal.mealCode) }
            })
        }
        if (anyChosen) {
            page.addView(Button(page.context).apply {
                setText(StringResources.resetButton)
                setOnClickListener {
                    listener?.onResetMeals(passenger.infant, viewModel.bookingReference, viewModel.segmentIndex, passenger.passengerId)
                }
            })
        }
    }

    companion object {
        fun create(parent: ViewGroup) = MealsViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }
}
