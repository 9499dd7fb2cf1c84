/*
 * Singleton-scoped Dagger component that exposes the passenger details provider and is built
 * solely from SavePaxDetailsDbLibModule.
 */
package com.quavalor.savepax.database

import dagger.Component
import javax.inject.Singleton

@Component(modules = [SavePaxDetailsDbLibModule::class])
@Singleton
interface SavePaxDetailsDbLibComponent {

    fun savePaxDetailsDatabaseProvider(): SavePaxDetailsDbProviderImpl
}
