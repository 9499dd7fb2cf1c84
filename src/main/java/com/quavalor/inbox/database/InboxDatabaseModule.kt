package com.quavalor.inbox.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InboxDatabaseModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideInboxDatabase(): InboxDatabase {
        // A schema change deletes all inbox data instead of migrating. DAO calls are allowed on
        // the main thread.
        return Room.databaseBuilder(context, InboxDatabase::class.java, "inbox_db_v2")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }

    @Provides
    @Singleton
    fun provideInboxDao(inboxDatabase: InboxDatabase): InboxDao {
        return inboxDatabase.inboxDao()
    }

    @Provides
    @Singleton
    fun provideInboxRepository(inboxDaoService: InboxDao): InboxRepository {
        return InboxRepository(inboxDaoService)
    }

    companion object
}
