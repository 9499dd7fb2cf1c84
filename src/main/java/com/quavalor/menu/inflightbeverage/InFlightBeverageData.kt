/*
 * Models an in-flight beverage menu as nested Parcelable data, from beverages through
 * subcategories and specialties down to items; @Parcelize generates the parceling so the whole
 * tree can travel in a Bundle or Intent.
 */
package com.quavalor.menu.inflightbeverage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InFlightBeverageData(val beverageList: List<Beverage>) : Parcelable {

  @Parcelize
  data class Beverage(
      val categoryName: String,
      val header: String,
      val cabinClass: String,
      val categoryFooter: String?,
      val writeUp: String?,
      val subCategories: List<SubCategory>
  ) : Parcelable

  /**
   * Unlike subCategories, specialties may be null, as may each Specialty's items, so readers must
   * check for null as well as empty.
   */
  @Parcelize
  data class SubCategory(val name: String, val description: String?, val footer: String?, val specialties: List<Specialty>?) : Parcelable

  @Parcelize
  data class Specialty(val itemType: String?, val itemTypeDescription: String?, val items: List<BeverageSpecialtyItem>?) : Parcelable

  @Parcelize
  data class BeverageSpecialtyItem(val name: String, val description: String?, val orIndicator: Boolean, val intensity: Int?, val maxIntensity: Int?) : Parcelable
}
