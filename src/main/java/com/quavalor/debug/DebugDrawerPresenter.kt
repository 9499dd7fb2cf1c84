/*
 * Presenter for the debug drawer that reads and writes the debug-mode flag in
 * RemoteConfigPersistent and forwards a chosen deep-link URL to CustomDeepLinkProvider.
 */
package com.quavalor.debug

import com.quavalor.baseui.deeplink.CustomDeepLinkProvider
import com.quavalor.featureflag.persistent.RemoteConfigPersistent
import javax.inject.Inject

class DebugDrawerPresenter @Inject constructor(
    private val remoteConfigPersistent: RemoteConfigPersistent,
    private val customDeepLinkProvider: CustomDeepLinkProvider
) : DebugDrawerContract.Presenter {

    /**
     * setView must be called before setDebugState, or this lateinit access throws.
     */
    private lateinit var view: DebugDrawerContract.View

    override fun setView(view: DebugDrawerContract.View) {
        this.view = view
    }

    override fun setDebugState() {
        view.setDebugState(remoteConfigPersistent.debugMode)
    }

    override fun setDebugDrawerEnabled(enable: Boolean) {
        remoteConfigPersistent.debugMode = enable
    }

    override fun setCustomDeepLink(url: String) {
        customDeepLinkProvider.setCustomDeepLink(url)
    }
}
