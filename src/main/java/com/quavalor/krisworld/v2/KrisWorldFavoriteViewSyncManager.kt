/*
 * Singleton relay that broadcasts favorite status changes of media items to registered callbacks
 * on the UI scheduler. setCompositeDisposable must be called before addFavoriteChangedCallback,
 * since the lateinit container holds each subscription. A change pushed through
 * favoriteStatusChanged reaches only callbacks added before it, because a PublishSubject does not
 * replay earlier items.
 */
package com.quavalor.krisworld.v2

import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KrisWorldFavoriteViewSyncManager @Inject constructor(
    private val schedulers: AppSchedulerProvider
) {

    private var favoriteStatusChangedPublishSubject = PublishSubject.create<KrisWorldMediaItemView>()

    private lateinit var compositeDisposable: CompositeDisposable

    fun addFavoriteChangedCallback(favoriteChangedCallback: Consumer<KrisWorldMediaItemView>) {
        compositeDisposable.add(
            favoriteStatusChangedPublishSubject
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.ui())
                .subscribe(favoriteChangedCallback)
        )
    }

    fun favoriteStatusChanged(itemView: KrisWorldMediaItemView) {
        favoriteStatusChangedPublishSubject.onNext(itemView)
    }

    fun setCompositeDisposable(compositeDisposable: CompositeDisposable) {
        this.compositeDisposable = compositeDisposable
    }
}
