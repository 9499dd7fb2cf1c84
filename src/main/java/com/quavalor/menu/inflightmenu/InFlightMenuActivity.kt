/*
 * Shows the in-flight menu for one trip segment. The activity reads the booking reference, segment
 * index and menu-availability flag from its launch intent and hands them, with the network state
 * at creation time, to the injected presenter. The presenter answers through the View methods: it
 * shows the flight info widget, fills the menu list or shows the snack-bag container, and toggles
 * the loading spinner. Taps on list rows come back through three view-holder callbacks registered
 * on the adapter. Each tap opens another screen or the browser, and menu and pre-order taps also
 * log a Firebase event.
 */
package com.quavalor.menu.inflightmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.BrowserHelper
import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.meals.inflightmeals.InFlightMealsActivity
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ActivityInflightMenuBinding
import com.quavalor.menu.inflightamenities.InFlightAmenitiesActivity
import com.quavalor.menu.inflightbeverage.InFlightBeverageActivity
import com.quavalor.menu.inflightfood.InFlightFoodActivity
import com.quavalor.menu.inflightmenu.list.InFlightMenuListAdapter
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel
import com.quavalor.menu.inflightmenu.list.InFlightMenuListPreOrderViewHolder
import com.quavalor.menu.inflightmenu.list.InFlightMenuListTrViewHolder
import com.quavalor.menu.inflightmenu.list.InFlightMenuListViewMenuItemViewHolder
import com.quavalor.menu.inflightsnacks.InFlightSnacksActivity
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import dagger.android.AndroidInjection
import javax.inject.Inject

class InFlightMenuActivity : BaseActivityV2<ActivityInflightMenuBinding>(),
    InFlightMenuContract.View,
    InFlightMenuListViewMenuItemViewHolder.OnMenuItemClickedCallback,
    InFlightMenuListPreOrderViewHolder.OnPreOrderEditClickedCallback,
    InFlightMenuListTrViewHolder.OnScootMessageLinkClickedCallback {

    companion object {
        /**
         * These keys both write the extras in startInstance and read them back in the getters
         * below, so the two sides always use the same strings.
         */
        object IntentExtras {
            var BOOKING_REFERENCE = "bookingReference"
            var SEGMENT_INDEX = "segmentIndex"
            var IS_MENU_AVAILABLE = "isMenuAvailable"
            const val SHOW_PRE_SELECT_MEAL = "showPreSelectMeal"
        }

        /**
         * No new-task flag is set, so the context is expected to be an Activity.
         */
        fun startInstance(context: Context, bookingReference: String, segmentIndex: Int, isMenuAvailable: Boolean, showPreSelectMeal: Boolean) {
            val intent = Intent(context, InFlightMenuActivity::class.java).apply {
                putExtra(IntentExtras.BOOKING_REFERENCE, bookingReference)
                putExtra(IntentExtras.SEGMENT_INDEX, segmentIndex)
                putExtra(IntentExtras.IS_MENU_AVAILABLE, isMenuAvailable)
                putExtra(IntentExtras.SHOW_PRE_SELECT_MEAL, showPreSelectMeal)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Set by AndroidInjection.inject in onCreate; reading it before then throws because it is
     * lateinit.
     */
    @Inject
    lateinit var presenter: InFlightMenuContract.Presenter

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    @Inject
    lateinit var firebaseLogProvider: FirebaseLogProvider

    /**
     * Created with the activity and kept for its lifetime; showMealsMenu replaces its rows rather
     * than creating a new adapter.
     */
    private val adapter = InFlightMenuListAdapter()

    override fun getViewBinding(): ActivityInflightMenuBinding {
        return ActivityInflightMenuBinding.inflate(layoutInflater)
    }

    override fun changeActivityNameTo(): String {
        return "InflightMenuPage"
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return R.string.trip_details_inflight_menu_page_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything below touches presenter, networkConnectivityUtil or
        // firebaseLogProvider.
        AndroidInjection.inject(this)

        binding.inFlightMenuList.let {
            // setView comes before onViewCreated so the presenter already has a view to call back
            // into. The adapter callbacks are also registered before any rows arrive.
            presenter.setView(this)
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            adapter.setOnMenuItemClickedCallback(this)
            adapter.setOnPreOrderEditClickedCallback(this)
            adapter.setOnScootMessageLinkClickedCallback(this)
            // Network availability is sampled once here; later connectivity changes are not passed
            // on.
            presenter.onViewCreated(getBookingReference(), getSegmentIndex(), isNetworkAvailable(), isMenuAvailable())
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun showSqLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideSqLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button closes the screen. True is returned for every item, so no selection
        // reaches the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return true
    }

    override fun onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed.
        finish()
    }

    override fun showFlightInfoWidget(flightInfoWidgetInput: FlightInfoWidgetInput) {
        binding.flightInfo.apply {
            visibility = View.VISIBLE
            setData(flightInfoWidgetInput)
        }
    }

    /**
     * Both this method and showSnackBagFlight set both views, so whichever runs last decides which
     * one is visible.
     */
    override fun showMealsMenu(viewModels: List<InFlightMenuListItemViewModel>) {
        binding.snackBagContainer.visibility = View.GONE
        binding.inFlightMenuList.visibility = View.VISIBLE
        adapter.setViewModels(viewModels)
    }

    override fun showSnackBagFlight() {
        binding.snackBagContainer.visibility = View.VISIBLE
        binding.inFlightMenuList.visibility = View.GONE
    }

    fun getBookingReference(): String {
        // Throws NullPointerException if the activity was started without this extra, for example
        // by a caller that bypasses startInstance.
        return intent.getStringExtra(IntentExtras.BOOKING_REFERENCE) !!
    }

    fun getSegmentIndex(): Int {
        // Returns -1 when the extra is missing.
        return intent.getIntExtra(IntentExtras.SEGMENT_INDEX, - 1)
    }

    private fun isMenuAvailable(): Boolean {
        // Defaults to true, so a launch without this extra treats the menu as available.
        return intent.getBooleanExtra(IntentExtras.IS_MENU_AVAILABLE, true)
    }

    private fun isNetworkAvailable(): Boolean {
        return networkConnectivityUtil.isNetworkAvailable(this)
    }

    override fun onMenuItemClickedCallback(
        inFlightMenuListItemType: InFlightMenuListItemType,
        menuId: String,
        menuSelectionText: String
    ) {
        // The event is logged before navigating. Only the food screen receives the booking
        // reference, segment index and pre-select flag; the other three get only menuId.
        sendInFlightMenuSelectionFirebaseEvent(menuSelectionText)
        when (inFlightMenuListItemType) {
            InFlightMenuListItemType.IN_FLIGHT_FOOD -> InFlightFoodActivity.startInstance(this, menuId, getBookingReference(), getSegmentIndex(), showPreSelectMeal())
            InFlightMenuListItemType.IN_FLIGHT_BEVERAGES -> InFlightBeverageActivity.startInstance(this, menuId)
            InFlightMenuListItemType.IN_FLIGHT_SNACKS -> InFlightSnacksActivity.startInstance(this, menuId)
            InFlightMenuListItemType.IN_FLIGHT_AMENITIES -> InFlightAmenitiesActivity.startInstance(this, menuId)
        }
    }

    private fun sendInFlightMenuSelectionFirebaseEvent(menuTypeText: String) {
        val firebaseProps = Bundle().apply {
            putString("selection", menuTypeText)
        }

        // The label text shown on the tapped row is logged under the "selection" key.
        firebaseLogProvider.logEvent("meals_inflight_menu_digitalmenu", firebaseProps)
    }

    override fun onPreOrderButtonClickedCallback() {
        firebaseLogProvider.logEvent("meals_inflight_menu_preorder")
        // Always passes true as the last argument, whatever the SHOW_PRE_SELECT_MEAL extra holds.
        InFlightMealsActivity.startInstance(this, getBookingReference(), getSegmentIndex(), true)
    }

    override fun onScootMessageLinkClickedCallback(url: String) {
        BrowserHelper.openUrl(this, url)
    }

    private fun showPreSelectMeal(): Boolean {
        // Defaults to false and is only forwarded to the food screen.
        return intent.getBooleanExtra(IntentExtras.SHOW_PRE_SELECT_MEAL, false)
    }
}
