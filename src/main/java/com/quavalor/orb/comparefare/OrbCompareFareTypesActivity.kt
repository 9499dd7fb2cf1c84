/*
 * Shows a screen that compares fare families for one trip: a horizontal row of fare families above
 * a vertical list of fare conditions. Callers open it through startInstance, which packs origin,
 * destination, award conditions, fare family code, trip index and carrier type into the intent,
 * and the private properties read those extras again on every access. onSessionReady fills the
 * injected presenter and adapters, and initContent depends on them. initContent wires the binding
 * and adapters, then hands the data to the presenter, which answers through the View methods. A
 * tap on a fare family scrolls the row and passes the tap to the presenter.
 */
package com.quavalor.orb.comparefare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.baseui.widgets.CenterLayoutManager
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.common.components.AppComponent
import com.quavalor.databinding.ActivityCompareFareTypesOrbBinding
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.orb.OrbFareFamilyListAdapter
import com.quavalor.orb.OrbFareFamilyViewHolder
import com.quavalor.orb.OrbFareFamilyViewModel
import com.quavalor.orb.OrbFlightSearchComponent
import com.quavalor.orb.comparefare.list.OrbFareConditionsListAdapter
import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel
import javax.inject.Inject

class OrbCompareFareTypesActivity : BaseBookingActivity(), OrbCompareFareTypesContract.View,
    OrbFareFamilyViewHolder.OnFareFamilyClickedCallback {

    @Inject
    lateinit var presenter: OrbCompareFareTypesContract.Presenter

    @Inject
    lateinit var fareConditionsListAdapter: OrbFareConditionsListAdapter

    @Inject
    lateinit var fareFamilyListAdapter: OrbFareFamilyListAdapter

    private lateinit var binding: ActivityCompareFareTypesOrbBinding

    /**
     * If the extra is missing, this falls back to the first trip (index 0).
     */
    private val tripIndex: Int get() = intent.getIntExtra(IntentExtras.TRIP_INDEX, 0)

    /**
     * The !! means reading this throws when the extra is missing or null, so callers must pass a
     * non-null origin; the same holds for destination, awardConditions and fareFamilyCode.
     */
    private val origin: String get() = intent.getStringExtra(IntentExtras.ORIGIN)!!

    private val destination: String get() = intent.getStringExtra(IntentExtras.DESTINATION)!!

    private val awardConditions: AwardConditionsResponse
        get() = intent.getParcelableExtra<AwardConditionsResponse>(IntentExtras.AWARD_CONDITIONS)!!

    private val fareFamilyCode: String get() = intent.getStringExtra(IntentExtras.FARE_FAMILY_CODE)!!

    /**
     * A missing extra makes this cast throw. startInstance always stores a non-null value, because
     * its parameter defaults to SM.
     */
    private val carrierType: OrbFlightSearchCarrierType get() = intent.getSerializableExtra(IntentExtras.CARRIER_TYPE) as OrbFlightSearchCarrierType

    override fun getToolbarTitle(): Int = R.string.select_flights_orb_compare_award_types_page_title

    override fun changeActivityNameTo(): String {
        return "BkORBCompareFaresPage"
    }

    override fun onSessionReady() {
        val application = application as BaseSqApplication
        val appComponent = application.appComponent
        val orbFlightSearchComponent: OrbFlightSearchComponent =
            (appComponent as AppComponent).orbFlightSearchScopeManager().orbFlightSearchComponent!!
        orbFlightSearchComponent.inject(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_compare_fare_types_orb
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    /**
     * Order matters here. The view must be set and the binding assigned before onViewCreated,
     * because onViewCreated calls back into showFareFamilies and scrollToAdapterPosition, which
     * use the adapters and binding. setFareConditions must come first so the presenter has cards
     * when it picks the conditions to show.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        presenter.setView(this)
        binding = ActivityCompareFareTypesOrbBinding.bind(childView)

        binding.flightSearchOrbOd.text = getString(R.string.select_flight_od_info_format, origin, destination)

        binding.flightSearchOrbFareFamilies.setLayoutManager(CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Registers this activity so that taps on a fare family item reach onFareFamilyClicked.
        fareFamilyListAdapter.setClickedCallback(this)
        binding.flightSearchOrbFareFamilies.setAdapter(fareFamilyListAdapter)
        binding.fareConditionsOrb.setLayoutManager(LinearLayoutManager(this))
        binding.fareConditionsOrb.setAdapter(fareConditionsListAdapter)

        presenter.setFareConditions(awardConditions)
        presenter.onViewCreated(fareFamilyCode, tripIndex, carrierType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button simply closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null list is ignored, so the row keeps whatever it showed before.
     */
    override fun showFareFamilies(fareFamilies: List<OrbFareFamilyViewModel>?) {
        if (fareFamilies != null) {
            fareFamilyListAdapter.setFareFamilies(fareFamilies)
        }
    }

    override fun scrollToAdapterPosition(adapterPosition: Int) {
        binding.flightSearchOrbFareFamilies.smoothScrollToPosition(adapterPosition)
    }

    /**
     * Unlike showFareFamilies, this passes a null list straight to the adapter.
     */
    override fun showFareConditions(fareConditionsViewModels: List<OrbFareConditionsViewModel>?) {
        fareConditionsListAdapter.setFareConditions(fareConditionsViewModels)
    }

    /**
     * Scrolls the tapped item into view first. The presenter then updates the selection flags and
     * the conditions list, using the carrier type read again from the intent.
     */
    override fun onFareFamilyClicked(fareFamilyCode: String, fareFamilyName: String, scrollPosition: Int) {
        binding.flightSearchOrbFareFamilies.smoothScrollToPosition(scrollPosition)
        presenter.onFareFamilyClicked(fareFamilyCode, fareFamilyName, carrierType)
    }

    /**
     * Holds only the extra keys. The private constructor throws, so it is never instantiated.
     */
    private class IntentExtras private constructor() {
        init {
            throw IllegalAccessException()
        }

        companion object {
            const val TRIP_INDEX = "tripIndex"
            const val ORIGIN = "origin"
            const val DESTINATION = "destination"
            const val FARE_FAMILY_CODE = "fareFamilyCode"
            const val AWARD_CONDITIONS = "awardConditions"
            const val CARRIER_TYPE = "carrierType"
        }
    }

    companion object {

        /**
         * Each nullable argument is stored as given, but the activity's getters use !!, so a null
         * origin, destination, fareConditions or fareFamilyCode makes the screen throw when it
         * reads that value.
         */
        fun startInstance(
            context: Context,
            origin: String?,
            destination: String?,
            fareConditions: AwardConditionsResponse?,
            fareFamilyCode: String?,
            tripIndex: Int,
            carrierType: OrbFlightSearchCarrierType = OrbFlightSearchCarrierType.SM
        ) {
            val intent = Intent(context, OrbCompareFareTypesActivity::class.java)
            intent.putExtra(IntentExtras.ORIGIN, origin)
            intent.putExtra(IntentExtras.DESTINATION, destination)
            intent.putExtra(IntentExtras.AWARD_CONDITIONS, fareConditions)
            intent.putExtra(IntentExtras.FARE_FAMILY_CODE, fareFamilyCode)
            intent.putExtra(IntentExtras.TRIP_INDEX, tripIndex)
            intent.putExtra(IntentExtras.CARRIER_TYPE, carrierType)
            context.startActivity(intent)
        }
    }
}
