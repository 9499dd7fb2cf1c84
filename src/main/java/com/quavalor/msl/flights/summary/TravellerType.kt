/*
 * Defines traveller type strings, which Java sees as TravellerTypes, and a source-only annotation
 * for them.
 */
@file:JvmName("TravellerTypes")
@file:JvmMultifileClass

package com.quavalor.msl.flights.summary

import kotlin.annotation.AnnotationRetention.SOURCE

const val ADULT = "ADULT"
const val CHILD = "CHILD"
const val INFANT = "INFANT"

@Retention(SOURCE)
annotation class TravellerType
