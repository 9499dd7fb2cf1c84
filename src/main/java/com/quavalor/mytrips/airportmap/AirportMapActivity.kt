/*
 * Screen that shows an airport map for one segment of a booking, passed in through intent extras
 * by the companion launcher. On resume it asks the presenter to load the trip, and on pause the
 * presenter drops that work, so the load reruns each time the screen returns. Results come back
 * through the view contract as either a rendered model or a visible error layout.
 */
package com.quavalor.mytrips.airportmap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import com.quavalor.baseui.BaseActivity
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R2
import dagger.android.AndroidInjection
import javax.inject.Inject

class AirportMapActivity : BaseActivity(), AirportMapContract.AirportMapView {

    @Inject lateinit var presenter: AirportMapContract.AirportMapPresenter

    @BindView(R2.id.error_ll) lateinit var errorLayout: LinearLayout

    /**
     * Uses the companion object's simple name, "AirportMapLauncher", rather than the activity's.
     */
    private val TAG = AirportMapLauncher::class.java.simpleName

    override fun getLayoutResId() = MyTripsResources.Layout2.activity_airport_map

    override fun getToolbarTitle() = MyTripsResources.Strings2.trip_details_airport_map_page_title

    override fun enableCloseButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede attachView, since presenter is lateinit and would throw if read
        // uninjected.
        AndroidInjection.inject(this)

        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every resume, not just creation, because onPause clears the pending
        // subscription.
        presenter.loadTrip(getBookingReference(), getSegmentIndex())
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun renderAirportMap(airportMapViewModel: AirportMapViewModel) {
    }

    override fun showError() {
        errorLayout.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Returns true for every item, so no menu selection falls through to the base class.
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    fun getBookingReference(): String = intent.getStringExtra(AirportMapIntentExtras.bookingReferenceKey)
    /**
     * -1 is the value when the extra is absent.
     */
    fun getSegmentIndex() = intent.getIntExtra(AirportMapIntentExtras.segmentIndexKey, -1)

    /**
     * Extra keys shared by the launcher and the getters, so writing and reading use the same
     * names.
     */
    object AirportMapIntentExtras {
        val bookingReferenceKey = "bookingReference"
        val segmentIndexKey = "segmentIndex"
    }

    companion object AirportMapLauncher {
        fun startInstance(context: Context, bookingReference: String, segmentIndex: Int) {
            val intent = Intent(context, AirportMapActivity::class.java)
            intent.putExtra(AirportMapIntentExtras.bookingReferenceKey, bookingReference)
            intent.putExtra(AirportMapIntentExtras.segmentIndexKey, segmentIndex)

            context.startActivity(intent)
        }
    }
}
