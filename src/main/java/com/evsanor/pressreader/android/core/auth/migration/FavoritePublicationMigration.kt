package com.evsanor.pressreader.android.core.auth.migration

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.PublicationFavoriteService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Copies favorite publications from the account named by from on the primary service onto to, as
 * strategy decides.
 */
class FavoritePublicationMigration(val strategy: Strategy) : Migration {
    override fun migrate(from: String, to: Service): Completable {
        val fromPublications = PublicationFavoriteService().getFavorites(
            ServiceLocator.getInstance().serviceManager.primaryService,
            from
        )
        val toPublications = PublicationFavoriteService().getFavorites(to)
        return fromPublications
            .zipWith(toPublications) { fromPubs, toPubs ->
                when (strategy) {
                    Strategy.Overwrite -> {
                        // These removals are subscribed fire-and-forget, so the copy below does
                        // not wait for them.
                        toPubs.forEach { publication ->
                            PublicationFavoriteService()
                                .setFavorite(to, publication, false)
                                .subscribeEmpty()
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
