/*
 * Declares a Retrofit endpoint that posts a text-to-speech request and emits the synthesized
 * response as an RxJava Observable.
 */
package com.quavalor.translator.assistant.service

import com.quavalor.translator.assistant.model.TextToSpeechRequest
import com.quavalor.translator.assistant.model.TextToSpeechResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SpeechService {

    @POST("v1/text:synthesize?key=YOUR_API_KEY")
    fun textToSpeechBase64(@Body request: TextToSpeechRequest): Observable<TextToSpeechResponse>

}
