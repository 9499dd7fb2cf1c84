/*
 * Reads MenuSelectionInput from the intent, shows its flight info and adds one button per category
 * of the catalogue that matches the meal code. A category button launches dish selection with that
 * category's name and code plus the passenger details from the input. A result from dish selection
 * is passed back as this activity's OK result and the activity finishes; a null result leaves it
 * open. The contract below opens this screen with the input under a single extra key.
 */
package com.quavalor.meals.menuselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.databinding.ActivityMealsMenuSelectionBinding
import com.quavalor.meals.StringResources
import com.quavalor.meals.dishselection.DishSelectionInput
import com.quavalor.meals.dishselection.MealsMenuDishSelectionActivity

/**
 * The meal categories of one passenger's meal service; a category opens its dishes, and a dish
 * chosen there closes this screen with a result.
 */
class MealsMenuSelectionActivity : BaseActivityV2<ActivityMealsMenuSelectionBinding>() {

    /**
     * Registered as a property so it exists before the activity starts, which the activity result
     * API requires.
     */
    private val dishSelectionLauncher = registerForActivityResult(MealsMenuDishSelectionActivity.MealsMenuDishSelectionContract()) { result ->
        if (result != null) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    override fun getViewBinding() = ActivityMealsMenuSelectionBinding.inflate(layoutInflater)

    override fun getToolbarTitle() = StringResources.inFlightMealsTitle

    override fun enableBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: opening this screen without it throws here.
        val input = intent.getParcelableExtra<MenuSelectionInput>(INPUT)!!
        binding.flightInfo.setData(input.flightInfoWidgetInput)
        // No matching catalogue means no buttons are added.
        input.catalogs.firstOrNull { it.mealCode == input.mealCode }?.mealCategories?.forEach { category ->
            binding.mealCategoryList.addView(Button(this).apply {
                text = category.name
                setOnClickListener {
                    dishSelectionLauncher.launch(DishSelectionInput(category.name, input.bookingReference, input.segmentIndex,
                        input.mealCode, category.code, input.isInfant, input.passengerId, input.inFlightMealList, input.passengerType))
                }
            })
        }
    }

    /**
     * Gives the result intent of a meal chosen, or null when the passenger came back without one.
     */
    class MealsMenuSelectionContract : ActivityResultContract<MenuSelectionInput, Intent?>() {
        override fun createIntent(context: Context, input: MenuSelectionInput): Intent =
            Intent(context, MealsMenuSelectionActivity::class.java).putExtra(INPUT, input)

        /**
         * Any other result code, including cancel, gives null, which the launcher callback above
         * ignores.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
            if (resultCode == Activity.RESULT_OK) intent else null
    }

    companion object {
        private const val INPUT = "menuSelectionInput"
    }
}
