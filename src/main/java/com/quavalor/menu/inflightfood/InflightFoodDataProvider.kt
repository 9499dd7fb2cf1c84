/*
 * Wraps the menu store's food stream for a menu id and maps each emitted value to FoodData through
 * FoodDataMapper. Threading is left to the subscriber.
 */
package com.quavalor.menu.inflightfood

import com.quavalor.inflightmenu.database.InflightMenuStore
import io.reactivex.Observable
import javax.inject.Inject

class InflightFoodDataProvider @Inject constructor(private val menuStore: InflightMenuStore,
                                                   private val foodDataMapper: FoodDataMapper) {

    fun getFoodData(menuId: String): Observable<FoodData> {
        return menuStore.getFoods(menuId)
                .map { foodDataMapper.mapFrom(it) }
    }
}
