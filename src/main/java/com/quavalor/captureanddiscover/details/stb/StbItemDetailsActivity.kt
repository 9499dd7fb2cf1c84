/*
 * Shows the details screen for one item, identified by a category type and a uuid that start puts
 * into the intent extras. onCreate attaches the activity to the injected presenter, sets up the
 * list, and hands the adapter the review adapter and this activity as its presenter and listeners.
 * The presenter then drives the screen through setHeader, showViewModels, the spinner methods and
 * showErrorDialog. Taps in adapter rows come back as the navigation methods, such as openWebsite,
 * dialPhone, openSeeAllReviews and openMap.
 */
package com.quavalor.captureanddiscover.details.stb

import adapter.StbItemDetailsAdapter
import adapter.StbItemDetailsViewModel
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.BrowserHelper
import com.quavalor.captureanddiscover.R
import com.quavalor.captureanddiscover.details.stb.list.review.list.StbItemDetailsReviewItemInput
import com.quavalor.captureanddiscover.review.StbReviewsActivity
import databinding.StbItemDetailsBinding
import itemdetails.ItemDetailsViewHolder
import javax.inject.Inject
import location.LocationViewHolder
import review.ReviewViewHolder
import reviewadapter.StbItemDetailsReviewItemAdapter
import com.quavalor.imageloading.PicassoTools
import webview.CibWebViewViewModelFactory

class StbItemDetailsActivity :
    BaseActivityV2<StbItemDetailsBinding>(),
    BookingSeatSelectionPresenter,
    CibWebViewViewModelFactory.Listener,
    ItemDetailsViewHolder.ItemDetailsListener,
    ReviewViewHolder.ReviewListener,
    LocationViewHolder.LocationListener {

    companion object {
        /**
         * The extra keys must match the ones the categoryType and uuid getters read back.
         */
        fun start(context: Context, categoryType: String, uuid: String) {
            val intent = Intent(context, StbItemDetailsActivity::class.java)
            intent.putExtra("category_type", categoryType)
            intent.putExtra("uuid", uuid)
            context.startActivity(intent)
        }

        /**
         * Finishes the activity when the error dialog is confirmed; dialog and which are ignored.
         */
        private fun onOkClick(activity: StbItemDetailsActivity, dialog: DialogInterface?, which: Int) {
            activity.finish()
        }
    }

    @Inject
    lateinit var presenter: FlexibleDatePresenter

    @Inject
    lateinit var adapter: StbItemDetailsAdapter

    @Inject
    lateinit var stbItemDetailsReviewItemAdapter: StbItemDetailsReviewItemAdapter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var picassoTools: PicassoTools

    /**
     * Read from the extras on every access; a missing extra or a missing extras bundle gives an
     * empty string, never null.
     */
    private val categoryType: String
        get() = intent.extras?.getString("category_type").orEmpty()

    private val uuid: String
        get() = intent.extras?.getString("uuid").orEmpty()

    override fun getViewBinding(): StbItemDetailsBinding {
        return StbItemDetailsBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int {
        return R.string.stb_details
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before anything else, ahead of the onViewCreated call at the end of
        // this method.
        presenter.attachView(this)
        setupTitleFonts()
        binding.stbDetailsList.layoutManager = LinearLayoutManager(this)
        binding.stbDetailsList.adapter = adapter
        // Row events are routed back to this activity's overrides through these setters.
        adapter.setStbItemDetailsReviewItemAdapter(stbItemDetailsReviewItemAdapter)
        adapter.setBookingSeatSelectionPresenter(this)
        adapter.setListener(this)
        adapter.setReviewListener(this)
        adapter.setLocationListener(this)
        // Runs last, so loading starts only after the list has its layout manager and adapter.
        presenter.onViewCreated(categoryType, uuid)
    }

    private fun setupTitleFonts() {
        // The same font is applied to both the collapsed and the expanded toolbar title.
        val typeface = ResourcesCompat.getFont(this, R.font.slate_semi_bold)
        binding.appBarLayout.setCollapsedTitleTypeface(typeface)
        binding.appBarLayout.setExpandedTitleTypeface(typeface)
        binding.appBarLayout.setExpandedTitleTextAppearance(R.style.title_base)
    }

    override fun onPause() {
        // The presenter is told about the pause before the framework's own onPause runs.
        presenter.onViewPaused()
        super.onPause()
    }

    /**
     * If getPicasso returns null, the safe-call chain skips the image load, leaving only the title
     * set; the placeholder also serves as the error image.
     */
    override fun setHeader(title: String, imageUrl: String, apiKey: String) {
        supportActionBar?.title = title
        // A blank URL is passed as null so Picasso shows the placeholder instead of failing.
        picassoTools.getPicasso()
            ?.load(imageUrl.takeIf { it.isNotBlank() })
            ?.fit()
            ?.centerCrop()
            ?.placeholder(R.drawable.placeholder_base)
            ?.error(R.drawable.placeholder_base)
            ?.into(binding.headerImage)
    }

    override fun showViewModels(viewModels: List<StbItemDetailsViewModel>) {
        adapter.setViewModels(viewModels)
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun openWebsite(websiteUrl: String) {
        BrowserHelper.openUrl(this, websiteUrl)
    }

    override fun dialPhone(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
        // example, "5550100" becomes "tel:5550100".
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        val chooser = Intent.createChooser(intent, "Chooser")
        // The check uses the plain intent, not the chooser; if no app can dial, nothing happens.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        }
    }

    override fun showErrorDialog() {
        // Pressing OK on this dialog closes the whole screen through onOkClick.
        alertDialogFactory.getOkDialog(
            this,
            getString(R.string.error_title),
            getString(R.string.error_description)
        ) { dialog, which -> onOkClick(this, dialog, which) }.show()
    }

    override fun navigateUp() {
        // Up navigation behaves exactly like the back button.
        onBackPressed()
    }

    override fun openSeeAllReviews(input: StbItemDetailsReviewItemInput) {
        StbReviewsActivity.start(this, input)
    }

    override fun openMap(location: StbItemDetailsViewModel.Location) {
        // For example, latitude 1.29 and longitude 103.85 give "query=1.29,103.85", which opens as
        // a maps search in the browser helper.
        val uri = "https://www.google.com/maps/search/?api=1&query=${location.latitude},${location.longitude}"
        BrowserHelper.openUrl(this, uri)
    }
}
