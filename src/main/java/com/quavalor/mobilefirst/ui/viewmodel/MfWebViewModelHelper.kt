/*
 * Turns a raw page title into a display title, falling back to a supplied default.
 */
package com.quavalor.mobilefirst.ui.viewmodel

import android.webkit.URLUtil
import androidx.core.util.PatternsCompat
import javax.inject.Inject

class MfWebViewModelHelper
@Inject constructor() {

    // Checks run in order: empty or URL-like titles give the default, then text before the first
    // "|" wins over "-", so "A-B | Site" gives "A-B" and "Home - Site" gives "Home".
    fun filteredPageTitle(pageTitle: String, defaultPageTitle: String): String {
        return when {
            // if receives empty title return default title
            pageTitle.isEmpty() -> defaultPageTitle
            (checkPageTitleIsUrl(pageTitle)) -> defaultPageTitle
            (pageTitle.contains("|")) -> pageTitle.substringBefore("|").trim()
            (pageTitle.contains("-")) -> pageTitle.substringBefore("-").trim()
            else -> pageTitle
        }
    }

    private fun checkPageTitleIsUrl(pageTitle: String): Boolean {
        // Either test accepting the whole title counts as a URL.
        return (PatternsCompat.WEB_URL.matcher(pageTitle).matches() || URLUtil.isValidUrl(pageTitle))
    }
}
