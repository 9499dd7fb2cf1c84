/*
 * Wraps a Dagger component built from the given Retrofit and exposes the seat service it provides.
 */
package com.quavalor.msl.mbseat

import retrofit2.Retrofit

class MbSeatObjectGraph(retrofit: Retrofit) {

    private val component = DaggerMbSeatServiceComponent.builder()
        .mbSeatServiceModule(MbSeatServiceModule(retrofit))
        .build()

    fun mbSeatService(): MbSeatService {
        return component.mbSeatService()
    }
}
