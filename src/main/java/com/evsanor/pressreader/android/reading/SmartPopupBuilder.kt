package com.evsanor.pressreader.android.reading

import android.content.Context
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.SmartPopupWindow

/**
 * Makes the actions popup of a screen: for an issue (its library item, its service), or for
 * articles of the feed (the primary service), in the given flow mode.
 */
class SmartPopupBuilder(private val context: Context?) {

    private var libraryItem: MyLibraryItem? = null
    private var service: Service? = null
    private var mode: FlowMode = FlowMode.None
    private var listener: SmartPopupListener? = null

    fun setMylibraryItem(item: MyLibraryItem?) = apply { libraryItem = item }

    fun setService(service: Service?) = apply { this.service = service }

    fun setMode(mode: FlowMode) = apply { this.mode = mode }

    fun setListener(listener: SmartPopupListener?) = apply { this.listener = listener }

    fun build(): SmartPopup {
        val serviceManager = ServiceLocator.getInstance().serviceManager
        val popupService = service
            ?: libraryItem?.let { serviceManager.getByNameOrDefault(it.serviceName) }
            ?: serviceManager.primaryService
        val popup = SmartPopupWindow(context, mode, libraryItem, popupService)
        listener?.let { popup.setArticlePopupListener(it) }
        return popup
    }
}
