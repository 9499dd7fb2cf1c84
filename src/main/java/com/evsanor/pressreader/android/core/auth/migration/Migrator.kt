/*
 * Runs every configured account-settings migration from a previous user into a target service and
 * blocks the caller until all of them finish.
 */
package com.evsanor.pressreader.android.core.auth.migration

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class Migrator @Inject constructor() {
    var from: String? = null
    lateinit var to: Service

    private val migrations: List<Migration> = ServiceLocator.getInstance().accountSettingsMigrations

    fun migrate() {
        from.let { user ->
            if (user != null && to.isPrimary && to.isRegisteredUser) {
                Observable.fromIterable(migrations)
                    .flatMapCompletable {
                        // onErrorComplete turns a failed migration into completion so the
                        // remaining ones still run.
                        it.migrate(user, to).onErrorComplete()
                    }
                    .observeOn(Schedulers.io())
                    .blockingAwait()
            }
        }
    }
}
