/*
 * Resolves an incoming deep link through the Branch SDK, passes the parsed parameters to the
 * navigation helper, and emits whether that worked.
 */
package com.quavalor.branchdeeplink

import android.net.Uri
import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper
import com.quavalor.featureflag.AppFeatureFlag
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BranchDeeplinkProvider @Inject constructor(
    private val appFeatureFlag: AppFeatureFlag,
    private val branchSdkProvider: BranchSdkProvider,
    private val branchDeepLinkUrlResolver: BranchDeepLinkUrlResolver,
    private val branchDeeplinkNavigationHelper: BranchDeepLinkNavigationHelper) {

    fun processDeepLink(uri: Uri?): Observable<Boolean> {
        // A null URI or a disabled flag emits true at once without calling Branch.
        return if(uri == null || !appFeatureFlag.enableBranchDeeplink()) {
            Observable.just(true)
        } else {
            return branchSdkProvider.getCanonicalUrl(uri).map {
                branchDeeplinkNavigationHelper.setNavigation(branchDeepLinkUrlResolver.resolveUrl(it))
                true
            }
                .timeout(5, TimeUnit.SECONDS)
                .take(1)
                .onErrorReturnItem(false)
        }
    }
}
