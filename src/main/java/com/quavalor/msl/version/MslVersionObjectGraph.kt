/*
 * Wraps the generated Dagger component so callers can get the version service by supplying only a
 * Retrofit instance.
 */
package com.quavalor.msl.version

import retrofit2.Retrofit

@Suppress("UnusedPrivateMember")
class MslVersionObjectGraph(
    retrofit: Retrofit
) {
    /**
     * The module is passed in explicitly because it needs a constructor argument, which Dagger
     * cannot create on its own.
     */
    private val component = DaggerMslVersionComponent
        .builder()
	.mslVersionModule(MslVersionModule(retrofit))
	.build()
    fun versionUpdateService(): MslVersionService = component.versionUpdateService()
}
