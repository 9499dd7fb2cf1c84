/*
 * Declares two Retrofit POST endpoints under the same translation base path. One sends a
 * translation request and the other asks for the language list, and both emit their parsed
 * responses as RxJava Observables.
 */
package com.quavalor.translator.assistant.service

import com.quavalor.translator.assistant.model.LanguageRequest
import com.quavalor.translator.assistant.model.LanguageResponse
import com.quavalor.translator.assistant.model.TranslatorRequest
import com.quavalor.translator.assistant.model.TranslatorResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslateService {
    @POST("language/translate/v2?key=YOUR_API_KEY")
    fun translate(@Body request: TranslatorRequest): Observable<TranslatorResponse>

    @POST("language/translate/v2/languages?key=YOUR_API_KEY")
    fun translateList(@Body request: LanguageRequest): Observable<LanguageResponse>
}
