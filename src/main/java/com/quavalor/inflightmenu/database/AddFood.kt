/*
 * Appends each received Food to the constructor's list and returns that Food unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Food

internal class AddFood(private val foodList: ArrayList<Food>) : Function1<Food, Food> {
    override fun invoke(food: Food): Food {
        foodList.add(food)
        return food
    }
}
