/*
 * Offers the InflightMenuStore operations by forwarding each call unchanged to the injected
 * repository, so any behaviour beyond the call itself comes from the repository.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Food
import com.quavalor.inflightmenu.database.entity.Snack
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The class is unscoped, so each inflightMenuDatabaseProvider() call yields a new provider, but
 * all of them share the component's single repository.
 */
class InflightMenuDatabaseProvider @Inject internal constructor(private val inflightMenuRepository: InflightMenuRepository) : InflightMenuStore {

    override fun getAllDigitalMenus(): Observable<List<DigitalMenu>> {
        return inflightMenuRepository.getAllDigitalMenus()
    }

    /**
     * The repository's method already returns an Observable, so no conversion from the DAO's
     * Single happens here.
     */
    override fun getDigitalMenu(menuId: String): Observable<DigitalMenu> {
        return inflightMenuRepository.getDigitalMenu(menuId)
    }

    override fun insertOrUpdateDigitalMenu(digitalMenu: DigitalMenu): Completable {
        return inflightMenuRepository.insertOrUpdateDigitalMenu(digitalMenu)
    }

    override fun deleteDigitalMenus(menuIds: List<String>): Completable {
        return inflightMenuRepository.deleteDigitalMenus(menuIds)
    }

    /**
     * clear() maps to the repository's deleteAll, the store-level name for wiping stored menus.
     */
    override fun clear(): Completable {
        return inflightMenuRepository.deleteAll()
    }

    override fun getSnacks(menuId: String): Observable<List<Snack>> {
        return inflightMenuRepository.getSnacks(menuId)
    }

    override fun getBeverages(menuId: String): Observable<List<Beverage>> {
        return inflightMenuRepository.getBeverages(menuId)
    }

    override fun getFoods(menuId: String): Observable<List<Food>> {
        return inflightMenuRepository.getFoods(menuId)
    }

    override fun getAmenities(menuId: String): Observable<List<Amenities>> {
        return inflightMenuRepository.getAmenities(menuId)
    }

}
