/*
 * Shows the notices screen for one carrier type. The type travels in the launch intent, and the
 * presenter turns it into list view models and hands them back through setViewModels for the
 * adapter to render. Taps on underlined link text in a message row come back here and open either
 * an in-app web view or the browser.
 */
package com.quavalor.flights.odmessages.importantnotices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.BrowserHelper
import com.quavalor.baseui.RedirectionType
import com.quavalor.flights.R
import com.quavalor.flights.databinding.ActivityImportantNoticesBinding
import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListAdapter
import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListViewModel
import com.quavalor.flights.odmessages.importantnotices.list.message.ImportantNoticesListMessageViewHolder
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import javax.inject.Inject

class ImportantNoticesActivity : BaseActivityV2<ActivityImportantNoticesBinding>(), ImportantNoticesContract.View, ImportantNoticesListMessageViewHolder.OnUnderlineTextClickedCallback {

    companion object {
        const val CARRIER_TYPE = "carrierType"
        /**
         * Defaults to the SM carrier. The type is stored as a Serializable extra under
         * CARRIER_TYPE, which carrierType reads back.
         */
        fun startInstance(
            context: Context,
            carrierType: OrbFlightSearchCarrierType = OrbFlightSearchCarrierType.SM
        ) = with(Intent(context, ImportantNoticesActivity::class.java)) {
            putExtra(CARRIER_TYPE, carrierType)
            context.startActivity(this)
        }
    }


    override fun getViewBinding(): ActivityImportantNoticesBinding =
        ActivityImportantNoticesBinding.inflate(layoutInflater)

    @Inject
    lateinit var presenter: ImportantNoticesContract.Presenter

    @Inject
    lateinit var adapter: ImportantNoticesListAdapter

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Read from the intent on each access. The cast throws if the extra is missing, as happens
     * when the activity is started without startInstance.
     */
    private val carrierType: OrbFlightSearchCarrierType
        get() = intent.getSerializableExtra(CARRIER_TYPE) as OrbFlightSearchCarrierType


    override fun enableBackButton(): Boolean = true

    override fun getToolbarTitle(): Int = R.string.select_flight_booking_od_important_notices_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be set before onViewCreated, because the presenter calls straight back
        // into it through a lateinit field.
        presenter.setView(this)
        presenter.onViewCreated(carrierType)

        binding.importantNoticesList.layoutManager = LinearLayoutManager(this)
        binding.importantNoticesList.adapter = adapter
        // The callback must be set before any row binds, since the adapter reads its lateinit
        // callback in onBindViewHolder. Rows bind in a later layout pass, after onCreate returns.
        adapter.setOnUnderlineTextClickedCallback(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUnderlineTextClicked(url: String, type: RedirectionType) {
        if (type == RedirectionType.WEB_VIEW) {
            // Only WEB_VIEW links open in the in-app web view; every other redirection type goes
            // to the browser.
            webViewLauncher.launchWebView(this, url, null, "", null, 0, null, false, null, false, true)
        } else {
            BrowserHelper.openUrl(this, url)
        }
    }

    override fun setViewModels(viewModels: List<ImportantNoticesListViewModel>) {
        adapter.setViewModels(viewModels)
    }
}
