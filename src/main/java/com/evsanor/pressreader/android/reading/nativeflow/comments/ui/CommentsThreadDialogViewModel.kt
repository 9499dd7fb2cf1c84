/*
 * Gives the comments dialog the primary service, read from the ServiceLocator's service manager on
 * every call; the result may be null.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments.ui

import androidx.lifecycle.ViewModel

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.di.ServiceLocator

import javax.inject.Inject

class CommentsThreadDialogViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var serviceManager: ServiceManager

    fun getCurrentService(): Service? {
        return ServiceLocator.getInstance().serviceManager.primaryService
    }

}
