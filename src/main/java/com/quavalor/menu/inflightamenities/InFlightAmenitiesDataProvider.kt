/*
 * Reads the amenities for one menu from InflightMenuStore and turns each list the store emits into
 * InFlightAmenitiesData.
 */
package com.quavalor.menu.inflightamenities

import com.quavalor.inflightmenu.database.InflightMenuStore
import io.reactivex.Observable
import javax.inject.Inject

/*
* This class converts the database entity to amenities data
*/
class InFlightAmenitiesDataProvider
@Inject
constructor(
    private val menuStore: InflightMenuStore,
    private val amenitiesDataMapper: InFlightAmenitiesDataMapper
) {

    fun getAmenitiesData(menuId: String): Observable<InFlightAmenitiesData> {
        // Every emission is mapped, so each store update yields new data.
        return menuStore.getAmenities(menuId).map { amenitiesList -> amenitiesDataMapper.mapFrom(amenitiesList) }
    }
}
