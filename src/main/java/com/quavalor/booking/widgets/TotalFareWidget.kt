/*
 * A LinearLayout view that shows a booking's total fare: a price, a currency code, a passenger or
 * seat line, an optional miles amount and an optional converted-currency line. Each constructor
 * injects the two formatters through the application's Android injector and then inflates the
 * layout, so every lateinit field is set before any public method can run. Callers choose a
 * setFare overload for a plain fare, a miles allocation, a multi-currency amount or raw strings.
 * The overloads touch different views, so a visibility set by one stays until another overload
 * resets it.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quavalor.R
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.flightsearch.PassengerCountFormatter
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.MilesFormatter
import com.quavalor.flightsearch.PassengerCountModel

import dagger.android.DaggerApplication

import com.quavalor.databinding.TotalFareWidgetBinding

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

class TotalFareWidget : LinearLayout {

    @Inject lateinit var formatter: PassengerCountFormatter

    @Inject lateinit var numberFormatter: MilesFormatter

    /**
     * Every constructor reads this first, so a non-DaggerApplication context makes construction
     * itself throw IllegalStateException.
     */
    private val application by lazy {
        val baseApp = context.applicationContext
        baseApp as? DaggerApplication ?: throw IllegalStateException("Application context does " +
            "not extend DaggerApplication: $context")
    }

    private lateinit var binding: TotalFareWidgetBinding
    private lateinit var price: PriceTextView
    private lateinit var currency: TextView
    private lateinit var passenger: TextView
    private lateinit var miles: PriceTextView
    private lateinit var convertedCurrency: TextView

    constructor(context: Context) : super(context) {
        application.androidInjector().inject(this)
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        application.androidInjector().inject(this)
        bindViews()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(
            context,
            attrs,
            defStyleAttr) {
        application.androidInjector().inject(this)
        bindViews()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes) {
        application.androidInjector().inject(this)
        bindViews()
    }

    fun setFare(fareViewModel: FareViewModel, allocateMilesDetails: AllocateMilesDetails?) {
        setFare(fareViewModel, allocateMilesDetails, false)
    }

    fun setFare(fareViewModel: FareViewModel, allocateMilesDetails: AllocateMilesDetails?,
                isOrbSession: Boolean) {
        val selectedMiles = allocateMilesDetails?.allocatedMiles
        val remainingCurrencyAmount = allocateMilesDetails?.remainingAmount
        // The condition is true when there are no miles details or the miles are nonzero; only
        // allocatedMiles of exactly 0 reaches the else branch. For example, 5000 miles with
        // remainingAmount 0.00 shows the miles and hides the price.
        if (selectedMiles == null || selectedMiles != 0) {
            // When there are no miles details, the miles view keeps whatever visibility it already
            // had.
            if (selectedMiles != null) {
                // The zero-miles branch below hides the miles view again.
                miles.visibility = View.VISIBLE
                miles.text = formatMilesText(selectedMiles, isOrbSession)
            }
            // compareTo treats 0 and 0.00 as equal, which equals would not. A null remainingAmount
            // gives null here, not 0, so the price stays visible.
            if (remainingCurrencyAmount?.compareTo(BigDecimal.ZERO) == 0) {
                price.visibility = View.GONE
            } else {
                // This branch shows the full fare from the view model rather than the remaining
                // amount, and it leaves the currency view unchanged.
                val padded = context.getString(R.string.currency_amount_format, fareViewModel.currency,
                        fareViewModel.price)
                price.setPrice(padded)
                price.visibility = View.VISIBLE
            }
        } else {
            // No miles allocated: the remaining amount is shown as the price
            price.setPrice(String.format("%s", remainingCurrencyAmount))
            price.visibility = View.VISIBLE
            miles.visibility = View.GONE
            currency.text = fareViewModel.currency
        }
    }

    fun setFare(fareViewModel: FareViewModel, multiCurrencyDetail: MultiCurrencyDetail) {
        // The converted amount and its code fill the main price, while the original fare moves to
        // the converted-currency line.
        price.setPrice(String.format("%s", multiCurrencyDetail.currencyAmount))
        currency.text = multiCurrencyDetail.currencyCode
        convertedCurrency.visibility = View.VISIBLE
        convertedCurrency.text = context.getString(R.string.converted_currency_format, fareViewModel.currency,
            fareViewModel.price)
    }

    fun setFare(fareViewModel: FareViewModel) {
        currency.text = fareViewModel.currency
        price.setPrice(fareViewModel.price)
        // Hiding and clearing this line undoes a previous multi-currency call.
        convertedCurrency.visibility = View.GONE
        convertedCurrency.text = ""
    }

    /**
     * Only the currency and price change; the miles and converted-currency views keep their
     * current state.
     */
    fun setFare(currency: String, price: String) {
        this.currency.text = currency
        this.price.setPrice(price)
    }

    private fun formatMilesText(selectedMiles: Int, isOrbSession: Boolean): String {
        val value = context.getString(R.string.miles_amount_format, numberFormatter.format(selectedMiles))
        // Using Locale.ROOT keeps the lowercasing the same on every device locale.
        return if (isOrbSession) value.lowercase(Locale.ROOT) else value
    }

    private fun bindViews() {
        // Because attachToRoot is true, the inflated views become children of this widget, and the
        // fields below cache them.
        binding = TotalFareWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        price = binding.totalFarePrice
        currency = binding.totalFareCurrency
        passenger = binding.totalFarePassengers
        miles = binding.totalFareMiles
        convertedCurrency = binding.totalFareConvertedCurrencyInfo
    }

    fun showDivider() {
        // Nothing in this class hides the divider again once it is shown.
        binding.totalFareDivider.visibility = View.VISIBLE
    }

    fun setPassengerCount(passengerCount: String) {
        passenger.text = passengerCount
    }

    fun setPassengerCounts(passengerCountModel: PassengerCountModel) {
        // The three passenger setters all write to the same view, so the last call wins.
        // Uppercasing with Locale.ROOT keeps the output independent of the device locale.
        passenger.text = formatter.format(
            adultNum = passengerCountModel.adultCount,
            childrenNum = passengerCountModel.childCount,
            infantNum = passengerCountModel.infantCount
        ).uppercase(Locale.ROOT)
    }

    fun setSeatAmounts(seatAmount: Int) {
        passenger.text = formatter.formatSeats(seatAmount)
    }

    fun setTitle(title: String) {
        binding.totalFareTitle.text = title
    }
}
