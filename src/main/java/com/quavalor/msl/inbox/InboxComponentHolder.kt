/*
 * Builds the inbox Dagger component eagerly at construction, handing it the supplied Retrofit
 * instance through InboxServiceModule.
 */
package com.quavalor.msl.inbox

import retrofit2.Retrofit

class InboxComponentHolder(private val retrofit: Retrofit) {

    val component: InboxServiceComponent = DaggerProviderComponent.builder()
        .setModule(InboxServiceModule(retrofit))
        .build()

}
