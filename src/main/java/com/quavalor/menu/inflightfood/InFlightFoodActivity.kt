/*
 * Shows the in-flight food menu as a pager of meal pages with one tab per meal, driven by a
 * presenter. onCreate injects dependencies, binds the presenter and attaches the page adapter.
 * onResume asks the presenter to load using values read from the launch intent, and the presenter
 * answers through showFoodList, which fills the pager before building the tabs. Choosing
 * pre-select on a page hands off to InFlightMealsActivity and closes this screen.
 */
package com.quavalor.menu.inflightfood

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.meals.inflightmeals.InFlightMealsActivity
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ActivityInflightFoodBinding
import com.quavalor.menu.inflightfood.list.InFlightFoodItemListAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

class InFlightFoodActivity : BaseActivityV2<ActivityInflightFoodBinding>(),
        InFlightFoodContract.View, InFlightFoodItemListAdapter.OnPreSelectInFlightMealCallback {

    override fun getViewBinding(): ActivityInflightFoodBinding = ActivityInflightFoodBinding.inflate(layoutInflater)

    @Inject
    lateinit var inFlightFoodPageAdapter: InFlightFoodListPageAdapter

    @Inject
    lateinit var presenter: InFlightFoodContract.Presenter

    /**
     * Kept so that the previous mediator can be detached when the tabs are rebuilt after a later
     * showFoodList call.
     */
    private var foodTabMediator: TabLayoutMediator? = null

    /**
     * The !! throws if the extra is missing. Both startInstance overloads always put it.
     */
    private val bookingReference: String
        get() = intent.getStringExtra(IntentExtras.BOOKING_REFERENCE)!!

    private val mealCode: String?
        get() = intent.getStringExtra(IntentExtras.MEAL_CODE)

    private val menuId: String?
        get() = intent.getStringExtra(IntentExtras.MENU_ID)

    /**
     * Falls back to -1 when the intent carries no segment index.
     */
    private val segmentIndex: Int get() = intent.getIntExtra(IntentExtras.SEGMENT_INDEX, -1)

    private fun setupFoodPager(viewModel: List<InFlightFoodViewModel>) {
        val foodPager = binding.inFlightFoodPager

        inFlightFoodPageAdapter.setViewModels(viewModel)
        inFlightFoodPageAdapter.setOnPreSelectInFlightMealCallback(this)

        // Keeps every page alive offscreen. coerceAtLeast(1) matters because ViewPager2 rejects a
        // limit of 0, which an empty list would otherwise produce.
        foodPager.offscreenPageLimit = inFlightFoodPageAdapter.itemCount.coerceAtLeast(1)
    }

    private fun setupFoodTab(pageViewModels: List<InFlightFoodViewModel>) {
        val foodTab = binding.inFlightFoodTab
        val foodPager = binding.inFlightFoodPager

        foodTab.initTabView(pageViewModels.size)
        // showFoodList can run on every resume, so the old mediator is detached before a new one
        // is attached to the same tab layout and pager.
        foodTabMediator?.detach()
        // The configure lambda does nothing, so tab titles come only from the custom view text set
        // below.
        foodTabMediator = TabLayoutMediator(foodTab, foodPager) { _, _ -> }.also { it.attach() }

        // Tabs without a custom view are skipped, so they get neither a title nor the initial-page
        // selection.
        pageViewModels.forEachIndexed { index, pageViewModel ->
            foodTab.getTabAt(index)?.customView?.let {
                val tabTitle = it.findViewById<AppCompatTextView>(R.id.inFlightMenuItemTabName)
                tabTitle.text = pageViewModel.mealName
                // The page whose meal code matches the launch meal code, ignoring case, becomes
                // the current page without animation. If several pages match, the last one wins.
                pageViewModel.mealCode?.let { mealCode ->
                    if (mealCode.equals(this.mealCode, true)) {
                        foodPager.setCurrentItem(index, false)
                    }
                }
                // The tab strip is hidden only when there is a single page and that page has no
                // meal name.
                if (pageViewModel.mealName.isNullOrEmpty() && pageViewModels.size == 1) {
                    foodTab.visibility = View.GONE
                }
            }
        }
    }

    private fun showPreSelectMeal() = intent.getBooleanExtra(IntentExtras.SHOW_PRE_SELECT_MEAL, false)

    override fun changeActivityNameTo() = "InflightDigitalMenuFoodPage"

    override fun enableBackButton() = true

    override fun getToolbarTitle() = 0

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // presenter and inFlightFoodPageAdapter are lateinit and filled here, so neither may be
        // touched before this call.
        AndroidInjection.inject(this)

        val inFlightFoodPager = binding.inFlightFoodPager

        presenter.setView(this)

        supportActionBar?.title = getString(R.string.trip_details_inflight_menu_view_menu_inflight_food)

        inFlightFoodPager.adapter = inFlightFoodPageAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    /**
     * The presenter is told first, then the meals screen opens with its pre-select flag set to
     * true. finish() then removes this screen, so going back does not return to it.
     */
    override fun onPreSelectInFlightMealCallbackClicked() {
        presenter.onPreSelectInFlightMealClicked()
        InFlightMealsActivity.startInstance(this, bookingReference, segmentIndex, true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the current intent values, so showFoodList may be called
        // many times during the activity's life.
        presenter.onViewResumed(menuId, showPreSelectMeal(), bookingReference, segmentIndex)
    }

    override fun onPause() {
        // The presenter is paused before the base class handles onPause.
        presenter.onViewPaused()
        super.onPause()
    }

    override fun showFoodList(viewModel: List<InFlightFoodViewModel>) {
        setupFoodPager(viewModel)
        setupFoodTab(viewModel)
    }

    companion object {
        object IntentExtras {
            const val MENU_ID = "menuId"
            const val BOOKING_REFERENCE = "bookingReference"
            const val SEGMENT_INDEX = "segmentIndex"
            const val MEAL_CODE = "mealCode"
            const val SHOW_PRE_SELECT_MEAL = "showPreSelectMeal"
        }

        /**
         * This overload sets no meal code, so no starting page is chosen.
         */
        fun startInstance(context: Context, menuId: String?, bookingReference: String,
                segmentIndex: Int, showPreSelectMeal: Boolean) {
            context.startActivity(
                    with(Intent(context, InFlightFoodActivity::class.java)) {
                        putExtra(IntentExtras.MENU_ID, menuId)
                        putExtra(IntentExtras.BOOKING_REFERENCE, bookingReference)
                        putExtra(IntentExtras.SEGMENT_INDEX, segmentIndex)
                        putExtra(IntentExtras.SHOW_PRE_SELECT_MEAL, showPreSelectMeal)
                    })
        }

        /**
         * This overload sets no menu id, so menuId reads as null. showPreSelectMeal falls back to
         * false.
         */
        fun startInstance(context: Context, bookingReference: String,
                segmentIndex: Int, mealCode: String) {
            context.startActivity(
                    with(Intent(context, InFlightFoodActivity::class.java)) {
                        putExtra(IntentExtras.BOOKING_REFERENCE, bookingReference)
                        putExtra(IntentExtras.SEGMENT_INDEX, segmentIndex)
                        putExtra(IntentExtras.MEAL_CODE, mealCode)
                    })
        }
    }
}
