/*
 * Builds the Dagger calendar component from a caller-supplied Retrofit instance and exposes the
 * service it provides.
 */
package com.quavalor.msl.calendar

import retrofit2.Retrofit

class CalendarObjectGraph(retrofit: Retrofit) {

    private val component: CalendarServiceComponent = DaggerCalendarServiceComponent
            .builder()
            .retrofit(retrofit)
            .build()

    /**
     * Resolved once at construction, so every read returns this instance.
     */
    val calendarService: CalendarService = component.getCalendarService()
}
