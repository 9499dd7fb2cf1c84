/*
 * Dagger scope marking bindings created once per seat map component instance.
 */
package com.quavalor.seatmapv2

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SeatMapScope
