/*
 * Builds the Dagger component once per instance and hands out its repository typed as
 * ELibraryStore. The singleton scope holds per instance, not across instances.
 */
package com.selvilor.elibrary.database

import android.content.Context

class ELibraryDatabaseObjectGraph(context: Context) {

    private val eLibraryDatabaseComponent: ELibraryDatabaseComponent =
        DaggerELibraryDatabaseComponent.builder()
            .eLibraryDatabaseModule(ELibraryDatabaseModule(context))
            .build()

    fun eLibraryStore(): ELibraryStore =
        eLibraryDatabaseComponent.provideELibraryRepository()
}
