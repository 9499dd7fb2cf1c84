/*
 * Declares the About screen's states, user actions and one-off effects. The view sends Actions;
 * the view model publishes a State holding configuration and version, and emits Effects for
 * opening a URL or debug settings.
 */
package com.evsanor.pressreader.android.ui.about

import com.evsanor.pressreader.android.base.ViewAction
import com.evsanor.pressreader.android.base.ViewEffect
import com.evsanor.pressreader.android.base.ViewState
import com.evsanor.pressreader.android.core.configuration.AppConfiguration

class AboutContract {
    sealed interface State : ViewState {
        /**
         * Initial state, used before the configuration is set.
         */
        object Idle: State
        data class ConfigurationState(
                val appConfiguration: AppConfiguration,
                val version: String
            ) : State
    }
    sealed interface Action : ViewAction {
        object OnVersionClicked : Action
        /**
         * The URL is passed unchanged, including null, into OpenUrl.
         */
        data class OnUrlItemClicked(val url: String?) : Action
    }
    sealed interface Effect : ViewEffect {
        object OpenDebugSettings : Effect
        data class OpenUrl(val url: String?) : Effect
    }
}
