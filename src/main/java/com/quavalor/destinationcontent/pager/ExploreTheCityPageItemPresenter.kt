/*
 * Loads one category's places into a paged list view and fetches more pages while a next-page
 * token remains. On resume with a network, it subscribes to the initial request and shows a
 * spinner while it runs. It then hands the generated list view models to the view, or shows the
 * empty state on error. Each response's token is stored in the shared cache, and load-more
 * requests read it back, so a page can only follow one that left a non-empty token. All
 * subscriptions share one CompositeDisposable that is cleared on pause, and setView must come
 * first because view is lateinit.
 */
package com.quavalor.destinationcontent.pager

import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration
import com.quavalor.captureanddiscover.widget.page.stb.StbCache
import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerViewModelFactory
import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.msl.captureanddiscover.stb.StbPlacesResponse
import io.reactivex.disposables.CompositeDisposable
import com.quavalor.destinationcontent.stbservice.CibWebViewViewModelFactory
import javax.inject.Inject

class ExploreTheCityPageItemPresenter @Inject constructor(
        private val exploreTheCityPagerViewModelFactory: ExploreTheCityPagerViewModelFactory,
        private val stbServiceProvider: CibWebViewViewModelFactory,
        private val cache: StbCache,
        private val compositeDisposable: CompositeDisposable,
        private val appFeatureFlag: AppFeatureFlag,
        private val sqLoadingDialogConfiguration: SqLoadingDialogConfiguration
) : ExploreTheCityPageItemContract.Presenter {

    private lateinit var view: ExploreTheCityPageItemContract.View

    /**
     * Only the initial load ends in the empty state; a failed load-more only hides the lazy
     * loader.
     */
    private fun handleError() = view.showEmptyState()

    /**
     * Works like handleResponse, but passes true to the factory and appends items through
     * showStbLoadMoreItems instead of replacing the list.
     */
    internal fun handleLoadMoreResponse(stbPlacesResponse: StbPlacesResponse) =
        exploreTheCityPagerViewModelFactory.generateExploreTheCityPagerListViewModels(stbPlacesResponse.stbItems, true)
            .let {
                setNextToken(stbPlacesResponse.nextToken!!)
                view.showStbLoadMoreItems(it)
            }

    internal fun handleResponse(stbPlacesResponse: StbPlacesResponse) =
            exploreTheCityPagerViewModelFactory.generateExploreTheCityPagerListViewModels(stbPlacesResponse.stbItems)
                .let {
                    setNextToken(stbPlacesResponse.nextToken!!)
                    view.showListItem(it)
                }

    /**
     * An empty token marks the last page: caching "" would clear the token, so isTokenAvailable
     * turns false and further load-more calls do nothing.
     */
    private fun setNextToken(nextToken: String) = when {
        nextToken.isNotEmpty() -> cache.setNextToken(nextToken)
        else -> cache.clearToken()
    }

    /**
     * With the flag on, the dynamic loader is set up before its subscription starts; otherwise the
     * plain spinner is shown.
     */
    private fun setupLoadingSpinner() {
        val shouldShowDynamicLoadingSpinner = appFeatureFlag.enableLoadingSpinnerDesign()
        if (shouldShowDynamicLoadingSpinner) {
            view.setupDynamicLoader()
            showDynamicLoadingSpinner()
        } else view.showLoadingSpinner()
    }

    private fun showDynamicLoadingSpinner() {
        // Adding this subscription to the composite means pausing the view also stops the spinner
        // updates.
        val disposable = sqLoadingDialogConfiguration.showLoading { view.showDynamicLoading(it) }
        compositeDisposable.add(disposable)
    }

    /**
     * A null or empty cached token both count as unavailable.
     */
    override fun isTokenAvailable(): Boolean = cache.getNextToken()?.isNotEmpty() ?: false

    /**
     * Offline hides the lazy loader at once, while online with no token no request is made at all.
     */
    override fun onRetrieveNextSTBItems(categoryType: String, isNetworkAvailable: Boolean) {
            if (isNetworkAvailable) {
                if (isTokenAvailable() && !cache.getNextToken().isNullOrEmpty()) {
                    val disposable = stbServiceProvider.getNextStbPlaces(categoryType, cache.getNextToken()!!)
                            .subscribe({
                                handleLoadMoreResponse(it)
                            }, {
                                view.hideLazyLoading()
                            })
                    compositeDisposable.add(disposable)
                }
            } else {
                view.hideLazyLoading()
            }
    }

    /**
     * clear disposes current subscriptions but keeps the composite usable, so later resumes can
     * add new ones.
     */
    override fun onViewPaused() = compositeDisposable.clear()

    override fun onViewResumed(categoryType: String, isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            val disposable = stbServiceProvider.getStbPlaces(categoryType)
                    .doOnTerminate { view.hideLoadingSpinner() }
                    .doOnSubscribe { setupLoadingSpinner() }
                    .subscribe({ handleResponse(it) }, { handleError() })
            compositeDisposable.add(disposable)
        } else
            view.showEmptyState()
    }

    override fun setView(view: ExploreTheCityPageItemContract.View) {
        this.view = view
    }
}
