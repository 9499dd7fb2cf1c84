/*
 * Restricts annotated strings to the TripTypes codes, checked in source only.
 */
package com.quavalor.baseui.helper

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(TripTypes.ONE_WAY, TripTypes.RETURN, TripTypes.MULTI)
annotation class TripType
