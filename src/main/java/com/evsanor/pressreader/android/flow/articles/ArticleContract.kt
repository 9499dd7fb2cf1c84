/*
 * Groups the effect, state and action types for an article screen, with each nested interface
 * extending the matching base view type.
 */
package com.evsanor.pressreader.android.flow.articles

import com.evsanor.pressreader.android.base.ViewAction
import com.evsanor.pressreader.android.base.ViewEffect
import com.evsanor.pressreader.android.base.ViewState
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Article

class ArticleContract {

    interface Effect : ViewEffect {
        data class OnServiceChanged(val service: Service) : Effect {}
    }

    interface State : ViewState {

        data class ArticleLoaded(val articles: List<Article>) : State {}

        data class ArticleInit(val articles: List<Article>) : State {}
        /**
         * Carries both the previous and the new position, so a consumer can tell where an article
         * moved from.
         */
        data class ArticlePositionUpdate(val oldPosition: Int, val newPosition: Int) : State {}

        /**
         * A single shared instance that serves as the state carrying no data.
         */
        object Idle : State {}

    }

    interface Action : ViewAction {
        data class OnPositionUpdate(val newPosition: Int): Action
    }

}
