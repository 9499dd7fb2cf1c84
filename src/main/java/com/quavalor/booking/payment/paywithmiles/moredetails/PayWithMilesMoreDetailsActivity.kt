/*
 * Hosts the pay-with-miles breakdown screen: it is started with both details objects as intent
 * extras, receives its presenter and adapter by injection once the booking session is ready, and
 * shows the rows the presenter pushes back through showItems in a vertical RecyclerView.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.PayWithMilesMoreDetailsAdapter

import javax.inject.Inject

class PayWithMilesMoreDetailsActivity : BaseBookingActivity(), PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsView {

    companion object {
        internal const val PAY_WITH_MILES_DETAILS = "pay_with_miles_more_details"
        internal const val ALLOCATE_MILES_DETAILS = "pay_with_miles_allocate_more_details"

        fun start(context: Context, payWithMiles: PayWithMiles, allocateMilesDetails: AllocateMilesDetails) {
            val intent = Intent(context, PayWithMilesMoreDetailsActivity::class.java)
            // The casts select the Parcelable overload of putExtra; getPayWithMilesDetails and
            // getAllocateMilesDetails read the extras back under the same keys.
            intent.putExtra(PAY_WITH_MILES_DETAILS, payWithMiles as Parcelable)
            intent.putExtra(ALLOCATE_MILES_DETAILS, allocateMilesDetails as Parcelable)
            context.startActivity(intent)
        }
    }

    @BindView(R.id.paywithmiles_moredetails_recyclerview)
    lateinit var payWithMilesMoreDetails: RecyclerView

    @Inject
    lateinit var presenter: PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsPresenter

    @Inject
    lateinit var adapter: PayWithMilesMoreDetailsAdapter

    override fun getLayoutResId() = R.layout.activity_pay_with_miles_more_details

    override fun getToolbarTitle() = R.string.payment_pay_with_miles_more_details_page_title

    override fun enableCloseButton() = true

    /**
     * Presenter and adapter are injected here through the flight search component; initContent
     * uses both, so it must run after this call.
     */
    override fun onSessionReady() {
        (application as SqApplication).appComponent.scopeManager().flightSearchComponent.inject(this)
    }

    /**
     * attachView must precede loadDetails, since loadDetails calls showItems on the attached view
     * at once; items therefore reach the adapter before it is set on the RecyclerView.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        presenter.attachView(this)
        presenter.loadDetails(getPayWithMilesDetails(), getAllocateMilesDetails())
        payWithMilesMoreDetails.layoutManager = LinearLayoutManager(this)
        payWithMilesMoreDetails.adapter = adapter
    }

    override fun showItems(viewModels: List<MoreDetailsViewModel>) {
        adapter.setItems(viewModels)
    }

    private fun getPayWithMilesDetails(): PayWithMiles = intent.getParcelableExtra(PAY_WITH_MILES_DETAILS)
    private fun getAllocateMilesDetails(): AllocateMilesDetails = intent.getParcelableExtra(ALLOCATE_MILES_DETAILS)
}
