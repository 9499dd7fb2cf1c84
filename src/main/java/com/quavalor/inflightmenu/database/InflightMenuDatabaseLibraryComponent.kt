/*
 * Dagger component whose @Singleton scope keeps one database and one repository per component
 * instance.
 */
package com.quavalor.inflightmenu.database

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [InflightMenuDatabaseLibraryModule::class])
internal interface InflightMenuDatabaseLibraryComponent {

    fun inflightMenuDatabaseProvider(): InflightMenuDatabaseProvider
}
