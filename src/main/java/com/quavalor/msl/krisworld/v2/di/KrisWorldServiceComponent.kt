/*
 * Declares a Dagger entry point that hands out KrisWorldService, built from the Retrofit-backed
 * module binding.
 */
package com.quavalor.msl.krisworld.v2.di

import com.quavalor.msl.krisworld.v2.KrisWorldService
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(KrisWorldServiceModule::class))
interface KrisWorldServiceComponent {
    fun krisWorldService(): KrisWorldService
}
