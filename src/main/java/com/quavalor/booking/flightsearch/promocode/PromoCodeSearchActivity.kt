/*
 * Screen where the user types a promo code to search, and where promo codes already kept in the
 * cache are listed. onCreate injects dependencies, attaches itself to the presenter, wires the
 * list adapter and, when the cache holds details, prefills the input and hands those details to
 * the presenter. The presenter then drives the screen through the View methods: spinner, error
 * text, the my-codes list and opening the details screen. Card clicks come back through the card
 * callback, and the result from the details screen closes this screen when the promo was applied.
 */
package com.quavalor.booking.flightsearch.promocode

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.textfield.TextInputEditText
import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.flightsearch.promocode.PromoCodeCache
import com.quavalor.flightsearch.promocode.PromoCodeDetails
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PromoCodeSearchActivity : BaseActivity(), MyPromoCodesViewHolder.MyPromoCodeCardClickCallback, PromoCodeContract.View, HasSupportFragmentInjector {

    /**
     * Request codes let onActivityResult tell which launched screen is returning.
     */
    companion object Launcher {
        private const val SEARCH_LOGIN_REQUEST_CODE = 1004
        private const val SEARCH_PROMO_DETAILS_REQUEST_CODE = 1002

        /**
         * Started without requesting a result, so this screen reports nothing back to the
         * fragment.
         */
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, PromoCodeSearchActivity::class.java))
        }
    }

    @BindView(R.id.promo_code_list) lateinit var promoCodeList: RecyclerView
    @BindView(R.id.promo_code_login_message) lateinit var promoCodeLoginMessage: TextView
    @BindView(R.id.promo_code_search_my_promo_codes) lateinit var myPromoCodesLabel: TextView
    @BindView(R.id.promo_code_input_field) lateinit var promoCodeText: TextInputEditText
    @BindView(R.id.promo_code_error_message) lateinit var promoCodeErrorMessage: TextView
    @BindView(R.id.promo_code_search_button) lateinit var promoCodeSearchButton: Button

    @Inject lateinit var presenter: PromoCodeContract.Presenter
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var promoCodeCache: PromoCodeCache

    /**
     * One adapter instance lives as long as the activity; setupCsMapAdapter attaches it, and later
     * updates only replace its data.
     */
    private val promoCodesAdapter = PromoCodeListAdapter()

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun getLayoutResId() = R.layout.activity_promo_code_search

    override fun enableCloseButton() = true

    override fun getToolbarTitle() = R.string.search_flight_search_promo_code_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before anything touches presenter or promoCodeCache, both of which
        // are lateinit.
        AndroidInjection.inject(this)
        presenter.attachView(this)
        presenter.onViewCreated()

        setupCsMapAdapter()

        // With a cached promo code, its name refills the input and the presenter receives the
        // details as if just loaded; with an empty cache, nothing is prefilled.
        getPromoDetails()?.let {
            promoCodeText.setText(it.promoCodeName)
            presenter.onPromoCodeDetailsLoaded(it)
        }

        // Input is trimmed and uppercased before searching, so " abc1 " is sent as "ABC1"; an
        // empty result is still passed to the presenter.
        promoCodeSearchButton.setOnClickListener { presenter.searchPromoCode(promoCodeText.text.toString().trim().uppercase()) }
        // Tapping the field hides a visible error; its text stays until the next error overwrites
        // it.
        promoCodeText.setOnClickListener { if (promoCodeErrorMessage.visibility == View.VISIBLE) { promoCodeErrorMessage.visibility = View.GONE } }
    }

    override fun showPromoCodeDetails(promoCodeDetails: PromoCodeDetails) {
        PromoCodeDetailsActivity.start(this, promoCodeDetails, SEARCH_PROMO_DETAILS_REQUEST_CODE)
    }

    override fun showError() {
        promoCodeErrorMessage.visibility = View.VISIBLE
        promoCodeErrorMessage.text = getString(R.string.search_flight_enter_valid_promo_code_invalid_error)
    }

    override fun onDestroy() {
        super.onDestroy()
        promoCodeLoginMessage.text = ""
        presenter.onViewDestroyed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled login or details screen leaves this
        // screen unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SEARCH_LOGIN_REQUEST_CODE -> promoCodeLoginMessage.visibility = View.GONE
                // The details screen must return an intent; a missing isPromoApplied extra counts
                // as false and keeps this screen open.
                SEARCH_PROMO_DETAILS_REQUEST_CODE -> if (isPromoApplied(data)) { finish() }
            }
        }
    }

    override fun showLoadingSpinner() { showSqLoadingDialog() }

    override fun hideLoadingSpinner() { hideSqLoadingDialog() }

    override fun showEmptyPromoCodeError() {
        promoCodeErrorMessage.visibility = View.VISIBLE
        promoCodeErrorMessage.text = getString(R.string.search_flight_enter_valid_promo_code_empty_error)
    }

    /**
     * The list must not be null because of the !! check. An empty list hides both the label and
     * the list. A non-empty one shows them, replaces the adapter data and registers this activity
     * as the card callback before the next layout pass binds rows.
     */
    override fun showMyPromoCodes(viewModels: List<MyPromoCodesViewModel>?) {
        if (viewModels?.isNotEmpty()!!) {
            myPromoCodesLabel.visibility = View.VISIBLE
            promoCodeList.visibility = View.VISIBLE
            promoCodesAdapter.setViewModels(viewModels)
            promoCodesAdapter.setCallback(this)
        } else {
            myPromoCodesLabel.visibility = View.GONE
            promoCodeList.visibility = View.GONE
        }
    }

    /**
     * Opens details for the cached promo code rather than for a particular row, so the cache must
     * hold details at this point.
     */
    override fun onMoreDetailsClicked() {
        PromoCodeDetailsActivity.start(this, getPromoDetails()!!, SEARCH_PROMO_DETAILS_REQUEST_CODE)
    }

    /**
     * Clears the input, the cache and the adapter data and hides the label, while the list view
     * itself stays visible but empty.
     */
    override fun onRemoveClicked() {
        promoCodeText.setText("")
        myPromoCodesLabel.visibility = View.GONE
        promoCodeCache.clearCache()
        promoCodesAdapter.setViewModels(emptyList())
    }

    override fun showInitialState() {
        promoCodeLoginMessage.visibility = View.GONE
    }

    private fun isPromoApplied(data: Intent?): Boolean {
        return data!!.getBooleanExtra("isPromoApplied", false)
    }

    /**
     * Reads the cache on every call, so it reflects any change made after onCreate.
     */
    private fun getPromoDetails(): PromoCodeDetails? {
        return promoCodeCache.promoDetails
    }

    /**
     * LinearLayoutManager defaults to vertical, giving one card per row.
     */
    private fun setupCsMapAdapter() {
        promoCodeList.adapter = promoCodesAdapter
        promoCodeList.layoutManager = LinearLayoutManager(this)
    }
}
