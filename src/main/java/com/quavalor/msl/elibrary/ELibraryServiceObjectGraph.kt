/*
 * Builds the e-library Dagger component once from a Retrofit instance and hands out the service
 * through it.
 */
package com.quavalor.msl.elibrary

import retrofit2.Retrofit

class ELibraryServiceObjectGraph(retrofit: Retrofit) {

    private val eLibraryServiceComponent: ELibraryServiceComponent

    init {
        // The module is supplied explicitly because its constructor needs the Retrofit argument.
        eLibraryServiceComponent = DaggerELibraryServiceComponent.builder()
                .eLibraryServiceModule(ELibraryServiceModule(retrofit))
                .build()
    }

    fun eLibraryService(): ELibraryService {
        return eLibraryServiceComponent.eLibraryService()
    }

}
