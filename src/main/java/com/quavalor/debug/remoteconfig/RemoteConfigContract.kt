/*
 * Pairs the view and presenter interfaces for the remote config debug screen; the view only
 * receives rows and loading state.
 */
package com.quavalor.debug.remoteconfig

import com.quavalor.debug.remoteconfig.list.RemoteConfigViewModel

class RemoteConfigContract {

    interface View {
        fun setData(data: List<RemoteConfigViewModel>)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter {
        fun setView(view: View)
        fun fetchConfig(queryString: String = "")
        fun setRemoteConfig(key: String, value: Boolean)
        fun onViewPaused()
    }
}
