/*
 * Dagger component that hands out the version service, with the Retrofit instance coming from the
 * module.
 */
package com.quavalor.msl.version

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [MslVersionModule::class])
internal interface MslVersionComponent {
    fun versionUpdateService(): MslVersionService
}
