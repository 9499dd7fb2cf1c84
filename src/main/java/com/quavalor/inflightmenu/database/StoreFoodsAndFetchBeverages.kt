/*
 * Sets the foods of the shared DigitalMenu from the received list and returns the DAO query for
 * that menu's beverages, which chains food loading to beverage loading.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Food
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

internal class StoreFoodsAndFetchBeverages(private val digitalMenu : Ref.ObjectRef<DigitalMenu>,
                                           private val repository: InflightMenuRepository) :
    Function1<List<Food>, SingleSource<out List<Beverage>>> {
    override fun invoke(foodList : List<Food>): SingleSource<out List<Beverage>> {
        // !! throws NullPointerException if no menu was stored first.
        digitalMenu.element!!.foods = foodList
        return repository.inflightMenuDaoService.getBeverages(digitalMenu.element!!.menuId)
    }
}
