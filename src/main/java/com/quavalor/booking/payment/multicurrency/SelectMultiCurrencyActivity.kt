/*
 * Shows a list of currency options passed in through the launching intent and returns the chosen
 * one as an activity result. start packs the details into the intent. initContent attaches the
 * presenter, wires up the adapter with this activity as the selection callback, then hands the
 * details to the presenter, which answers through showViewModels. A tapped row goes to the
 * presenter, and its showSelectedDetail reply puts the choice in the result and closes the screen.
 */
package com.quavalor.booking.payment.multicurrency

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyAdapter
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyViewHolder
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyViewModel

import javax.inject.Inject

class SelectMultiCurrencyActivity : BaseBookingActivity(), MultiCurrencyContract.View, MultiCurrencyViewHolder.SelectionCallback {

    @Inject
    lateinit var presenter: MultiCurrencyContract.Presenter
    @Inject
    lateinit var adapter: MultiCurrencyAdapter
    @BindView(R.id.select_multi_currency_list)
    lateinit var selectMultiCurrencyList: RecyclerView

    override fun showViewModels(viewModels: List<MultiCurrencyViewModel>) {
        adapter.setItems(viewModels)
    }

    /**
     * presenter and adapter are lateinit and are only injected in onSessionReady, so reading them
     * before that injection throws.
     */
    override fun initContent(bundle: Bundle?) {
        presenter.attachView(this)
        selectMultiCurrencyList.layoutManager = LinearLayoutManager(this)
        selectMultiCurrencyList.adapter = adapter
        adapter.setCallback(this)
        presenter.loadDetailList(multiCurrencyDetails)
    }

    override fun enableCloseButton() = true

    override fun getToolbarTitle() = R.string.payment_currency_page_title

    override fun getLayoutResId() = R.layout.activity_select_multi_currency

    /**
     * Up navigation finishes the screen without setting a result.
     */
    override fun navigateUp() {
        finish()
    }

    override fun onSessionReady() {
        (application as SqApplication).appComponent
                .scopeManager()
                .flightSearchComponent
                .inject(this)
    }

    override fun onDetailSelected(multiCurrencyDetail: MultiCurrencyDetail) {
        presenter.selectDetail(multiCurrencyDetail)
    }

    override fun showSelectedDetail(detail: MultiCurrencyDetail?) {
        val intent = Intent()
        // detail may be null; the caller reads it back under EXTRA_SELECTED_MULTI_CURRENCY_DETAIL.
        intent.putExtra(EXTRA_SELECTED_MULTI_CURRENCY_DETAIL, detail)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * This is read from the intent on each access. start copies the list into an ArrayList because
     * the parcelable list extra requires that type.
     */
    private val multiCurrencyDetails: ArrayList<MultiCurrencyDetail>
        get() = intent.getParcelableArrayListExtra(EXTRA_MULTI_CURRENCY_DETAILS)

    companion object {

        private const val EXTRA_MULTI_CURRENCY_DETAILS = "multiCurrencyDetails"
        const val EXTRA_SELECTED_MULTI_CURRENCY_DETAIL = "multiCurrencyDetail"

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, multiCurrencyDetails: List<MultiCurrencyDetail>) {
            val intent = Intent(activity, SelectMultiCurrencyActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_MULTI_CURRENCY_DETAILS, ArrayList(multiCurrencyDetails))
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
