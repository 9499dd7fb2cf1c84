/*
 * Marks publications as favorites locally and on the server, keeping the local database, analytics
 * and the event bus in step. setFavorite records the change locally, then sends the request, and
 * undoes the local change if the request fails. The cid overloads look the newspaper up first.
 * setFavoriteLocalOnly never contacts the server, and getFavorites reads the server's list of
 * CIDs.
 */
package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.core.events.PublicationFavoriteChanged
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PublicationFavoriteService {
    private val newspaperProvider: NewspaperDbAdapter = ServiceLocator.getInstance().newspaperProvider

    private val analyticsTracker: AnalyticsService = ServiceLocator.getInstance().analyticsTracker

    /**
     * Nothing runs until the returned Completable is subscribed. The local step finishes before
     * the request starts, so listeners get one PublicationFavoriteChanged event at once and a
     * second one if the request fails.
     */
    fun setFavorite(service: Service?, newspaper: Newspaper, isFavorite: Boolean): Completable {
        val localFavorite = Completable.fromCallable {
            if (isFavorite) {
                analyticsTracker.PR_Favorite_Added(newspaper)
            } else {
                analyticsTracker.PR_Favorite_Removed(newspaper)
            }
            newspaperProvider.updateFavorite(newspaper.cid, service, isFavorite)
            RxBus.getDefault().postEvent(PublicationFavoriteChanged(newspaper))
        }

        // isFavorite picks the endpoint: true adds by cid, false deletes.
        val requestHelper = JsonRequestHelper(service, if (isFavorite) "mynewspapers/AddByCid" else "mynewspapers/DeleteMyNewspaper")
        val onlineFavorite = requestHelper
            .appendQueryParameter("cid", newspaper.cid)
            .get()
            .ignoreElement()
            .doOnError {
                // Roll back the local change when the server request fails
                newspaperProvider.updateFavorite(newspaper.cid, service, !isFavorite)
                RxBus.getDefault().postEvent(PublicationFavoriteChanged(newspaper))
            }
        return localFavorite.andThen(onlineFavorite)
    }

    /**
     * After the lookup, the rest of the chain continues on the computation scheduler.
     */
    fun setFavorite(service: Service?, cid: String, isFavorite: Boolean): Completable {
        return getNewspaper(cid).observeOn(Schedulers.computation())
            .flatMapCompletable { newspaper ->
                setFavorite(service, newspaper, isFavorite)
            }
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "Use FavoritesRepository")
    fun getFavorites(service: Service?, token: String? = null): Single<List<String>> {
        return JsonRequestHelper(service, "mynewspapers/GetMyNewspapers")
            .setToken(token)
            .get()
            .map { result ->
                if (result.isJsonArray) {
                    result.asJsonArray.map {
                        it.asJsonObject["CID"].asString
                    }
                } else {
                    emptyList<String>()
                }
            }
    }

    /**
     * Never yields null: an unknown cid produces a new Newspaper with only its cid set, so updates
     * and events still have an object.
     */
    fun getNewspaper(cid: String): Single<Newspaper> {
        return Single.fromCallable {
            newspaperProvider.getNewspaper(cid) ?: Newspaper().also {
                it.cid = cid
            }
        }
    }

    /**
     * Makes the same database update and posts the same event as setFavorite, but makes no
     * analytics call or server request, so there is nothing to roll back.
     */
    fun setFavoriteLocalOnly(service: Service?, cid: String, isFavorite: Boolean): Completable {
        return getNewspaper(cid).observeOn(Schedulers.computation())
            .doOnSuccess {
                newspaperProvider.updateFavorite(it.cid, service, isFavorite)
                RxBus.getDefault().postEvent(PublicationFavoriteChanged(it))
            }
            .ignoreElement()
    }
}
