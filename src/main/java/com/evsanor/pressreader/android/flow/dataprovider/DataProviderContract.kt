package com.evsanor.pressreader.android.flow.dataprovider

import com.evsanor.pressreader.android.reading.nativeflow.adapters.SimilarArticlesDataProvider
import com.evsanor.pressreader.android.base.ViewAction as BaseViewAction
import com.evsanor.pressreader.android.base.ViewState as BaseViewState

/**
 * The states and actions of the screen that lists the articles similar to one article.
 */
class DataProviderContract {

    sealed interface ViewState : BaseViewState {
        data class OnDataProviderInitialized(val dataProvider: SimilarArticlesDataProvider) : ViewState
    }

    sealed interface ViewAction : BaseViewAction {
        object InitDataProvider : ViewAction
    }
}
