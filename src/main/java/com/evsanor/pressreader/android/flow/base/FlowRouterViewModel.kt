/*
 * A ViewModel that holds what a flow router screen needs across configuration changes: an injected
 * layout manager and app configuration, a translation controller taken from the service locator,
 * and several mutable references that callers assign after creation. Its only behavior of its own
 * is releasing the popup presenter when the ViewModel is cleared.
 */
package com.evsanor.pressreader.android.flow.base

import androidx.lifecycle.ViewModel
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.translation.TranslationController
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.ArticlePopupPresenter
import com.evsanor.pressreader.android.reading.nativeflow.FlowRouterListener
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import ep.odyssey.PdfDocumentController
import javax.inject.Inject
import javax.inject.Named

class FlowRouterViewModel @Inject constructor(
    @Named("UiLayoutManager") val articlePreviewLayoutManager: ArticlePreviewLayoutManager,
    val appConfiguration: AppConfiguration
) : ViewModel() {

    /**
     * Fetched from the service locator rather than injected, so it is resolved when this ViewModel
     * is constructed.
     */
    val translationController: TranslationController =
        ServiceLocator.getInstance().translationController

    var pdfDocumentController: PdfDocumentController? = null
    var popupPresenter: ArticlePopupPresenter? = null
    /**
     * Has no initial value, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var internalListener: FlowListener
    var listener: FlowRouterListener? = null
    var myLibraryItem: MyLibraryItem? = null
    var article: Article? = null
    var issueFlowAdapter: FlowAdapter? = null

    /**
     * Runs once when the owning scope is finished; a null presenter is skipped, so clearing before
     * one is assigned does nothing.
     */
    override fun onCleared() {
        super.onCleared()
        popupPresenter?.destroy()
    }
}
