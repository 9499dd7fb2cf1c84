/*
 * Retrofit interface for a GET on help/faq that passes the locale as a query parameter and sends a
 * versioned Accept header.
 */
package com.quavalor.msl.help;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface HelpService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("help/faq")
    Observable<HelpFaqResponse> getFaq(@Query("locale") String locale);

}
