/*
 * Drives the home screen: on resume it loads contextual home data, turns it into list view models
 * through ContextualHomeListViewModelFactory and passes them to the view. Each request shows the
 * loading spinner on subscribe and hides it when the stream terminates. setView must be called
 * first, because every callback reads the lateinit view. Subscriptions live in one
 * CompositeDisposable that onViewPaused clears.
 */
package com.quavalor.foundation.home

import com.quavalor.faredeals.FareDealsApi

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

internal class ContextualHomeFragmentPresenter @Inject constructor(
        private val compositeDisposable: CompositeDisposable,
        private val viewModelFactory: ContextualHomeListViewModelFactory,
        private val contextualHomeProvider: ContextualHomeProvider,
        private val fareDealsService: FareDealsApi
) : ContextualHomeFragmentContract.Presenter {

    private lateinit var view: ContextualHomeFragmentContract.View

    override fun setView(view: ContextualHomeFragmentContract.View) {
        this.view = view
    }

    override fun onViewResumed() {

        compositeDisposable.add(contextualHomeProvider.getContextualHomeData()
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe({ contextualHomeData ->
                    val viewModels = if (contextualHomeData.homePageDetailsResponse == null) {
                        viewModelFactory.generateDefaultViewModels(contextualHomeData.contextualHomeRecentSearchList)
                    } else {
                        viewModelFactory.generateViewModels(contextualHomeData.homePageDetailsResponse, contextualHomeData.contextualHomeRecentSearchList)
                    }
                    view.showsHomeList(viewModels)
                }, { }))
    }

    override fun onViewPaused() {
        // clear() disposes pending requests but leaves the container usable, so the next
        // onViewResumed can add to it again, which dispose() would not allow.
        compositeDisposable.clear()
    }

    override fun onImageClicked(navigationUrl: String, urlReDirectionType: String?) {
        // Null or empty types do nothing, and any value other than the three constants falls
        // through the when unmatched. For example, "BROWSER" opens navigationUrl with
        // launchBrowser.
        if (urlReDirectionType != null && urlReDirectionType.isNotEmpty()) {
            when {
                urlReDirectionType == URL_REDIRECTION_WEB_VIEW -> view.launchWebView(navigationUrl)
                urlReDirectionType == URL_REDIRECTION_BROWSER -> view.launchBrowser(navigationUrl)
                urlReDirectionType == URL_REDIRECTION_IN_APP -> view.launchDeepLinkActivity(navigationUrl)
            }
        }
    }

    override fun onFareDealItemClicked(fareDealId: Int, cityName: String?) {
        // The cityName is not used by the request; it is handed on unchanged, possibly null, when
        // the details arrive.
        compositeDisposable.add(fareDealsService.getFareDealDetails(fareDealId)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe({ fareDealsFareDetailsResponse ->
                    view.navigateToFareDeals(fareDealsFareDetailsResponse, cityName)
                }, {
                    // A failure shows an error instead of navigating.
                    view.showFareDealDetailsError()
                }))
    }

    companion object {
        /**
         * These values are compared with ==, so matching is exact and case-sensitive.
         */
        private const val URL_REDIRECTION_BROWSER = "BROWSER"
        private const val URL_REDIRECTION_WEB_VIEW = "WEB_VIEW"
        private const val URL_REDIRECTION_IN_APP = "IN_APP"

    }

}
