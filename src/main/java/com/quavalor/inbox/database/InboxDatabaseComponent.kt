package com.quavalor.inbox.database

import dagger.Component
import javax.inject.Singleton

/**
 * Singleton is per component instance, so each component gets its own repository.
 */
@Singleton
@Component(modules = [InboxDatabaseModule::class])
interface InboxDatabaseComponent {
    fun getInboxRepository(): InboxRepository
}
