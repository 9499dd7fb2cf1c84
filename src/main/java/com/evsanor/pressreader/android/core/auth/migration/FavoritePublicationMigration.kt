/*
 * Copies favorite publications from a source user to a target service as the Strategy decides.
 * Both favorite lists are fetched and zipped together. Overwrite first removes each current target
 * favorite, Merge keeps them, and Skip falls to else, so its empty list copies nothing. The chosen
 * publications are then marked favorite on the target locally only, run concurrently through
 * flatMap. The Completable finishes when all of them complete and is subscribed on the computation
 * scheduler.
 */
package com.evsanor.pressreader.android.core.auth.migration

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.PublicationFavoriteService
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FavoritePublicationMigration(val strategy: Strategy) : Migration {
    override fun migrate(from: String, to: Service): Completable {
        // Source favorites are read through the primary service for the user named by from.
        val fromPublications = PublicationFavoriteService().getFavorites(
            ServiceLocator.getInstance().serviceManager.primaryService,
            from
        )
        val toPublications = PublicationFavoriteService().getFavorites(to)
        return fromPublications
            .zipWith(toPublications) { fromPubs, toPubs ->
                when (strategy) {
                    Strategy.Overwrite -> {
                        // These removals are awaited one by one, so they finish before the copy
                        // below starts; a failed one is only logged.
                        toPubs.forEach { publication ->
                            PublicationFavoriteService()
                                .setFavorite(to, publication, false)
                                .blockingGet()?.let { Timber.e(it) }
                        }
                        fromPubs
                    }
                    Strategy.Merge -> fromPubs
                    else -> emptyList()
                }
            }
            .flatMapCompletable { pubs ->
                Observable.fromIterable(pubs)
                    .flatMap { publication ->
                        PublicationFavoriteService()
                            .setFavoriteLocalOnly(to, publication, true)
                            .toObservable<Any>() }.ignoreElements()
            }
            .subscribeOn(Schedulers.computation())
    }
}
