/*
 * Builds the Dagger component eagerly and exposes one VersionUpdateProvider from it.
 */
package com.quavalor.support.version

import retrofit2.Retrofit

class VersionSupportObjectGraph(retrofit: Retrofit, versionStore: VersionStore) {
    private val component: VersionSupportComponent = DaggerVersionSupportComponent
            .builder()
            .retrofit(retrofit)
            .versionStore(versionStore)
            .build()

    /**
     * Fetched once during construction, so this value never changes afterwards.
     */
    val versionUpdateProvider = component.versionUpdateProvider
}
