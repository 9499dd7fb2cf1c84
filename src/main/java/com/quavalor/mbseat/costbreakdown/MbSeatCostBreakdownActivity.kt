/*
 * Shows the cost breakdown screen. The activity injects a presenter and a list adapter, registers
 * itself as the presenter's view, and then asks the presenter to build the data. The presenter
 * calls back into showCostBreakdownList, which hands the resulting view models to the adapter of a
 * vertical RecyclerView.
 */
package com.quavalor.mbseat.costbreakdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.mbseat.R
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListAdapter
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel
import com.quavalor.mbseat.databinding.ActivityMbSeatCostBreakdownBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class MbSeatCostBreakdownActivity :
    BaseActivityV2<ActivityMbSeatCostBreakdownBinding>(),
    MbSeatCostBreakdownContract.View {

    companion object {
        fun startInstance(context: Context) {
            context.run {
                startActivity(Intent(this, MbSeatCostBreakdownActivity::class.java))
            }
        }
    }

    @Inject
    lateinit var mbSeatCostBreakdownListAdapter: MbSeatCostBreakdownListAdapter

    @Inject
    lateinit var presenter: MbSeatCostBreakdownContract.Presenter

    override fun getViewBinding(): ActivityMbSeatCostBreakdownBinding =
        ActivityMbSeatCostBreakdownBinding.inflate(layoutInflater)

    override fun getToolbarTitle(): Int = R.string.cost_breakdown_page_title

    override fun enableCloseButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the block below, because that block reads the lateinit adapter
        // and presenter fields.
        AndroidInjection.inject(this)

        with(binding.mbSeatCostBreakdownList) {
            // The view is registered before onViewCreated runs at the end of this method, because
            // the presenter writes straight to the view it was given.
            presenter.setView(this@MbSeatCostBreakdownActivity)
            layoutManager = LinearLayoutManager(this@MbSeatCostBreakdownActivity)
            adapter = mbSeatCostBreakdownListAdapter
        }

        presenter.onViewCreated()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes this activity, and every other item is passed on to the base
        // class.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The adapter receives the full list built by the presenter in onViewCreated.
     */
    override fun showCostBreakdownList(viewModels: List<MbSeatCostBreakdownListViewModel>) {
        mbSeatCostBreakdownListAdapter.setViewModels(viewModels)
    }
}
