/*
 * Singleton Dagger component that exposes only the repository built from ELibraryDatabaseModule.
 */
package com.selvilor.elibrary.database

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ELibraryDatabaseModule::class])
interface ELibraryDatabaseComponent {

    fun provideELibraryRepository(): ELibraryRepository
}
