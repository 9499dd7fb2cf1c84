/*
 * Lists outcomes for an intercepted URL; only a PDF link carries a value, its preview link.
 */
package com.quavalor.mobilefirst.ui.viewmodel

sealed class OverrideUrlEvent {
    data object MailToLink : OverrideUrlEvent()
    data class PdfLink(val pdfPreviewLink: String) : OverrideUrlEvent()
    data object Default : OverrideUrlEvent()
    data object ExternalLink : OverrideUrlEvent()
}
