/*
 * Saves the loaded DigitalMenu into the holder that the later steps share, then requests that
 * menu's foods by menuId.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Food
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

internal class StoreDigitalMenuAndFetchFoods(private val digitalMenu : Ref.ObjectRef<DigitalMenu>,
                                             private val repository: InflightMenuRepository)
    : Function1<DigitalMenu, SingleSource<out List<Food>>> {

    override fun invoke(menu: DigitalMenu): SingleSource<out List<Food>> {
        // Later steps read element with !!, so this assignment must come first.
        digitalMenu.element = menu
        return repository.inflightMenuDaoService.getFoodList(menu.menuId)
    }
}
