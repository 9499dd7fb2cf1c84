package com.quavalor.inbox.database

import android.content.Context

class InboxDatabaseManager(context: Context) {

    /**
     * Each manager builds its own component, hence its own database and repository.
     */
    private var component: InboxDatabaseComponent =
            DaggerInboxDatabaseComponent.builder()
                    .inboxDatabaseModule(InboxDatabaseModule(context))
                    .build()

    fun getInboxRepository(): InboxRepository {
         return component.getInboxRepository()
    }

}
