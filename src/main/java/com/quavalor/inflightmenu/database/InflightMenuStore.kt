/*
 * Declares a reactive storage contract for digital menus. Clearing, deleting by id and
 * insert-or-update report only completion or failure through RxJava Completable. Reads are keyed
 * by a menu id string and emit either a DigitalMenu or that menu's beverages, foods, snacks or
 * amenities as Observable streams.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Food
import com.quavalor.inflightmenu.database.entity.Snack
import io.reactivex.Completable
import io.reactivex.Observable

interface InflightMenuStore {

    fun clear(): Completable

    fun deleteDigitalMenus(menuIds: List<String>): Completable

    fun getDigitalMenu(menuId: String): Observable<DigitalMenu>

    fun getAllDigitalMenus(): Observable<List<DigitalMenu>>

    fun getBeverages(menuId: String): Observable<List<Beverage>>

    fun getFoods(menuId: String): Observable<List<Food>>

    fun getSnacks(menuId: String) : Observable<List<Snack>>

    fun insertOrUpdateDigitalMenu(digitalMenu: DigitalMenu): Completable

    fun getAmenities(menuId: String): Observable<List<Amenities>>
}
