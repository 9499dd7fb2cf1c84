/*
 * Supplies CalendarService by having Retrofit generate an implementation of the annotated
 * interface.
 */
package com.quavalor.msl.calendar

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class CalendarServiceModule {

    @Provides
    @JvmName("providesCalendarService\$msl_calendar_release")
    internal fun providesCalendarService(retrofit: Retrofit): CalendarService = retrofit.create(CalendarService::class.java)
}
