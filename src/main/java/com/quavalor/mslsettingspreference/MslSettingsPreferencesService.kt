/*
 * Retrofit interface for the preferences endpoint; the caller subscribes to the returned
 * Completable to send the request and learn whether it succeeded.
 */
package com.quavalor.mslsettingspreference

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface MslSettingsPreferencesService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @PUT("preference")
    fun updateLocale(@Body settingsPreferencesRequest: SettingsPreferencesRequest): Completable

}
