/*
 * Shows the in-flight beverage menu as swipeable pages with a matching tab bar, for the menu id
 * carried in the launching intent. Each resume hands that id to the presenter, and the presenter
 * answers through showBeverageList. The activity then loads those view models into the injected
 * page adapter and rebuilds the tabs. Each pause is reported to the presenter, and startInstance
 * builds the intent that carries the id.
 */
package com.quavalor.menu.inflightbeverage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ActivityInflightBeverageBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class InFlightBeverageActivity : BaseActivityV2<ActivityInflightBeverageBinding>(), InFlightBeverageContract.View {

    @Inject
    lateinit var inFlightBeveragePageAdapter: InFlightBeverageListPageAdapter

    @Inject
    lateinit var presenter: InFlightBeverageContract.Presenter

    /**
     * Kept so the previous mediator can be detached when the tabs are rebuilt.
     */
    private var beverageTabMediator: TabLayoutMediator? = null

    override fun changeActivityNameTo() = "InflightDigitalMenuBeveragePage"

    override fun enableBackButton() = true

    override fun getToolbarTitle() = 0

    override fun getViewBinding(): ActivityInflightBeverageBinding {
        return ActivityInflightBeverageBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next two lines read the lateinit presenter and adapter, or
        // they throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        presenter.setView(view = this)
        binding.inFlightBeveragePager.adapter = inFlightBeveragePageAdapter
        supportActionBar?.setTitle(getString(R.string.trip_details_inflight_menu_view_menu_inflight_beverages))
    }

    /**
     * Returns true for every item, but only the home button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.also {
        if (item.itemId == android.R.id.home) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list can be delivered, and the tabs rebuilt, more than once
        // per activity instance.
        presenter.onViewResumed(getMenuId())
    }

    override fun onPause() {
        presenter.onViewPaused()
        super.onPause()
    }

    override fun showBeverageList(viewModel: List<InFlightBeverageViewModel>) {
        setupBeveragePager(viewModel)
        setupBeverageTab(viewModel)
    }

    private fun setupBeveragePager(viewModel: List<InFlightBeverageViewModel>) {
        binding.inFlightBeveragePager.run {
            inFlightBeveragePageAdapter.setViewModels(viewModel)
            // ViewPager2 rejects a limit of 0, so an empty list still sets 1. Four pages give a
            // limit of 4, which keeps every page alive.
            offscreenPageLimit = inFlightBeveragePageAdapter.itemCount.coerceAtLeast(1)
        }
    }

    private fun setupBeverageTab(pageViewModels: List<InFlightBeverageViewModel>) {
        binding.run {
            inFlightBeverageTab.initTabView(pageViewModels.size)
            // Showing the list again would otherwise leave an older mediator still linked to the
            // same tab layout and pager.
            beverageTabMediator?.detach()
            // The configure callback is empty; tab names are written afterwards into each tab's
            // custom view.
            beverageTabMediator = TabLayoutMediator(inFlightBeverageTab, inFlightBeveragePager) { _, _ ->
            }.also { it.attach() }
            // Tabs without a custom view are skipped and get no name.
            pageViewModels.forEachIndexed { index, inFlightBeveragePageViewModel ->
                inFlightBeverageTab
                    .getTabAt(index)
                    ?.customView
                    ?.let { customView ->
                        customView.findViewById<AppCompatTextView>(R.id.inFlightMenuItemTabName)!!.apply {
                            text = inFlightBeveragePageViewModel.beverageName
                            // A single unnamed beverage page needs no tab bar
                            if (inFlightBeveragePageViewModel.beverageName.isNullOrEmpty() && pageViewModels.size == 1) {
                                inFlightBeverageTab.visibility = android.view.View.GONE
                            }
                        }
                    }
            }
        }
    }

    /**
     * A missing extra is passed on as an empty string instead of null.
     */
    private fun getMenuId(): String = intent.getStringExtra(IntentExtras.MENU_ID).orEmpty()

    companion object {
        fun startInstance(context: Context, menuId: String) {
            context.startActivity(
                Intent(context, InFlightBeverageActivity::class.java)
                    .putExtra(IntentExtras.MENU_ID, menuId)
            )
        }

        object IntentExtras {
            const val MENU_ID = "menuId"
        }
    }
}
