/*
 * Screen operations that ELibraryContentDetailsPresenter calls for a title's details, its download
 * state, cover loading, bookmark icon and dialogs.
 */
package com.quavalor.elibrary.v3.details

import android.graphics.Bitmap

/** A title's details screen as its presenter drives it. */
interface ELibraryContentDetailsView {
    fun setUpUI()

    fun loadDetails()

    fun showProgressBar()

    fun hideProgressBar()

    fun showShareButton()

    fun enableDownloadButton()

    fun hideShareButton()

    fun showDownloadButton()

    fun hideDownloadButton()

    fun showDeleteConfirmation()

    /**
     * Progress arrives as whole-number text without a percent sign, such as "42".
     */
    fun showDownloadProgress(progress: String)

    fun showDownloadMessage(downloadMessage: String)

    fun hideDownloadMessage()

    fun showDownloadErrorDialog()

    fun showLoadingSpinner()

    fun hideLoadingSpinner()

    fun showIssueDetails(date: String, language: String)

    fun showCoverImage(imageUrl: String)

    fun showCoverBitmap(bitmap: Bitmap)

    fun showRetryButton()

    fun hideRetryButton()

    fun showRetryHint()

    fun showBookmarkedIcon()

    fun showUnbookmarkedIcon()

    /**
     * The screen is expected to answer through the presenter's onBookmarkRequested.
     */
    fun requestContent()

    /**
     * Shown when a cover load starts, and paired with hideLoader once the cover result arrives.
     */
    fun viewLoader()

    fun hideLoader()

    fun showUnavailableDialog()
}
