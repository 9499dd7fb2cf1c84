/*
 * Pairs the debug drawer's view and presenter interfaces; the presenter receives its view through
 * setView and answers through the View methods.
 */
package com.quavalor.debug

class DebugDrawerContract {

    interface View {
        fun setDebugState(debugMode: Boolean)
        fun handleCustomDeepLinkClicked(customDeepLinkOpen: Boolean)
    }

    interface Presenter {
        fun setView(view: View)
        fun setDebugState()
        fun setDebugDrawerEnabled(enable: Boolean)
        fun setCustomDeepLink(url: String)
    }
}
