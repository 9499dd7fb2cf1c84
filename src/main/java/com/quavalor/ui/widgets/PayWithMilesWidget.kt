/*
 * A payment widget lets the user pick how many miles to spend, in fixed blocks above a minimum,
 * and shows the card amount left to pay. Seek bar progress counts whole blocks above the minimum,
 * so the allocated miles are minimum + progress × block. Every slider or button change first
 * redraws a local estimate marked as approximate. After a delay it switches to a calculating state
 * and passes the allocated miles to the callback. The host then sends the exact amount back
 * through setAmountInformation. One pending delayed request is kept in disposable and is cancelled
 * whenever a new change begins.
 */
package com.quavalor.ui.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.payment.paywithmiles.MilesFormatter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PayWithMilesWidget @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attr, defStyleAttr) {

    private var availableMiles: Int = 0
    /**
     * These defaults hold only until initMilesAndAmountInformation replaces them with the host's
     * values.
     */
    private var minimumRequiredMiles = 980
    private var milesBlock = 98
    private var currencyConversionRate = BigDecimal.ZERO
    private var maxAmount = BigDecimal.ZERO
    private var precision = 2
    /**
     * Base amount for the local estimate, reset to maxAmount each time initWidget runs.
     */
    private var requiredAmount = BigDecimal.ZERO
    private var allocatedMiles = 980
    /**
     * Number of whole blocks above the minimum that fit into the available miles; it is also the
     * seek bar's max.
     */
    private var maxProgress: Int = 0
    private lateinit var currency: String
    private var payWithMilesWidgetCallback: PayWithMilesWidgetCallback? = null

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var numberFormatter: MilesFormatter

    @BindView(R.id.paywithmiles_minus_button)
    lateinit var minusButton: AppCompatImageButton

    @BindView(R.id.paywithmiles_plus_button)
    lateinit var plusButton: AppCompatImageButton

    @BindView(R.id.paywithmiles_seekbar)
    lateinit var milesSeekBar: SeekBar

    @BindView(R.id.paywithmiles_card_currency)
    lateinit var currencyStatusText: AppCompatTextView

    @BindView(R.id.paywithmiles_amount_by_card)
    lateinit var amountCardText: AppCompatTextView

    @BindView(R.id.paywithmiles_allocated_miles)
    lateinit var allocatedMilesText: AppCompatTextView

    @BindView(R.id.paywithmiles_loading_indicator)
    lateinit var loadingIndicator: AppCompatImageView

    @BindView(R.id.pay_with_miles_calculate_warning_image)
    lateinit var calculateWarningImage: AppCompatImageView

    @BindView(R.id.paywithmiles_slider_container)
    lateinit var containerLayout: ConstraintLayout

    private val disposables = CompositeDisposable()
    /**
     * The pending delayed request; it is disposed on each new change, so only the last change in a
     * burst reaches onMilesUpdate.
     */
    internal var disposable: Disposable? = null

    // Delay in milliseconds before a miles update is requested
    internal var delay = 300L

    /**
     * setup must run first, because loadingIndicator is bound by ButterKnife inside it and would
     * be uninitialised before that.
     */
    init {
        setup()

        Glide.with(context)
                .asGif()
                .load(R.drawable.calculating_pwm)
                .into(loadingIndicator)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // onProgressChanged also fires when the code sets progress (increment, decrement,
        // setAmountInformation, resetMiles), so those paths run onSeekChanged too.
        milesSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                onSeekChanged()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The request is scheduled only when the finger lifts, so dragging across many steps
            // does not call back once per step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                disposable = Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe {
                            updateCurrencyApprox(PwmWidgetStatus.CALCULATING)
                        }
            }
        })
    }

    private fun initWidget() {

        allocatedMiles = minimumRequiredMiles
        requiredAmount = maxAmount
        // Integer division drops any partial block, e.g. available 2000, minimum 980, block 98
        // gives 1020 / 98 = 10.
        maxProgress = (availableMiles - allocatedMiles) / milesBlock

        milesSeekBar.max = maxProgress
        milesSeekBar.progress = 0
        setAllocateMilesText()
        amountCardText.text = currencyFormatter.format(maxAmount, precision)
        togglePlusMinusButton()
    }

    @OnClick(R.id.paywithmiles_plus_button)
    fun onPlusButtonClicked() {
        increment()
    }

    @OnClick(R.id.paywithmiles_minus_button)
    fun onMinusButtonClicked() {
        decrement()
    }

    fun setPayWithMilesWidgetCallback(payWithMilesWidgetCallback: PayWithMilesWidgetCallback) {
        this.payWithMilesWidgetCallback = payWithMilesWidgetCallback
    }

    fun enableSlider() {
        containerLayout.visibility = View.VISIBLE
    }

    fun showCalculateWarning() {
        calculateWarningImage.visibility = View.VISIBLE
    }

    fun hideCalculateWarning() {
        calculateWarningImage.visibility = View.GONE
    }

    /**
     * Stores the bounds and conversion inputs, then rebuilds the slider from them; seek bar ranges
     * depend on these values.
     */
    fun initMilesAndAmountInformation(availableMiles: Int, milesBlock: Int, minimumRequiredMiles: Int, currencyConversionRate: BigDecimal, maxAmount: BigDecimal, precision: Int) {
        this.availableMiles = availableMiles
        this.milesBlock = milesBlock
        this.currencyConversionRate = currencyConversionRate
        this.minimumRequiredMiles = minimumRequiredMiles
        this.maxAmount = maxAmount
        this.precision = precision
        initWidget()
        updateCurrencyApprox(PwmWidgetStatus.CURRENCY)
    }

    fun setSliderRequestDelay(delay: Double) {
        // Takes seconds: 0.3 becomes 300 milliseconds.
        this.delay = (delay * 1000).toLong()
    }

    fun setAmountInformation(amountByCard: BigDecimal, precision: Int, currency: String, miles: Int) {
        this.currency = currency
        currencyStatusText.text = currency
        // Maps a mile count back to block progress, e.g. 1176 miles, minimum 980, block 98 gives
        // progress 2; setting it fires onSeekChanged.
        milesSeekBar.progress = (miles - minimumRequiredMiles) / milesBlock
        amountCardText.text = currencyFormatter.format(amountByCard, precision)
        updateCurrencyApprox(PwmWidgetStatus.CURRENCY)
    }

    fun clearDisposables() {
        disposable?.dispose()
        disposables.clear()
    }

    fun resetMiles(lastAllocatedMiles: Int) {
        milesSeekBar.progress = (lastAllocatedMiles - minimumRequiredMiles) / milesBlock
    }

    /**
     * Cancels the pending request and tells the host to drop its in-flight call before
     * recomputing, so a stale result cannot overwrite the new choice.
     */
    internal fun onSeekChanged() {
        disposable?.dispose()
        payWithMilesWidgetCallback?.clearExistingCall()
        updateCurrencyApprox(PwmWidgetStatus.CURRENCY_APPROX)
        val milesToAllocate = minimumRequiredMiles + milesSeekBar.progress * milesBlock
        if (milesToAllocate <= availableMiles) {
            allocatedMiles = milesToAllocate
            if (allocatedMiles < minimumRequiredMiles) {
                allocatedMiles = minimumRequiredMiles
            }
            updateUiState()
        } else {
            // A progress whose miles exceed the available total is pushed back to the progress of
            // the last accepted allocation.
            milesSeekBar.progress = (allocatedMiles - minimumRequiredMiles) / milesBlock
        }
    }

    private fun decrement() {
        disposable?.dispose()
        payWithMilesWidgetCallback?.clearExistingCall()
        updateCurrencyApprox(PwmWidgetStatus.CURRENCY_APPROX)

        val reducedMiles = allocatedMiles - milesBlock
        // The allocation never drops below the minimum; at the minimum a tap leaves it unchanged,
        // e.g. 1000 − 98 = 902 < 980.
        if (reducedMiles >= minimumRequiredMiles) {
            allocatedMiles = reducedMiles
        }

        milesSeekBar.progress = (allocatedMiles - minimumRequiredMiles) / milesBlock
        updateUiState()

        // Each tap restarts the delay, so rapid taps send a single onMilesUpdate for the final
        // allocation.
        disposable = Observable.just(true)
                .subscribeOn(Schedulers.io())
                .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateCurrencyApprox(PwmWidgetStatus.CALCULATING)
                }
    }

    private fun increment() {
        disposable?.dispose()
        payWithMilesWidgetCallback?.clearExistingCall()
        updateCurrencyApprox(PwmWidgetStatus.CURRENCY_APPROX)

        val increasedMiles = allocatedMiles + milesBlock
        // The allocation never rises above the available miles; a block that would exceed them is
        // ignored.
        if (increasedMiles <= availableMiles) {
            allocatedMiles = increasedMiles
        }

        milesSeekBar.progress = (allocatedMiles - minimumRequiredMiles) / milesBlock
        updateUiState()

        disposable = Observable.just(true)
                .subscribeOn(Schedulers.io())
                .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    updateCurrencyApprox(PwmWidgetStatus.CALCULATING)
                }
    }

    /**
     * Converts requiredAmount by the rate, subtracts the block progress (not the miles) and
     * converts back, e.g. 100 × 1.5 = 150, minus progress 4 = 146, 146 / 1.5 = 97.33 after FLOOR
     * to precision.
     */
    private fun updateUiState() {
        val currencyInSgd = requiredAmount.multiply(currencyConversionRate)
        val milesAmount = BigDecimal.valueOf(milesSeekBar.progress.toLong())
        val amountAfterMiles = currencyInSgd.subtract(milesAmount)
        val approxAmountInOriginCurrency = amountAfterMiles.divide(currencyConversionRate, precision, RoundingMode.FLOOR)

        var approxAmountInOriginCurrencyAdjusted = approxAmountInOriginCurrency
        // Negative results are shown as zero, so the card amount never displays below nothing.
        if (approxAmountInOriginCurrency < BigDecimal.ZERO) {
            approxAmountInOriginCurrencyAdjusted = BigDecimal.ZERO
        }

        amountCardText.text = currencyFormatter.format(approxAmountInOriginCurrencyAdjusted, precision)
        setAllocateMilesText()
        togglePlusMinusButton()
    }

    internal fun updateCurrencyApprox(widgetStatus: PwmWidgetStatus) {
        // Each call resets the spinner and amount visibility first, so only CALCULATING ends with
        // the spinner shown.
        loadingIndicator.visibility = View.GONE
        amountCardText.visibility = View.VISIBLE

        when (widgetStatus) {
            PwmWidgetStatus.CURRENCY ->
                currencyStatusText.text = currency
            PwmWidgetStatus.CURRENCY_APPROX ->
                currencyStatusText.text = context.getString(R.string.payment_pay_with_miles_to_pay_by_card_currency_approx, currency)
            PwmWidgetStatus.CALCULATING -> {
                amountCardText.visibility = View.INVISIBLE
                loadingIndicator.visibility = View.VISIBLE
                currencyStatusText.text = context
                        .getString(R.string.payment_pay_with_miles_to_pay_by_card_calculating)
                // CALCULATING is the only state that hands the allocation to the host.
                payWithMilesWidgetCallback?.onMilesUpdate(allocatedMiles)
            }
        }
    }

    private fun togglePlusMinusButton() {
        // Buttons are enabled only away from the seek bar's ends, 0 and maxProgress.
        minusButton.isEnabled = milesSeekBar.progress != 0
        plusButton.isEnabled = milesSeekBar.progress != maxProgress
    }

    private fun setup() {
        // Injection needs the context to be an Activity whose application is SqApplication; any
        // other context throws ClassCastException.
        val application = (context as Activity).application
        (application as SqApplication).appComponent.inject(this)
        // The layout must be inflated into this view before ButterKnife.bind can resolve the bound
        // child views.
        inflate(context, R.layout.widget_pay_with_miles, this)
        ButterKnife.bind(this)
    }

    private fun setAllocateMilesText() {
        allocatedMilesText.text = numberFormatter.format(allocatedMiles)
    }

    /**
     * clearExistingCall is invoked at the start of every change; onMilesUpdate is invoked only
     * after the delay, with the allocated miles.
     */
    interface PayWithMilesWidgetCallback {

        fun onMilesUpdate(miles: Int)

        fun clearExistingCall()
    }

    /**
     * CURRENCY shows the confirmed amount, CURRENCY_APPROX the local estimate, and CALCULATING a
     * spinner while the host computes.
     */
    enum class PwmWidgetStatus {
        CURRENCY,
        CURRENCY_APPROX,
        CALCULATING
    }
}
