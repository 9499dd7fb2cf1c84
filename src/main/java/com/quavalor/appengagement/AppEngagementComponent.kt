/*
 * Dagger component for the app-engagement feature. The builder takes the context, home feature
 * flag and authentication provider as bound instances. AppEngagementModule turns these into the
 * date store and view provider that the component exposes.
 */
package com.quavalor.appengagement

import android.content.Context
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import dagger.BindsInstance
import dagger.Component

@Component(modules = [AppEngagementModule::class])
interface AppEngagementComponent {

    fun appEngagementDateStore(): AppEngagementDateStore

    fun appEngagementViewProvider(): AppEngagementViewProvider

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun homeFeatureFlag(homeFeatureFlag: HomeFeatureFlag): Builder

        @BindsInstance
        fun authenticationProvider(authenticationProvider: AuthenticationProvider): Builder

        fun build(): AppEngagementComponent
    }
}
