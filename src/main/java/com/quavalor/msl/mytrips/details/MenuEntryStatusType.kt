/*
 * String annotation that lets lint restrict annotated Strings to four menu-entry states.
 */
package com.quavalor.msl.mytrips.details

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(MenuEntryStatusType.HIDE, MenuEntryStatusType.VIEW, MenuEntryStatusType.EDIT, MenuEntryStatusType.ERROR)
annotation class MenuEntryStatusType {
  companion object {
    const val HIDE = "HIDE"
    const val VIEW = "VIEW"
    const val EDIT = "EDIT"
    const val ERROR = "ERROR"
  }
}
