/*
 * Shows the fare comparison screen: it reads origin, destination, the conditions response, the
 * preselected family code, trip index and miles from its launch intent, wires a horizontal fare
 * family list and a vertical conditions list to injected adapters, then hands the data to the
 * presenter. The presenter calls back through the View methods, and taps on a fare family scroll
 * the list and forward the code to the presenter. start is the matching entry point that packs
 * those extras under the companion's keys.
 */
package com.quavalor.booking.orb.comparefare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.widgets.CenterLayoutManager
import com.quavalor.booking.orb.OrbFareFamilyAdapter
import com.quavalor.booking.orb.OrbFareFamilyViewHolder
import com.quavalor.booking.orb.OrbFareFamilyViewModel
import com.quavalor.booking.orb.comparefare.helper.OrbFareConditionsResponse
import com.quavalor.booking.orb.comparefare.list.FareConditionsListAdapter
import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import dagger.android.AndroidInjection
import java.math.BigDecimal
import javax.inject.Inject

class OrbCompareFareTypesActivity : BaseActivity(), OrbFareFamilyViewHolder.FareFamilyCallback, CompareFareContract.View {

    @BindView(R.id.fare_conditions_orb) lateinit var fareConditionsRecyclerView: RecyclerView
    @BindView(R.id.flightsearch_orb_fare_families) lateinit var fareFamiliesRecyclerView: RecyclerView
    @BindView(R.id.flightsearch_orb_od) lateinit var odInformation: TextView

    @Inject lateinit var fareFamilyListAdapter: OrbFareFamilyAdapter
    @Inject lateinit var fareConditionsListAdapter: FareConditionsListAdapter
    @Inject lateinit var presenter: CompareFareContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the adapters and presenter are set before any
        // line below touches them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Attached before loading, since the presenter pushes results straight to this view.
        presenter.attachView(this)

        odInformation.text = getString(R.string.select_flight_od_info_format, origin, destination)

        fareFamiliesRecyclerView.layoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Registers this activity to receive fare family taps through onFareFamilySelected.
        fareFamilyListAdapter.setCallback(this)
        fareFamiliesRecyclerView.adapter = fareFamilyListAdapter

        fareConditionsRecyclerView.layoutManager = LinearLayoutManager(this)
        fareConditionsRecyclerView.adapter = fareConditionsListAdapter

        // Conditions must be set before loading, or the presenter finds no card and shows an empty
        // conditions list.
        presenter.setFareConditions(fareConditions)
        presenter.loadFareConditions(fareFamilyCode, tripIndex, miles)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow closes the screen.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showFareConditions(fareConditions: List<FareConditionsViewModel>?) =
            fareConditionsListAdapter.setViewModels(fareConditions)

    override fun showFareFamilies(fareFamilies: MutableList<OrbFareFamilyViewModel>?) {
        // A null list leaves the adapter's current families unchanged.
        if (fareFamilies != null) {
            fareFamilyListAdapter.setFareFamilies(fareFamilies)
        }
    }

    override fun scrollToFareFamily(position: Int) =
            fareFamiliesRecyclerView.smoothScrollToPosition(position)

    override fun onFareFamilySelected(fareFamilyCode: String, adapterPosition: Int) {
        // Scrolls by the tapped adapter position here; the presenter then reflags the list and
        // shows the matching conditions.
        fareFamiliesRecyclerView.smoothScrollToPosition(adapterPosition)
        presenter.selectFareFamily(fareFamilyCode)
    }

    /**
     * Each getter reads the launch intent anew on every access.
     */
    private val fareConditions: OrbFareConditionsResponse
        get() = intent.getParcelableExtra(EXTRA_FARE_CONDITIONS)

    private val origin: String
        get() = intent.getStringExtra(EXTRA_ORIGIN)

    private val destination: String
        get() = intent.getStringExtra(EXTRA_DESTINATION)

    /**
     * Declared as a non-null String, so the extra has to be present when read.
     */
    private val fareFamilyCode: String
        get() = intent.getStringExtra(EXTRA_FARE_FAMILY_CODE)

    /**
     * Defaults to 0 when the extra is absent.
     */
    private val tripIndex: Int
        get() = intent.getIntExtra(EXTRA_TRIP_INDEX, 0)

    /**
     * The cast requires a BigDecimal extra; start stores it as a Serializable.
     */
    private val miles: BigDecimal
        get() = intent.getSerializableExtra(EXTRA_MILES) as BigDecimal

    override fun enableBackButton(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.activity_compare_fare_types_orb

    override fun getToolbarTitle(): Int = R.string.select_flight_compare_fare_page_title

    companion object {
        private const val EXTRA_FARE_CONDITIONS = "fareConditions"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_DESTINATION = "destination"
        private const val EXTRA_FARE_FAMILY_CODE = "fareFamilyCode"
        private const val EXTRA_TRIP_INDEX = "tripIndex"
        private const val EXTRA_MILES = "miles"

        /**
         * Callers should pass non-null values, since the getters above read them as non-null.
         */
        fun start(context: Context, origin: String?, destination: String?, response: OrbFareConditionsResponse?, selectedFareFamilyCode: String?, tripIndex: Int, miles: BigDecimal?) {
            val intent = Intent(context, OrbCompareFareTypesActivity::class.java)
            intent.putExtra(EXTRA_ORIGIN, origin)
            intent.putExtra(EXTRA_DESTINATION, destination)
            intent.putExtra(EXTRA_FARE_CONDITIONS, response)
            intent.putExtra(EXTRA_FARE_FAMILY_CODE, selectedFareFamilyCode)
            intent.putExtra(EXTRA_TRIP_INDEX, tripIndex)
            intent.putExtra(EXTRA_MILES, miles)
            context.startActivity(intent)
        }
    }

}
