/*
 * Declares the article details screen's contract, which has no actions, one effect and a single
 * idle state.
 */
package com.evsanor.pressreader.android.fragment

import com.evsanor.pressreader.android.base.ViewAction
import com.evsanor.pressreader.android.base.ViewEffect
import com.evsanor.pressreader.android.base.ViewState

class ArticleDetailsContract {

    sealed interface Action : ViewAction

    sealed interface Effect : ViewEffect {
        object RelatedStoriesLoaded : Effect
    }

    sealed interface State : ViewState {
        object Idle : State
    }
}
