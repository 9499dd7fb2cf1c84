/*
 * Reads the snacks for one menu id from the inflight menu store and maps each emission through the
 * data mapper, keeping the store's Observable stream.
 */
package com.quavalor.menu.inflightsnacks

import com.quavalor.inflightmenu.database.InflightMenuStore
import io.reactivex.Observable
import javax.inject.Inject

class InFlightSnacksDataProvider @Inject constructor(
    private val menuStore: InflightMenuStore,
    private val snacksDataMapper: InFlightSnacksDataMapper
) {
    fun getSnacksData(menuId: String): Observable<InFlightSnacksData> {
        return menuStore.getSnacks(menuId)
            .map { snacksDataMapper.mapFrom(it) }
    }
}
