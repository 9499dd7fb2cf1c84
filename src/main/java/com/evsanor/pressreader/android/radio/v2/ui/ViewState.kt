/*
 * Defines the closed set of updates the radio screen can receive. Each case carries the data for
 * one kind of change: a detected content type, loaded radio data with an optional library item,
 * PDF controller and article, a purchase prompt, a toolbar position label, an article image or a
 * section. Because the interface is sealed, a `when` over it can be exhaustive.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import android.graphics.Bitmap
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.radio.model.IssueBuyingRequest
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioData
import com.evsanor.pressreader.android.radio.model.RadioDataType
import com.evsanor.pressreader.android.radio.model.RadioSection
import ep.odyssey.PdfDocumentController

sealed interface ViewState {
    data class RadioTypeDetected(val dataType: RadioDataType) : ViewState
    data class NewRadioData(
        val radioData: RadioData,
        val libraryItem: MyLibraryItem?,
        val pdfController: PdfDocumentController?,
        val radioItem: RadioArticle?
    ) : ViewState

    /**
     * A payload-free singleton, so every use is the same instance, and it signals that no radio
     * data is available.
     */
    object NoRadioData : ViewState
    data class IssueBuyingRequired(val request: IssueBuyingRequest) : ViewState
    data class ToolbarCurrentPositionLabel(val value: String) : ViewState
    data class ArticleImageChanged(val bitmap: Bitmap?): ViewState
    data class SectionChanged(val section: RadioSection?): ViewState
}
