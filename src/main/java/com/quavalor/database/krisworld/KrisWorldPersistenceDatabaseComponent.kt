/*
 * Singleton-scoped Dagger component built from KrisWorldPersistenceDatabaseModule; it exposes no
 * provision methods or injection targets.
 */
package com.quavalor.database.krisworld

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [KrisWorldPersistenceDatabaseModule::class])
interface KrisWorldPersistenceDatabaseComponent
