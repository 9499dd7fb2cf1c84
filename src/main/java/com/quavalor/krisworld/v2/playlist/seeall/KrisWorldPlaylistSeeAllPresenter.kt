/*
 * Loads a playlist for a media code, maps its entities to view items for the attached view, and
 * forwards item removal and reordering to the provider. setView must run before a load emits,
 * because view is lateinit. Every subscription goes into one shared CompositeDisposable, which
 * onViewDestroyed clears.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import com.quavalor.krisworld.v2.KrisWorldMediaEntityMapper
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class KrisWorldPlaylistSeeAllPresenter @Inject constructor(
    private val compositeDisposable: CompositeDisposable,
    private val krisWorldPlaylistSeeAllProvider: KrisWorldPlaylistSeeAllProvider,
    private val schedulers: AppSchedulerProvider,
    private val mapper: KrisWorldMediaEntityMapper
) : KrisWorldPlaylistSeeAllContract.Presenter {

    private lateinit var view: KrisWorldPlaylistSeeAllContract.View

    override fun setView(view: KrisWorldPlaylistSeeAllContract.View) {
        this.view = view
    }

    override fun fetchPlayList(mediaCode: Int) {
        compositeDisposable.add(
            krisWorldPlaylistSeeAllProvider.fetchPlayList(mediaCode)
                .observeOn(schedulers.ui())
                .subscribe {
                    // This runs on the UI scheduler, so the mapping and the view update happen on
                    // the main thread. Each emission maps the full list again.
                    val krisWorldMediaItemViewList = it.mapTo(ArrayList()) { item ->
                        mapper.mapFromKrisWorldMediaItemEntity(item)
                    }
                    view.updateViews(krisWorldMediaItemViewList)
                }
        )
    }

    override fun onViewDestroyed() {
        // clear disposes pending work but leaves the container usable, so a later fetch on the
        // same presenter can still add subscriptions.
        compositeDisposable.clear()
    }

    override fun removeWorldMediaItemFromPlayList(
        mediaItemViews: List<KrisWorldMediaItemView>,
        mediaCode: Int,
    ) {
        // Items are identified for removal only by their mediaUri.
        val idList = mediaItemViews.mapTo(ArrayList()) {
            it.mediaUri
        }
        compositeDisposable.add(
            krisWorldPlaylistSeeAllProvider.removeItems(idList, mediaCode).subscribe {
                // Reloads on each emission of the removal result, so the view is refreshed from
                // storage after the delete.
                fetchPlayList(mediaCode)
            }
        )
    }

    override fun updatePlayListOrder(mediaItemViews: List<KrisWorldMediaItemView>, mediaCode: Int) {
        val entityList = mediaItemViews.mapTo(ArrayList()) {
            mapper.mapFromKrisWorldMediaItemView(it)
        }
        // The sequence update runs on the IO scheduler, and its result is ignored.
        compositeDisposable.add(
            krisWorldPlaylistSeeAllProvider.updatePlayListSequence(entityList, mediaCode)
                .subscribeOn(schedulers.io())
                .subscribe { }
        )
    }
}
