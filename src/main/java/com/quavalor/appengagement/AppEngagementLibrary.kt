/*
 * Entry point for the feature: builds its Dagger component once, at construction, from the three
 * given dependencies, and hands out the date store and view provider from that component.
 */
package com.quavalor.appengagement

import android.content.Context
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.krisflyer.authentication.AuthenticationProvider

class AppEngagementLibrary(
        context: Context,
        homeFeatureFlag: HomeFeatureFlag,
        authenticationProvider: AuthenticationProvider
) {

    private val component: AppEngagementComponent = DaggerAppEngagementComponent.builder()
            .context(context)
            .homeFeatureFlag(homeFeatureFlag)
            .authenticationProvider(authenticationProvider)
            .build()

    /**
     * The bindings carry no scope, so each call builds a new object; state is shared only through
     * the preferences file.
     */
    fun appEngagementDateStore() = component.appEngagementDateStore()

    fun appEngagementViewProvider() = component.appEngagementViewProvider()
}
