/*
 * Public entry point: constructing it builds a Dagger component, which opens the Room database,
 * and then hands out the menu provider.
 */
package com.quavalor.inflightmenu.database

import android.content.Context

class InflightMenuDatabaseLibrary(context: Context) {
    private var inflightMenuDatabaseComponent: InflightMenuDatabaseLibraryComponent

    init {
        // The module takes a Context, so Dagger needs it passed to the builder explicitly.
        inflightMenuDatabaseComponent = DaggerInflightMenuDatabaseLibraryComponent.builder()
                .inflightMenuDatabaseLibraryModule(InflightMenuDatabaseLibraryModule(context)).build()
    }

    fun inflightMenuDatabaseProvider(): InflightMenuDatabaseProvider {
        return inflightMenuDatabaseComponent.inflightMenuDatabaseProvider()
    }
}
