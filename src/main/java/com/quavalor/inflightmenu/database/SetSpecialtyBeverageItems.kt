/*
 * Assigns each received list to beverageSpecialtyItems of the Specialty passed in, replacing what
 * was there, and returns it; specialty is a public property.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem
import com.quavalor.inflightmenu.database.entity.Specialty

internal class SetSpecialtyBeverageItems(val specialty: Specialty) : Function1<List<BeverageSpecialtyItem>, Specialty> {
    override fun invoke(beverageItems: List<BeverageSpecialtyItem>): Specialty {
        specialty.beverageSpecialtyItems = beverageItems
        return specialty
    }
}
