/*
 * Moves one kind of account data from a source user into a target service.
 */
package com.evsanor.pressreader.android.core.auth.migration

import com.evsanor.pressreader.android.core.Service
import io.reactivex.Completable

interface Migration {
    fun migrate(from: String, to: Service): Completable
}
