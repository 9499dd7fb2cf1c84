/*
 * A Retrofit GET to help/contactus that sends a versioned Accept header and the locale as a query,
 * and emits the parsed response as an Observable.
 */
package com.quavalor.msl.contactus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ContactUsService {
    @GET("help/contactus")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<ContactUsResponse> getCities(@Query("locale") String locale);
}
