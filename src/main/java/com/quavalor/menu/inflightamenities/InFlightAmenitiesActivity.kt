/*
 * Shows a menu's amenities as swipeable pages with matching tabs. onCreate injects dependencies,
 * binds the presenter and sets the page adapter. Each onResume asks the presenter to load the menu
 * id from the launching intent, and onPause notifies it. The presenter answers through
 * showAmenitiesList, which fills the adapter and rebuilds the tabs.
 */
package com.quavalor.menu.inflightamenities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ActivityInflightAmenitiesBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class InFlightAmenitiesActivity : BaseActivityV2<ActivityInflightAmenitiesBinding>(), InFlightAmenitiesContract.View {

    @Inject
    lateinit var presenter: InFlightAmenitiesContract.Presenter

    @Inject
    lateinit var inFlightAmenitiesListPageAdapter: InFlightAmenitiesListPageAdapter

    private var amenitiesTabMediator: TabLayoutMediator? = null

    /**
     * Falls back to an empty id when the activity was started without the extra, as happens when
     * it is launched other than through startInstance.
     */
    private fun getMenuId() = intent.getStringExtra(IntentExtras.MENU_ID) ?: ""

    override fun changeActivityNameTo() = "InflightDigitalMenuAmenitiesPage"

    override fun getViewBinding() = ActivityInflightAmenitiesBinding.inflate(layoutInflater)

    override fun getToolbarTitle() = R.string.trip_details_inflight_menu_inflight_amenities_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the presenter and adapter are used, since both are lateinit
        // fields filled here.
        AndroidInjection.inject(this)
        presenter.setView(this)
        binding.inFlightAmenitiesPager.adapter = inFlightAmenitiesListPageAdapter
    }

    override fun enableBackButton() = true

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, not only home, so no selection reaches the superclass.
        return true
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed(getMenuId())
    }

    override fun showAmenitiesList(viewModel: List<InFlightAmenitiesViewModel>) {
        setupAmenitiesPager(viewModel)
        setupAmenitiesTab(viewModel)
    }

    private fun setupAmenitiesPager(viewModel: List<InFlightAmenitiesViewModel>) {
        val inFlightAmenitiesPager = binding.inFlightAmenitiesPager
        inFlightAmenitiesListPageAdapter.setViewModels(viewModel)
        // Keeps every page alive off screen; for example, three pages give a limit of 3.
        // coerceAtLeast(1) turns an empty list's 0 into 1, since ViewPager2 rejects 0.
        inFlightAmenitiesPager.offscreenPageLimit = inFlightAmenitiesListPageAdapter.itemCount.coerceAtLeast(1)
    }

    private fun setupAmenitiesTab(pageViewModels: List<InFlightAmenitiesViewModel>) {
        val inFlightAmenitiesTab = binding.inFlightAmenitiesTab
        val inFlightAmenitiesPager = binding.inFlightAmenitiesPager

        inFlightAmenitiesTab.initTabView(pageViewModels.size)
        // showAmenitiesList can run more than once, so the previous mediator is detached before a
        // new one is attached to the same tab layout and pager.
        amenitiesTabMediator?.detach()
        // The empty configure lambda sets nothing on the tabs; their names are filled in by the
        // loop below.
        amenitiesTabMediator = TabLayoutMediator(inFlightAmenitiesTab, inFlightAmenitiesPager) { _, _ -> }.also { it.attach() }

        // Setup each tab with InFlightMenuItemTabView
        for ((index, pageViewModel) in pageViewModels.withIndex()) {
            inFlightAmenitiesTab.getTabAt(index)?.customView?.let {
                val inFlightMenuTabName = it.findViewById<AppCompatTextView>(R.id.inFlightMenuItemTabName)
                inFlightMenuTabName.text = pageViewModel.tabName
                // Hide tab layout if only 1 item
                if (pageViewModels.size == 1) {
                    // The strip is hidden only when a single tab with a custom view exists.
                    inFlightAmenitiesTab.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun startInstance(context: Context, menuId: String) {
            val intent = Intent(context, InFlightAmenitiesActivity::class.java)
            intent.putExtra(IntentExtras.MENU_ID, menuId)
            context.startActivity(intent)
        }

        object IntentExtras {
            const val MENU_ID = "menuId"
        }
    }
}
