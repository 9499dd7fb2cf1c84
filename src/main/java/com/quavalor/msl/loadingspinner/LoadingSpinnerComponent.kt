/*
 * Singleton-scoped Dagger component that exposes the loading spinner service built by its module.
 */
package com.quavalor.msl.loadingspinner

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(LoadingSpinnerServiceModule::class)])
interface LoadingSpinnerComponent {
    fun loadingSpinnerService(): LoadingSpinnerService
}
