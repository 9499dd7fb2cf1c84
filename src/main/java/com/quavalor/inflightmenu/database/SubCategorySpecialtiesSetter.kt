/*
 * Stores a received Specialty list in the specialities field of the wrapped SubCategory, replacing
 * earlier values, and returns that same SubCategory instance.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Specialty
import com.quavalor.inflightmenu.database.entity.SubCategory

internal class SubCategorySpecialtiesSetter(private val subCategory: SubCategory) : (List<Specialty>) -> SubCategory {
    override fun invoke(specialties: List<Specialty>): SubCategory {
        subCategory.specialities = specialties

        return subCategory
    }
}
