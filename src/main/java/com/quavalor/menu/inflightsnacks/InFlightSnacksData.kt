/*
 * A Parcelable tree of snack data. A Snack may hold subcategories, and each subcategory holds
 * named items. Fields marked with ? may be null, while header, subCategoryName, items and itemName
 * are required.
 */
package com.quavalor.menu.inflightsnacks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InFlightSnacksData(
    val snackList: List<Snack>
) : Parcelable {

    @Parcelize
    data class Snack(
        val categoryName: String?,
        val legInfo: String?,
        val header: String,
        val cabinClass: String?,
        val writeUp: String?,
        val subCategory: List<SnackSubCategory>?
    ) : Parcelable

    @Parcelize
    data class SnackSubCategory(
        val subCategoryName: String,
        val items: List<SnackItem>
    ) : Parcelable

    @Parcelize
    data class SnackItem(
        val itemName: String,
        val itemDescription: String?
    ) : Parcelable
}
