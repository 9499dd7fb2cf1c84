/*
 * Deletes cached in-flight menus whose departure is more than 48 hours past: it loads all stored
 * menus, keeps the ids that InflightMenuValidator flags, and deletes them in one call on the IO
 * scheduler.
 */
package com.quavalor.menu

import com.quavalor.inflightmenu.database.InflightMenuStore
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.network.configurations.SchedulerConfiguration

import javax.inject.Inject

class InflightMenuCacheHelper @Inject constructor(
    private val inflightMenuStore: InflightMenuStore,
    private val inflightMenuValidator: InflightMenuValidator,
    private val schedulerConfiguration: SchedulerConfiguration
) {
    fun cleanUpInflightMenuCache() {
        inflightMenuStore.getAllDigitalMenus()
            .map { digitalMenuList -> getIdsForFlightsDepartedPlus48Hours(digitalMenuList) }
            .flatMapCompletable { menuIdList -> inflightMenuStore.deleteDigitalMenus(menuIdList) }
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .onErrorComplete()
            .subscribe()
    }

    private fun getIdsForFlightsDepartedPlus48Hours(digitalMenuList: List<DigitalMenu>) = mutableListOf<String>().apply {
        digitalMenuList.forEach { digitalMenu ->
            if (inflightMenuValidator.isAfterDeparturePlus48Hours(digitalMenu.departureDateTime)) {
                add(digitalMenu.menuId)
            }
        }
    }
}
