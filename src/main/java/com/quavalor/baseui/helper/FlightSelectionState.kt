/*
 * Declares an empty marker annotation that is kept only in source and absent at runtime.
 */
@file:JvmName("TripTypes")
@file:JvmMultifileClass

package com.quavalor.baseui.helper

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class FlightSelectionState
