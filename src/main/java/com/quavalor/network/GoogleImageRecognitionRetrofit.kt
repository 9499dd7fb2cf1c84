/*
 * Gives a Retrofit instance its own wrapper type; the field is mutable.
 */
package com.quavalor.network

import retrofit2.Retrofit

class GoogleImageRecognitionRetrofit(var retrofit: Retrofit)
