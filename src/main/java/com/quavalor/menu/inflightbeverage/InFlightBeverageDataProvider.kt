/*
 * Reads a menu's beverages from the menu store and turns each emitted result into
 * InFlightBeverageData through the mapper.
 */
package com.quavalor.menu.inflightbeverage

import com.quavalor.inflightmenu.database.InflightMenuStore
import io.reactivex.Observable
import javax.inject.Inject

class InFlightBeverageDataProvider @Inject constructor(private val menuStore: InflightMenuStore, private val beverageDataMapper: BeverageDataMapper) {

    fun getBeverageData(menuId: String): Observable<InFlightBeverageData> {
        return menuStore.getBeverages(menuId).map { beverageDataMapper.mapFrom(it) }
    }
}
