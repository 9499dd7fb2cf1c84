/*
 * Turns a tier name into page text resources through TierResourceMapper and into a link URL
 * through DashboardUrlProvider, then hands each to the attached view. attachView must run before
 * onViewResumed, since view is lateinit and would throw if read first.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.pageview

import com.quavalor.krisflyerdashboard.pageview.account.pager.pageview.url.DashboardUrlProvider
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceMapper

import javax.inject.Inject

class AboutQualificationPresenter @Inject constructor(private val tierHelper: TierResourceMapper,
                                                      private val apiConfiguration: DashboardUrlProvider)
    : AboutQualificationContract.Presenter {

    private lateinit var view: AboutQualificationContract.View

    /**
     * Sets every part of the view on each call. When getAboutReserveValueMessage returns 0, the
     * activity hides the reserve value section.
     */
    override fun onViewResumed(tierType: String) {
        view.setToolbarTitle(tierHelper.getAboutQualificationPageTitle(tierType))
        view.setGetToTitle(tierHelper.getAboutQualificationAchieveTitle(tierType))
        view.setGetToMessage(tierHelper.getAboutQualificationAchieveMessage(tierType))
        view.setRequalificationMessage(tierHelper.getAboutQualificationRequalificationMessage(tierType))
        view.setReserveValue(tierHelper.getAboutReserveValueMessage(tierType))
        view.showFindOutMoreLink(apiConfiguration.getTierUrl(tierType))
    }

    override fun attachView(view: AboutQualificationContract.View) {
        this.view = view
    }
}
