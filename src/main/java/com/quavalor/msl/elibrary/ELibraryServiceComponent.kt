/*
 * Singleton-scoped Dagger component that exposes the e-library service produced by
 * ELibraryServiceModule.
 */
package com.quavalor.msl.elibrary

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ELibraryServiceModule::class])
interface ELibraryServiceComponent {
    fun eLibraryService(): ELibraryService
}
