/*
 * Routes a selected miles menu item key to one of two view callbacks: onRefresh when the native
 * statement flag is on and the key equals "statement", otherwise onMilesLoaded with the built page
 * URL, the dashboard base URL and the query parameters. The view must be attached through
 * onDetailSelected before any item change arrives.
 */
package com.quavalor.krisflyerdashboard.pageview.miles

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag
import com.quavalor.krisflyerdashboard.a.KfDashboardUrlBuilder
import javax.inject.Inject

private const val MILES_STATEMENT_URL_KEY = "statement"

class CaretFareRule @Inject constructor(
        private val krisFlyerDeepLinkProvider: KfDashboardUrlBuilder,
        private val krisFlyerDashboardFeatureFlag: KrisFlyerDashboardFeatureFlag
) : MilesContracts.MilesViewCallback {

    /**
     * Assigned only in onDetailSelected, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: MilesContracts.MilesDataCallback

    override fun onDetailSelected(view: MilesContracts.MilesDataCallback) {
        this.view = view
    }

    override fun onFilterChanged(itemType: String) {
        // contentEquals compares characters exactly, so a key of "Statement" takes the web page
        // branch.
        if(krisFlyerDashboardFeatureFlag.enableKfDashboardNativeMilesStatement() && itemType.contentEquals(MILES_STATEMENT_URL_KEY)) {
            view.onRefresh()
        } else {
            view.onMilesLoaded(
                krisFlyerDeepLinkProvider.buildPageUrl(itemType),
                krisFlyerDeepLinkProvider.getKfDashBoardUrl(),
                krisFlyerDeepLinkProvider.getQueryParams()
            )
        }
    }
}
