/*
 * Feeds the See All screen its items and handles favorite taps. fetchData reads the items
 * synchronously from the filter provider and hands them to the view at once. onFavoriteItemClicked
 * loads the item's detail on the io scheduler, shows a spinner while that runs, and copies the
 * playlist flag back onto the tapped item on the ui scheduler. setView must be called first, since
 * view is lateinit and both methods use it. Each favorite subscription is added to
 * compositeDisposable.
 */
package com.quavalor.krisworld.v2.seeall

import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider
import com.quavalor.krisworld.v2.detail.KrisWorldMediaDetailResult
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class KrisWorldSeeAllPresenter @Inject constructor(
    private val compositeDisposable: CompositeDisposable,
    private val krisWorldContentDetailProvider: KrisWorldContentDetailProvider,
    private val krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
    private val schedulers: AppSchedulerProvider,
    private val krisWorldFilterProvider: KrisWorldFilterProvider
) : KrisWorldSeeAllContract.Presenter {

    private lateinit var view: KrisWorldSeeAllContract.View

    override fun setView(view: KrisWorldSeeAllContract.View) {
        this.view = view
    }

    override fun fetchData(mediaCode: Int, categoryName: String) {
        // No scheduler is applied here, so the lookup runs on whichever thread calls fetchData.
        val seeAllItemViews: List<KrisWorldMediaItemView> = krisWorldFilterProvider.getFilterViewsByCategory(mediaCode, categoryName)
        view.showItemViews(seeAllItemViews)
    }

    override fun onFavoriteItemClicked(
        krisWorldMediaItemView: KrisWorldMediaItemView,
        callbackListener: KrisWorldContract.OnFavoriteItemClickListener
    ) {
        // The media code comes from the view rather than from a parameter. The provider receives
        // the mapped form of the tapped item.
        compositeDisposable.add((krisWorldContentDetailProvider.fetchMediaItemDetailsAndCheckDatabase(krisWorldMediaItemViewMapper.map(krisWorldMediaItemView), view.mediaCode)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe {
                    view.showLoadingSpinner()
                }
                .doOnTerminate {
                    // doOnTerminate runs when the stream ends, whether it succeeds or fails, so
                    // the spinner is hidden either way.
                    view.hideLoadingSpinner()
                }
                .subscribe { mediaDetailResult ->
                    if (mediaDetailResult is KrisWorldMediaDetailResult.Success) {
                        // The tapped item object itself is updated in place before the listener is
                        // told about it.
                        krisWorldMediaItemView.isAddedToPlayList = mediaDetailResult.krisWorldContentDetail.isAddedToPlayList
                        callbackListener.onAfterItemFavoriteButtonClicked(krisWorldMediaItemView)
                    }
                })
        )
    }
}
