/*
 * Opens a flight-selection screen whose trip type and search parameters travel as intent extras.
 * The screen then hands the trip type to its injected presenter, once it has injected itself and
 * attached as the view. When showSortOption is called, it adds an OrbFlightSelectionFragment,
 * built from the adult price and the stored search parameters, under a tag equal to the index,
 * unless that tag is already taken. Each added fragment gets a back-stack entry, and back handling
 * finishes the activity instead of popping the last entry, so the container never ends up empty.
 */
package com.quavalor.booking.orb.flightselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavalor.R
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.flightsearch.FlightSearchParams
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.math.BigDecimal
import javax.inject.Inject

open class OrbFlightSelectionActivity : BaseActivity(), OrbFlightSelectionActivityContract.View, HasSupportFragmentInjector {

    companion object {
        /**
         * The extra keys "tripType" and "FlightParams" must match the keys read in onCreate and
         * showSortOption. A null tripType is stored and later forwarded as is.
         */
        fun start(context: Context, tripType: String?, flightParams: FlightSearchParams) {
            val intent = Intent(context, OrbFlightSelectionActivity::class.java)
            intent.putExtra("tripType", tripType)
            intent.putExtra("FlightParams", flightParams)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: OrbFlightSelectionActivityContract.Presenter

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var dialogFactory: AlertDialogFactory


    /**
     * Hosted fragments, such as OrbFlightSelectionFragment injecting itself in onAttach, get their
     * dependencies through this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any use of the lateinit presenter, so
        // fragments restored during super.onCreate can already be injected. Reading presenter any
        // earlier would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        val tripType = intent.getStringExtra("tripType")
        presenter.onSortClicked(tripType)
    }

    override fun showSortOption(index: Int, adultPrice: BigDecimal, currentSorting: String) {
        // The tag is the index as text, so each index gets at most one fragment. A repeat call for
        // an index whose fragment is still in the manager does nothing.
        if (supportFragmentManager.findFragmentByTag(index.toString()) as OrbFlightSelectionFragment? == null) {
            val flightParams = intent.getParcelableExtra<FlightSearchParams>("FlightParams")
            val fragment: OrbFlightSelectionFragment =  OrbFlightSelectionFragment.newInstance(adultPrice,flightParams)

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.flight_selection_container, fragment, index.toString())
            // Every fragment is pushed under the same back-stack name, so the entry count equals
            // the number of fragments added since start.
            transaction.addToBackStack(OrbFlightSelectionFragment::class.java.simpleName)

            // commitAllowingStateLoss lets the add go through even after instance state was saved.
            // The change is then not in that saved state and is dropped if the activity is
            // recreated from it.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // With exactly one entry, popping would remove the only fragment and leave a blank
        // container, so the activity closes instead. With two entries, the default pop reveals the
        // first fragment.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
    override fun getLayoutResId(): Int = R.layout.activity_flight_selection_v2

    override fun getToolbarTitle(): Int = R.string.select_flight_departure_page_title
}
