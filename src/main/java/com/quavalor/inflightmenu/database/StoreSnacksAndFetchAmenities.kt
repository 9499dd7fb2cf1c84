/*
 * Records the snack list on the shared DigitalMenu and returns the DAO query for its amenities,
 * whose MutableList result feeds StoreAmenitiesAndEmitMenu.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Snack
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

internal class StoreSnacksAndFetchAmenities(private val digitalMenu: Ref.ObjectRef<DigitalMenu>,
                                            private val repository: InflightMenuRepository) :
    Function1<List<Snack>, SingleSource<out MutableList<Amenities>>> {
    override fun invoke(snackList: List<Snack>): SingleSource<out MutableList<Amenities>> {
        // Both !! reads throw NullPointerException if the holder was never filled.
        digitalMenu.element!!.snacks = snackList
        return repository.inflightMenuDaoService.getAmenities(digitalMenu.element!!.menuId)
    }
}
