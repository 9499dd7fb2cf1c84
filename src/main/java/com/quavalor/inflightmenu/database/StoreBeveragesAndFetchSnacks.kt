/*
 * Stores the beverage list on the shared DigitalMenu, then returns the DAO's snack query for the
 * same menuId, which links the beverage step to the snack step.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Snack
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

internal class StoreBeveragesAndFetchSnacks(private val digitalMenu : Ref.ObjectRef<DigitalMenu>,
                                            private val repository: InflightMenuRepository) :
    Function1<List<Beverage>, SingleSource<out List<Snack>>> {
    override fun invoke(beverageList : List<Beverage>): SingleSource<out List<Snack>> {
        // Needs element set by an earlier step; otherwise !! throws NullPointerException.
        digitalMenu.element!!.beverages = beverageList
        return repository.inflightMenuDaoService.getSnacks(digitalMenu.element!!.menuId)
    }
}
