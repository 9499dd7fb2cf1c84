/*
 * Shows one city's content as six swipeable category tabs, with the city name as the toolbar
 * title. startInstance puts the city name into the launching intent, and cityName reads it back
 * from there. onCreate injects dependencies, hands the view to the presenter and creates the pager
 * adapter. It then attaches a TabLayoutMediator that labels each tab from the adapter's title list
 * by position. Finally showTabView fills that adapter and selects the first page.
 */
package com.quavalor.destinationcontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.destinationcontent.databinding.ActivityExploreTheCityBinding
import com.quavalor.destinationcontent.pager.ExploreTheCityPageItemFragment
import com.quavalor.destinationcontent.pager.ExploreTheCityPagerAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.quavalor.imageloading.PicassoTools

class ExploreTheCityActivity : BaseActivityV2<ActivityExploreTheCityBinding>(), ExploreTheCityContract.View {

    @Inject
    lateinit var presenter: ExploreTheCityContract.Presenter

    @Inject
    lateinit var picassoTools: PicassoTools

    /**
     * Nullable and set once in onCreate; the mediator's label callback and showTabView both read
     * it through safe calls.
     */
    private var resultPageAdapter: ExploreTheCityPagerAdapter? = null

    override fun getViewBinding(): ActivityExploreTheCityBinding {
        return ActivityExploreTheCityBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int = 0

    override fun enableBackButton() = true

    /**
     * The getter re-reads the intent on every access, and !! throws if the extra is absent, so the
     * activity must be started with this key set, as startInstance does.
     */
    private val cityName: String get() = intent.getStringExtra(IntentExtras.CITY_NAME)!!

    companion object {
        private const val DEFAULT_TAB = 0

        fun startInstance(context: Context, cityName: String) {
            val intent = Intent(context, ExploreTheCityActivity::class.java)
            intent.putExtra(IntentExtras.CITY_NAME, cityName)
            context.startActivity(intent)
        }

        object IntentExtras {
            /**
             * The same key is used for writing in startInstance and for reading in cityName, so
             * the two stay matched.
             */
            var CITY_NAME = "cityName"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the presenter and picassoTools are used; a lateinit field read before
        // injection throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        val tabsPager = binding.exploreTheCityViewPager
        val tabLayout = binding.exploreTheCityTabView
        presenter.setView(this)
        supportActionBar!!.setTitle(cityName)
        resultPageAdapter = ExploreTheCityPagerAdapter(supportFragmentManager, lifecycle)
        tabsPager.adapter = resultPageAdapter

        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Tab labels come from index position in the adapter's title list, so titles and fragments
        // must be added in matching pairs.
        TabLayoutMediator(tabLayout, tabsPager) { tab, position ->
            resultPageAdapter?.let {
                tab.text = it.getFragmentTitleList()[position]
            }
        }.attach()
        showTabView()
    }

    private fun selectDefaultTab() {
        // Moves the indicator to the first tab with zero offset and updates the selection;
        // setCurrentItem(0) below shows the same first page.
        binding.exploreTheCityTabView.setScrollPosition(DEFAULT_TAB, 0f, true)
        binding.exploreTheCityViewPager.setCurrentItem(0)
    }

    /**
     * Replaces the fragment's whole arguments bundle with one that holds the category string under
     * "category_type". It runs before addFragment, so the value is in place before the pager
     * creates the page.
     */
    private fun setStbItemArguments(type: String, fragment: ExploreTheCityPageItemFragment) {
        val arguments = Bundle()
        arguments.putString("category_type", type)
        fragment.arguments = arguments
    }

    /**
     * The order of the addFragment calls sets the tab order, so attractions at position 0 is the
     * default page. The adapter is notified once, after all six pages are added, and only then is
     * the default tab selected.
     */
    private fun showTabView() {
        val fragmentDiscoverAttraction = ExploreTheCityPageItemFragment.newInstance()
        setStbItemArguments("attractions", fragmentDiscoverAttraction)
        resultPageAdapter?.addFragment(
            fragmentDiscoverAttraction,
            getString(R.string.fare_deals_capture_discover_results_attractions)
        )

        val fragmentDiscoverAccommodation = ExploreTheCityPageItemFragment.newInstance()
        setStbItemArguments("accommodation", fragmentDiscoverAccommodation)
        resultPageAdapter?.addFragment(
            fragmentDiscoverAccommodation,
            getString(R.string.fare_deals_capture_discover_results_accommodation)
        )

        val fragmentDiscoverFood = ExploreTheCityPageItemFragment.newInstance()
        setStbItemArguments("food_beverages", fragmentDiscoverFood)
        resultPageAdapter?.addFragment(
            fragmentDiscoverFood,
            getString(R.string.fare_deals_capture_discover_results_food_beverages)
        )

        val fragmentDiscoverShops = ExploreTheCityPageItemFragment.newInstance()
        setStbItemArguments("shops", fragmentDiscoverShops)
        resultPageAdapter?.addFragment(
            fragmentDiscoverShops,
            getString(R.string.fare_deals_capture_discover_results_malls_shops)
        )

        val fragmentDiscoverTours = ExploreTheCityPageItemFragment.newInstance()
        setStbItemArguments("tour", fragmentDiscoverTours)
        resultPageAdapter?.addFragment(
            fragmentDiscoverTours,
            getString(R.string.fare_deals_capture_discover_results_tours)
        )

        val fragmentDiscoverEvents = ExploreTheCityPageItemFragment.newInstance()
        setStbItemArguments("event", fragmentDiscoverEvents)
        resultPageAdapter?.addFragment(
            fragmentDiscoverEvents,
            getString(R.string.fare_deals_capture_discover_results_places_events)
        )

        resultPageAdapter?.notifyDataChanged()
        selectDefaultTab()
    }

    override fun onBackPressed() {
        // Closes the activity directly instead of going through the default back handling.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the image-loading tools after the base class has been torn down.
        picassoTools.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Returns true for every menu item, so no item reaches the superclass handler; only home
        // has an action, which finishes the activity.
        return true
    }
}
