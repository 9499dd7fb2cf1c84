/*
 * String annotation that lets lint restrict annotated Strings to three meal statuses.
 */
package com.quavalor.msl.mytrips.details

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation after compilation, so it has no runtime effect.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(MealStatusType.EDIT, MealStatusType.VIEW, MealStatusType.NOT_AVAILABLE)
annotation class MealStatusType {
  companion object {
    const val EDIT = "EDIT"
    const val VIEW = "VIEW"
    const val NOT_AVAILABLE = "NOT_AVAILABLE"
  }
}
