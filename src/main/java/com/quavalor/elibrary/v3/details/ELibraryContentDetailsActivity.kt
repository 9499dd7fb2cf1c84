/*
 * Shows the details screen for one e-library publication, acting as the view half of a
 * view/presenter pair. Its title, uuid, issue date, featured flag and category arrive as
 * launch-intent extras, and most presenter calls pass the uuid and issue date along. Button and
 * view clicks are forwarded to the presenter, and the presenter answers through the
 * ELibraryContentDetailsView callbacks, which only change visibility, text, icons or dialogs. In
 * onCreate the presenter receives this activity through setDependencyInjector before
 * onViewCreated, and onDestroy calls onViewDestroy.
 */
package com.quavalor.elibrary.v3.details

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.FoundationActivityLauncher
import com.quavalor.elibrary.v3.ELibraryDrawables
import com.quavalor.elibrary.v3.ELibraryStrings
import com.squareup.picasso.Picasso
import com.quavalor.databinding.ELibraryContentDetailsBinding
import javax.inject.Inject

class ELibraryContentDetailsActivity : BaseActivityV2<ELibraryContentDetailsBinding>(), ELibraryContentDetailsView {

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var presenter: ELibraryContentDetailsPresenter

    @Inject
    lateinit var foundationActivityLauncher: FoundationActivityLauncher

    /**
     * Mirrors the last bookmark icon shown and is written only by showBookmarkedIcon and
     * showUnbookmarkedIcon. It starts false, so a tap before the presenter reports the state sends
     * false.
     */
    private var bookmarked: Boolean = false

    override fun getViewBinding(): ELibraryContentDetailsBinding = ELibraryContentDetailsBinding.inflate(layoutInflater)

    override fun getToolbarTitle(): Int = 0

    override fun enableBackButton(): Boolean = true

    override fun changeActivityNameTo(): String {
        return "ELibraryContentDetailsPage"
    }

    companion object Launcher {
        /**
         * The extra keys written here must match the ones the getters below read. A mismatch gives
         * no error; the getter just returns its default.
         */
        fun launch(
            context: Context,
            title: String,
            uuid: String,
            isFeaturedPublication: Boolean,
            issueDate: String,
            categoryName: String
        ) {
            val intent = Intent(context, ELibraryContentDetailsActivity::class.java).apply {
                putExtra("TITLE", title)
                putExtra("UUID", uuid)
                putExtra("IS_FEATURED", isFeaturedPublication)
                putExtra("ISSUE_DATE", issueDate)
                putExtra("CATEGORY_NAME", categoryName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Each getter reads the intent again on every access. A missing string extra comes back as an
     * empty string rather than null.
     */
    private val categoryName: String
        get() = intent.getStringExtra("CATEGORY_NAME") ?: ""

    private val titleExtra: String
        get() = intent.getStringExtra("TITLE") ?: ""

    private val issueDateExtra: String
        get() = intent.getStringExtra("ISSUE_DATE") ?: ""

    private val uuid: String
        get() = intent.getStringExtra("UUID") ?: ""

    /**
     * False when the extra is absent.
     */
    private val isFeaturedPublication: Boolean
        get() = intent.getBooleanExtra("IS_FEATURED", false)

    override fun setUpUI() {
        supportActionBar?.setHomeAsUpIndicator(ELibraryDrawables.BACK_ICON)
        binding.tvTitle.text = titleExtra
        binding.btnFirstAction.setOnClickListener { onFirstActionClicked() }
        binding.btnSecondAction.setOnClickListener { onSecondActionClicked() }
        binding.btnRetry.setOnClickListener { onRetryClicked() }
        // Tapping the cover loader asks the presenter to reload the cover, without a uuid.
        binding.viewContentLoader.setOnClickListener { onContentReloadClicked() }
        binding.ivBookmark.setOnClickListener { onBookmarkClicked() }
        binding.llShare.setOnClickListener { onShareClicked() }
    }

    /**
     * Sends four separate requests: download states, content type, issue details and bookmark
     * state. Only the bookmark query also takes the featured flag.
     */
    override fun loadDetails() {
        presenter.requestDownloadStates(uuid, issueDateExtra)
        presenter.requestContentType(uuid, issueDateExtra)
        presenter.requestIssueDetails(uuid)
        presenter.getIsBookmarkedToggle(uuid, isFeaturedPublication, issueDateExtra)
    }

    private fun onShareClicked() = presenter.requestShareSelectionDownload(uuid, this, issueDateExtra)

    /**
     * Sends the current bookmarked flag so the presenter knows which way to toggle; the icon and
     * flag change only when it calls back.
     */
    private fun onBookmarkClicked() = presenter.requestBookmarkToggle(uuid, titleExtra, bookmarked)

    private fun onContentReloadClicked() = presenter.onCoverReloadClicked()

    private fun onRetryClicked() =
        presenter.onRetryClicked(uuid, issueDateExtra)

    private fun onSecondActionClicked() = presenter.onSecondaryActionClicked(uuid, issueDateExtra)

    private fun onFirstActionClicked() = presenter.onPrimaryActionClicked(uuid, issueDateExtra)

    /**
     * The secondary action button serves as the progress display. These two methods set its
     * visibility, and showDownloadProgress writes the percentage into its text.
     */
    override fun showProgressBar() {
        binding.btnSecondAction.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.btnSecondAction.visibility = View.GONE
    }

    override fun showShareButton() {
        binding.llShare.visibility = View.VISIBLE
    }

    override fun enableDownloadButton() {
        binding.btnSecondAction.isEnabled = true
    }

    override fun hideShareButton() {
        binding.llShare.visibility = View.GONE
    }

    override fun showDownloadButton() {
        binding.btnFirstAction.text = getString(ELibraryStrings.DOWNLOAD)
        binding.btnFirstAction.visibility = View.VISIBLE
    }

    override fun hideDownloadButton() {
        binding.btnFirstAction.visibility = View.GONE
    }

    override fun showDeleteConfirmation() {
        // The positive button forwards uuid and issue date to the presenter's delete handler;
        // cancel does nothing.
        dialogFactory.getAlertDialog(
            this,
            ELibraryStrings.CONFIRM_REMOVE_TITLE,
            ELibraryStrings.CONFIRM_REMOVE_MESSAGE,
            ELibraryStrings.CONFIRM_REMOVE_POSITIVE,
            ELibraryStrings.CANCEL,
            { _, _ -> onDeleteConfirmed() },
            { _, _ -> onDeleteCancelled() }
        ).show()
    }

    override fun showDownloadProgress(progress: String) {
        // The progress value is expected without a percent sign. For example, "42" makes the label
        // the CANCEL string followed by " (42%)".
        binding.btnSecondAction.text = getString(ELibraryStrings.CANCEL) + " ($progress%)"
    }

    override fun showDownloadMessage(downloadMessage: String) {
        binding.downloadMessageView.visibility = View.VISIBLE
        binding.tvDownloadMessage.visibility = View.VISIBLE
        binding.tvDownloadMessage.text = downloadMessage
    }

    override fun hideDownloadMessage() {
        binding.downloadMessageView.visibility = View.GONE
        binding.tvDownloadMessage.visibility = View.GONE
    }

    override fun showDownloadErrorDialog() {
        // Pressing OK only closes the dialog; no presenter call follows.
        dialogFactory.getOkDialog(this,
            ELibraryStrings.DOWNLOAD_ERROR_TITLE,
            ELibraryStrings.DOWNLOAD_ERROR_MESSAGE,
            false) { _, _ -> onErrorDialogDismissed() }.show()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun showIssueDetails(
        date: String,
        language: String
    ) {
        binding.tvIssueDate.text = date
        binding.tvLanguage.text = language
        // The subtitle is hidden every time issue details arrive.
        binding.tvSubtitle.visibility = View.GONE
    }

    override fun showCoverImage(imageUrl: String) {
        // The cover loading view is hidden before Picasso starts. A failed load therefore leaves a
        // transparent cover with no loader.
        binding.coverLoadingView.visibility = View.GONE

        Picasso.get()
            .load(imageUrl)
            .placeholder(android.R.color.transparent)
            .error(android.R.color.transparent)
            .into(binding.ivCover)
    }

    /**
     * Used when the presenter already holds a decoded image, so Picasso is skipped.
     */
    override fun showCoverBitmap(bitmap: Bitmap) {
        binding.ivCover.setImageBitmap(bitmap)
        binding.coverLoadingView.visibility = View.GONE
    }

    override fun showRetryButton() {
        // Both retry texts share one button and one click handler, so onRetryClicked runs
        // whichever text is shown.
        binding.btnRetry.text = getString(ELibraryStrings.RETRY_LOAD_ISSUE)
        binding.btnRetry.visibility = View.VISIBLE
    }

    override fun hideRetryButton() {
        binding.btnRetry.visibility = View.GONE
    }

    override fun showRetryHint() {
        binding.btnRetry.text = getString(ELibraryStrings.RETRY_HINT)
        binding.btnRetry.visibility = View.VISIBLE
    }

    override fun showBookmarkedIcon() {
        bookmarked = true
        binding.ivBookmark.setImageDrawable(ContextCompat.getDrawable(this, ELibraryDrawables.BOOKMARK_ACTIVE_ICON))
    }

    override fun showUnbookmarkedIcon() {
        bookmarked = false
        binding.ivBookmark.setImageDrawable(ContextCompat.getDrawable(this, ELibraryDrawables.BOOKMARK_INACTIVE_ICON))
    }

    override fun requestContent() {
        // Passes category and title, not the uuid, to the presenter's onBookmarkRequested.
        presenter.onBookmarkRequested(categoryName, titleExtra)
    }

    override fun viewLoader() {
        binding.viewContentLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewContentLoader.visibility = View.GONE
    }

    override fun showUnavailableDialog() {
        dialogFactory.getOkDialog(this,
            ELibraryStrings.CONTENT_UNAVAILABLE_TITLE, ELibraryStrings.CONTENT_UNAVAILABLE_MESSAGE, false) { _, _ -> onUnavailableDialogDismissed()
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity sends the user back to home
        if (savedInstanceState != null) {
            // launchHome is called, but this activity is not finished here, so the setup below
            // still runs.
            foundationActivityLauncher.launchHome(this)
        }

        // The presenter must hold this view before onViewCreated, because its replies come back
        // through these callbacks.
        presenter.setDependencyInjector(this)
        presenter.onViewCreated(uuid, issueDateExtra)
        updateAppBarScrollFlags()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow finishes the activity. Returning true marks every item as handled,
        // even ones with no action.
        if (item.itemId == android.R.id.home) {
            this.finish()
        }
        return true
    }

    // Stops the toolbar from scrolling away when the content fits on screen
    private fun updateAppBarScrollFlags() = binding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Worked case: parent 2000 px, toolbar 150 px and navigation bar 120 px leave 1730
                // px. A content bottom of 1500 px fits, so the scroll flags are cleared and the
                // toolbar stays put. A bottom of 1900 px keeps scrolling enabled.
                val appBarHeight = binding.toolbar.height
                val parentHeight = (binding.scrollContent.parent as View).height
                val distanceToBottom = binding.contentContainer.top + binding.contentContainer.height
                // Looks up the system navigation bar height by name. If the dimension is not found
                // the id is 0, and no height is subtracted.
                val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navigationBarHeight: Int = when {
                    resourceId > 0 -> resources.getDimensionPixelSize(resourceId)
                    else -> 0
                }
                val collapsingToolbarHeight = parentHeight - appBarHeight - navigationBarHeight

                if (collapsingToolbarHeight >= distanceToBottom) {
                    val toolbarLayoutParam = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
                    toolbarLayoutParam.scrollFlags = 0
                    binding.toolbar.layoutParams = toolbarLayoutParam
                }
                // The listener removes itself after its first layout pass, so later changes in
                // content height are never checked again.
                binding.appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    )

    private fun onDeleteConfirmed() = presenter.onDeleteConfirmed(uuid, issueDateExtra)
    /**
     * The cancel and dismiss dialog callbacks point at these no-op handlers.
     */
    private fun onDeleteCancelled() = Unit
    private fun onErrorDialogDismissed() = Unit
    private fun onUnavailableDialogDismissed() = Unit
}
