/*
 * A ViewModel that lazily creates one SimilarArticlesDataProvider for the current article and
 * publishes it as view state. Callers set article, then pass InitDataProvider to
 * processViewAction; the provider is built on the first such call, and every call emits it again
 * through a conflated channel exposed as a flow.
 */
package com.evsanor.pressreader.android.flow.dataprovider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.reading.nativeflow.adapters.SimilarArticlesDataProvider
import com.evsanor.pressreader.android.utils.extensions.send
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DataProviderViewModel @Inject constructor() : ViewModel() {

    /**
     * CONFLATED keeps only the newest unsent state, so a slow collector receives the latest state
     * rather than every one.
     */
    private val _viewState = Channel<DataProviderContract.ViewState>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each state to a single collector, so with two collectors a given state
     * reaches only one of them.
     */
    val viewStateFlow: Flow<DataProviderContract.ViewState> = _viewState.receiveAsFlow()
    private var dataProvider: SimilarArticlesDataProvider? = null
    val navigationController: NavigationController = ServiceLocator.getInstance().navigationController
    var article: Article? = null

    private fun initDataProvider() {
        // The article is read only here, so changing article after the first init leaves the
        // existing provider unchanged.
        if (dataProvider == null) {
            dataProvider = SimilarArticlesDataProvider(article)
        }
        val provider = dataProvider ?: throw UninitializedPropertyAccessException("dataProvider")
        setNewState(DataProviderContract.ViewState.OnDataProviderInitialized(provider))
    }

    private fun setNewState(newState: DataProviderContract.ViewState) {
        _viewState.send(viewModelScope, newState)
    }

    fun processViewAction(action: DataProviderContract.ViewAction) {
        when(action) {
            is DataProviderContract.ViewAction.InitDataProvider -> initDataProvider()
        }
    }

}
