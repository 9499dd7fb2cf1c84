/*
 * Shows in-flight snacks as a pager with one page per view model, plus a tab strip labelled with
 * each model's flightLegOd. The presenter is injected and bound in onCreate. It is asked for data
 * with the menu id on every onResume and notified on onPause. Results come back through
 * showSnacksList, which fills the adapter and then rebuilds the tabs.
 */
package com.quavalor.menu.inflightsnacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ActivityInflightSnacksBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class InFlightSnacksActivity : BaseActivityV2<ActivityInflightSnacksBinding>(), InFlightSnacksContract.View {

    @Inject lateinit var presenter: InFlightSnacksContract.Presenter

    @Inject lateinit var inFlightSnacksListPageAdapter: InFlightSnacksListPageAdapter

    private var snacksTabMediator: TabLayoutMediator? = null

    /**
     * Read from the intent on every access. A missing extra becomes an empty string, not null.
     */
    private val menuId: String
        get() = intent.getStringExtra(IntentExtras.MENU_ID).orEmpty()

    /**
     * The title is set in onCreate through supportActionBar instead of here.
     */
    override fun getToolbarTitle(): Int = 0

    override fun getViewBinding(): ActivityInflightSnacksBinding {
        return ActivityInflightSnacksBinding.inflate(layoutInflater)
    }

    override fun changeActivityNameTo(): String {
        return "InflightDigitalMenuSnackPage"
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the presenter and adapter are used below, because reading a lateinit
        // property first throws.
        AndroidInjection.inject(this)

        val inFlightSnacksPager = binding.inFlightSnacksPager
        presenter.setView(this)

        inFlightSnacksPager.adapter = inFlightSnacksListPageAdapter

        supportActionBar?.title = getString(R.string.trip_details_inflight_menu_view_menu_inflight_snacks)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the screen requests data again and
        // showSnacksList can run more than once.
        presenter.onViewResumed(menuId)
    }

    override fun onPause() {
        // The presenter is told before super.onPause runs.
        presenter.onViewPaused()
        super.onPause()
    }

    override fun showSnacksList(viewModel: List<InFlightSnacksViewModel>) {
        setupSnacksPager(viewModel)
        setupSnacksTab(viewModel)
    }

    private fun setupSnacksPager(viewModel: List<InFlightSnacksViewModel>) {
        val inFlightSnacksPager = binding.inFlightSnacksPager

        inFlightSnacksListPageAdapter.setViewModels(viewModel)

        // Keeps every page alive. coerceAtLeast(1) handles an empty list, because ViewPager2
        // rejects a limit of 0; for example, 0 items gives a limit of 1.
        inFlightSnacksPager.offscreenPageLimit = inFlightSnacksListPageAdapter.itemCount.coerceAtLeast(1)
    }

    private fun setupSnacksTab(pageViewModels: List<InFlightSnacksViewModel>) {
        val inFlightSnacksTab = binding.inFlightSnacksTab
        val inFlightSnacksPager = binding.inFlightSnacksPager

        inFlightSnacksTab.initTabView(pageViewModels.size)

        // Detaching the old mediator stops repeated showSnacksList calls from binding two
        // mediators to the same tab layout and pager.
        snacksTabMediator?.detach()
        // The configuration lambda sets nothing. Labels are written into each tab's custom view
        // afterwards.
        snacksTabMediator = TabLayoutMediator(inFlightSnacksTab, inFlightSnacksPager) { _, _ -> }.also { it.attach() }

        pageViewModels.forEachIndexed { index, inFlightSnacksViewModel ->
            val customView = inFlightSnacksTab.getTabAt(index)?.customView
            // Tabs without a custom view get no label and are never hidden.
            if (customView != null) {
                customView.findViewById<AppCompatTextView>(R.id.inFlightMenuItemTabName).text =
                    inFlightSnacksViewModel.flightLegOd

                // A single leg needs no tab strip
                if (pageViewModels.size == 1) {
                    inFlightSnacksTab.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Only home finishes the screen, but every item returns true and so counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        return true
    }

    companion object {

        object IntentExtras {
            const val MENU_ID = "menuId"
        }

        /**
         * Puts menuId under the same key that menuId is read from.
         */
        fun startInstance(context: Context, menuId: String) {
            val intent = Intent(context, InFlightSnacksActivity::class.java)
            intent.putExtra(IntentExtras.MENU_ID, menuId)

            context.startActivity(intent)
        }
    }
}
