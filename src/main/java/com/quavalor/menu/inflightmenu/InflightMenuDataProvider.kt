/*
 * Supplies the in-flight menu state as an RxJava Observable, reading from the meals service or the
 * local store. getInFlightMenu derives the menu id, then branches: no menu gives
 * MenuNotAvailableFailure, a network connection takes the online path, and otherwise the offline
 * path is used. The online path fetches, converts and stores the menu, then reads it back by id
 * through the offline path. That path turns the stored menu into a Success with one flag per
 * non-empty category. Store errors become GenericFailure rather than errors on the stream.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.inflightmenu.database.InflightMenuStore

import io.reactivex.Observable

import javax.inject.Inject

import com.quavalor.msl.meals.MealsService

class InflightMenuDataProvider @Inject constructor(
    private val mealsService: MealsService,
    private val inflightMenuRequestFactory: InflightMenuRequestFactory,
    private val inflightMenuStore: InflightMenuStore,
    private val inflightMenuEntityConverter: InflightMenuEntityConverter,
    private val inflightMenuIdHelper: InflightMenuIdHelper
) {

    /**
     * For example, a stored menu with foods but no beverages, snacks or amenities maps to
     * Success(true, false, false, false, ...).
     */
    private fun getDigitalMenuOffline(menuId: String): Observable<InFlightMenuResult> =
        inflightMenuStore
            .getDigitalMenu(menuId)
            .map<InFlightMenuResult> { menu ->
                InFlightMenuResult.Success(
                    menu.foods.isNotEmpty(),
                    menu.beverages.isNotEmpty(),
                    menu.snacks.isNotEmpty(),
                    menu.amenities.isNotEmpty(),
                    menu.isSnackBagFlight,
                    menu.errorMessage,
                    menu.menuId,
                    menu.amenitiesIcon
                )
            }.onErrorReturn {
                // Any store error, including a missing menu, ends as GenericFailure instead of an
                // error.
                InFlightMenuResult.GenericFailure
            }

    // Fetches and stores the menu, then always reads it back from the local store
    private fun getDigitalMenuOnline(
        operatingAirlineCode: String,
        flightNumber: String,
        cabinClassCode: String?,
        departureDate: String,
        menuId: String
    ): Observable<InFlightMenuResult> = if (cabinClassCode != null) {
        // A cabin class is required to build the request, and a null one goes to the else branch
        // without any network call.
        val request = inflightMenuRequestFactory.getRequest(
            operatingAirlineCode, flightNumber, cabinClassCode, departureDate
        )
        // onErrorComplete drops fetch, convert and store errors, so the stored copy is still read;
        // defer builds that read only after the store step completes.
        mealsService.getDigitalMenu(request)
            .map { inflightMenuEntityConverter.getInflightMenuEntity(it, departureDate) }
            .flatMapCompletable { inflightMenuStore.insertOrUpdateDigitalMenu(it) }
            .onErrorComplete()
            .andThen(Observable.defer { getDigitalMenuOffline(menuId) })
    } else {
        // A single GenericFailure is emitted without touching the store.
        Observable.just(InFlightMenuResult.GenericFailure)
    }

    fun getInFlightMenu(
        operatingAirlineCode: String,
        operatingFlightNumber: String,
        cabinClass: String?,
        departureDate: String,
        isNetworkAvailable: Boolean,
        isMenuAvailable: Boolean
    ): Observable<InFlightMenuResult> {
        // The id is computed before branching, even when the menu-not-available case does not use
        // it.
        val menuId = inflightMenuIdHelper.getMenuId(
            operatingAirlineCode, operatingFlightNumber, cabinClass, departureDate
        )

        return when {
            // Availability is checked before the network, so offline users also get
            // MenuNotAvailableFailure.
            !isMenuAvailable -> Observable.just(InFlightMenuResult.MenuNotAvailableFailure)
            isNetworkAvailable -> getDigitalMenuOnline(
                operatingAirlineCode, operatingFlightNumber,
                cabinClass, departureDate, menuId
            )
            else -> getDigitalMenuOffline(menuId)
        }
    }

    /**
     * Uses the same helper and arguments as getInFlightMenu, so the id matches the one used for
     * store reads.
     */
    fun getInFlightMenuId(
        operatingAirlineCode: String,
        operatingFlightNumber: String,
        cabinClass: String?,
        departureDate: String
    ): String = inflightMenuIdHelper.getMenuId(
        operatingAirlineCode, operatingFlightNumber, cabinClass, departureDate
    )
}
