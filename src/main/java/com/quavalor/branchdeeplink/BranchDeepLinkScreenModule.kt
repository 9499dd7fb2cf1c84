/*
 * Dagger module that supplies a BranchSdkProvider built from the Activity. It also supplies a
 * BranchDeeplinkProvider assembled from the feature flag, the SDK provider, the URL resolver and
 * the navigation helper.
 */
package com.quavalor.branchdeeplink

import android.app.Activity
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.featureflag.AppFeatureFlag
import dagger.Module
import dagger.Provides

@Module
class BranchDeepLinkScreenModule {

    @Provides
    fun providesBranchSdkProvider(context: Activity) = BranchSdkProvider(context)

    @Provides
    fun providesBranchDeeplinkProvider(appFeatureFlag: AppFeatureFlag,
        branchSdkProvider: BranchSdkProvider,
        branchDeepLinkUrlResolver: BranchDeepLinkUrlResolver,
        branchDeeplinkNavigationHelper: BranchDeepLinkNavigationHelper): BranchDeeplinkProvider =
        BranchDeeplinkProvider(appFeatureFlag, branchSdkProvider, branchDeepLinkUrlResolver,
            branchDeeplinkNavigationHelper)
}
