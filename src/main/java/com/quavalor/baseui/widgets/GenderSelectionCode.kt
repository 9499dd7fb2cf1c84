/*
 * Declares the allowed gender codes as string constants, with a source-only annotation so lint
 * limits annotated strings to these values.
 */
package com.quavalor.baseui.widgets

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
        GenderSelectionCode.UNKNOWN,
        GenderSelectionCode.FEMALE,
        GenderSelectionCode.MALE)
annotation class GenderSelectionCode {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val FEMALE = "FEMALE"
        const val MALE = "MALE"
    }
}
