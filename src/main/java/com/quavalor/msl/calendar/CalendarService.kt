/*
 * Retrofit interface for the calendar fare lookup, implemented at runtime by Retrofit.create in
 * CalendarServiceModule.
 */
package com.quavalor.msl.calendar

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CalendarService {

    /**
     * Requests a versioned vendor JSON media type; the Observable emits the parsed response or an
     * error.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("calendar/getfares")
    fun getCalendarPrice(@Body calendarPriceRequest: CalendarPriceRequest): Observable<CalendarPriceResponse>
}
