/*
 * Deletes a fixed list of database names off the calling thread, one after another, through
 * DatabaseRemoverHelper. The call returns at once without waiting for the deletions to finish.
 */
package com.quavalor.utility

import com.quavalor.dbsupport.DatabaseRemoverHelper
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.Observable
import javax.inject.Inject

class CleanOldDatabaseHelper @Inject constructor(
    private val databaseRemoverHelper: DatabaseRemoverHelper,
    private val schedulerConfiguration: SchedulerConfiguration
) {

    fun deleteUnUseDatabases() {
        // The whole array is emitted as one item, so each deletion runs in order inside a single
        // doOnNext on the IO scheduler.
        Observable.just(UN_USE_DATABASES)
            .doOnNext { it.forEach { databaseName -> databaseRemoverHelper.deleteOldDatabase(databaseName) } }
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .subscribe()
    }

    companion object {
        private val UN_USE_DATABASES = arrayOf(
            "inbox_db",
            "flight_search_db",
            "flight_status_db",
            "trips_db",
            "recent_search_db",
            "elibrary_favourites_db"
        )
    }
}
