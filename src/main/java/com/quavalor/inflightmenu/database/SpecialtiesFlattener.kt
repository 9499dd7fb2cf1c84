/*
 * Returns the given Specialty list as the same object, exposed as an Iterable of its elements.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Specialty

internal object SpecialtiesFlattener : (List<Specialty>) -> Iterable<Specialty> {
    override fun invoke(specialties: List<Specialty>): Iterable<Specialty> = specialties
}
