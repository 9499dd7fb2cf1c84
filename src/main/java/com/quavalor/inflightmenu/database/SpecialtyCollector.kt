/*
 * Appends each Specialty it receives to the caller-supplied list, then returns that Specialty
 * unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Specialty

internal class SpecialtyCollector(private val specialtyList: ArrayList<Specialty>) : (Specialty) -> Specialty {
    override fun invoke(specialty: Specialty): Specialty {
        specialtyList.add(specialty)
        return specialty
    }
}
