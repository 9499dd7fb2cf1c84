/*
 * Dagger module that builds the queue session chain: a private SharedPreferences file backs
 * QueueItSessionStoreImpl, and that store is passed to QueueItSessionHelper.
 */
package com.quavalor.flightsearch

import android.content.Context
import android.content.SharedPreferences
import com.quavalor.flightsearch.queueit.QueueItSessionHelper
import com.quavalor.flightsearch.queueit.QueueItSessionStore
import com.quavalor.flightsearch.queueit.QueueItSessionStoreImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class QueueItModule {

  companion object {
    /**
     * Serves as both the Dagger qualifier name and the preferences file name.
     */
    const val QUEUE_IT_STORE = "QUEUE_IT_STORE"

    @Provides
    @Named(QUEUE_IT_STORE)
    internal fun providesQueueItSessionSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences(QUEUE_IT_STORE, Context.MODE_PRIVATE)

    @Provides
    fun providesQueueItSessionStore(@Named(QUEUE_IT_STORE) sharedPreferences: SharedPreferences): QueueItSessionStore =
        QueueItSessionStoreImpl(sharedPreferences)

    @Provides
    fun providesQueueItSessionHelper(queueItSessionStore: QueueItSessionStore) =
        QueueItSessionHelper(queueItSessionStore)
  }
}
