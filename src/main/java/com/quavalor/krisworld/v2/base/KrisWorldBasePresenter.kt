/*
 * Presents KrisWorld content for one media code: it loads categories through the base provider,
 * fills the media code's filter, and pushes the filtered views to a single attached view. setView
 * must be called before anything else, since every method goes through the late-initialised view.
 * Each Rx subscription is added to one CompositeDisposable, which onViewDestroyed clears. Favorite
 * clicks fetch item details and flip the item's playlist flag only on success.
 */
package com.quavalor.krisworld.v2.base

import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.KrisWorldMediaResult
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider
import com.quavalor.krisworld.v2.detail.KrisWorldMediaDetailResult
import com.quavalor.krisworld.v2.filter.KrisWorldFilter
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable

abstract class KrisWorldBasePresenter(
    private var compositeDisposable: CompositeDisposable,
    private val krisWorldContentDataManager: KrisWorldContentDataManager,
    private val krisWorldBaseProvider: KrisWorldBaseProvider,
    private val krisWorldContentDetailProvider: KrisWorldContentDetailProvider,
    private val krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
    private val schedulers: AppSchedulerProvider,
    private val krisWorldFilterProvider: KrisWorldFilterProvider
) : KrisWorldContract.Presenter {

    /**
     * Accessing this before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: KrisWorldContract.View

    override fun onViewCreated() {
        view.setUpTheme()
    }

    override fun setView(view: KrisWorldContract.View) {
        this.view = view
    }

    override fun refreshView() {
        // Redisplays the filter's current category views without fetching again.
        view.showCategories(krisWorldFilterProvider.getKrisWorldFilter(getMediaCode()).categoryViews)
    }

    override fun onThemeChange() {
        view.setUpTheme()
    }

    override fun onViewDestroyed() {
        // clear() disposes every pending subscription but leaves the container usable for later
        // additions.
        compositeDisposable.clear()
    }

    override fun fetchMediaItemListAndCheckDatabase() {
        // No schedulers are applied here, so threading follows the provider's stream; the spinner
        // is hidden when the stream completes or errors.
        compositeDisposable.add(
            krisWorldBaseProvider.fetchContentAndCheckDatabase(krisWorldContentDataManager)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe { result ->
                    if (result is KrisWorldMediaResult.Success && result.categories.isNotEmpty()) {
                        // The filter is looked up per media code, so refreshView later reads the
                        // same data filled here.
                        val krisWorldFilter: KrisWorldFilter = krisWorldFilterProvider.getKrisWorldFilter(getMediaCode())
                        krisWorldFilter.fillData(result.categories)
                        view.showCategories(krisWorldFilter.categoryViews)
                    } else {
                        view.showContentNotLoadedMessage()
                    }
                }
        )
    }

    override fun onFavoriteItemClicked(krisWorldMediaItemView: KrisWorldMediaItemView, callbackListener: KrisWorldContract.OnFavoriteItemClickListener) {
        compositeDisposable.add(
            krisWorldContentDetailProvider.fetchMediaItemDetailsAndCheckDatabase(krisWorldMediaItemViewMapper.map(krisWorldMediaItemView), getMediaCode())
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe { result ->
                    if (result is KrisWorldMediaDetailResult.Success) {
                        // The flag flips only on Success; any other result leaves it unchanged and
                        // skips the callback. For example, true becomes false after a successful
                        // removal.
                        krisWorldMediaItemView.isAddedToPlayList = !krisWorldMediaItemView.isAddedToPlayList
                        callbackListener.onAfterItemFavoriteButtonClicked(krisWorldMediaItemView)
                    }
                })
    }

    override fun getView(): KrisWorldContract.View = view
}
