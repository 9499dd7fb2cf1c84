/*
 * Converts database beverage entities into the InFlightBeverageData tree by walking four levels
 * (beverage, subcategory, specialty, item), with one private convert overload per level that calls
 * the next through a function reference. Only mapFrom is public, and it maps the whole list in
 * order.
 */
package com.quavalor.menu.inflightbeverage

import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem
import com.quavalor.inflightmenu.database.entity.Specialty
import com.quavalor.inflightmenu.database.entity.SubCategory
import javax.inject.Inject

class BeverageDataMapper @Inject constructor() {

    /**
     * Overloads are chosen by the entity type, so each ::convert reference passed to map resolves
     * to the converter for the next level down.
     */
    private fun convert(beverage: Beverage) = InFlightBeverageData.Beverage(
        categoryName = beverage.categoryName,
        header = beverage.header,
        cabinClass = beverage.cabinClass,
        categoryFooter = beverage.categoryFooter,
        writeUp = beverage.writeUp,
        subCategories = beverage.subCategories.map(::convert).toList()
    )

    /**
     * A null specialties list stays null rather than becoming empty.
     */
    private fun convert(subCategory: SubCategory) = InFlightBeverageData.SubCategory(
        name = subCategory.name,
        description = subCategory.description,
        footer = subCategory.footer,
        specialties = subCategory.specialities?.map(::convert)
    )

    /**
     * Unlike subcategory specialties, beverageSpecialtyItems is mapped with no null check, so an
     * empty item list gives an empty items list.
     */
    private fun convert(specialty: Specialty) = InFlightBeverageData.Specialty(
        itemType = specialty.itemType,
        itemTypeDescription = specialty.itemTypeDescription,
        items = specialty.beverageSpecialtyItems
            .map(::convert)
            .toList()
    )

    private fun convert(item: BeverageSpecialtyItem) = InFlightBeverageData.BeverageSpecialtyItem(
        name = item.name,
        description = item.description,
        orIndicator = item.orIndicator,
        intensity = item.intensity,
        maxIntensity = item.maxIntensity
    )

    /**
     * Order is kept one to one: three entities give three Beverage entries in the same positions,
     * and empty input gives an empty beverageList.
     */
    fun mapFrom(beverages: List<Beverage>): InFlightBeverageData {
        return InFlightBeverageData(beverageList = beverages.map(::convert).toList())
    }
}
