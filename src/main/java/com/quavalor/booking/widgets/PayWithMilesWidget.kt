package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.payment.paywithmiles.MilesFormatter
import dagger.android.DaggerApplication
import databinding.PayWithMilesBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PayWithMilesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var numberFormatter: MilesFormatter

    private lateinit var binding: PayWithMilesBinding

    private lateinit var milesSeekBar: SeekBar
    private lateinit var amountCardText: AppCompatTextView
    private lateinit var currencyStatusText: AppCompatTextView
    private lateinit var calculateWarningImage: AppCompatImageView
    private lateinit var loadingIndicator: AppCompatImageView
    private lateinit var plusButton: AppCompatImageButton
    private lateinit var minusButton: AppCompatImageButton

    private var availableMiles: Int = 0
    private var maxProgress: Int = 0

    private lateinit var currency: String

    private var callback: WidgetCallback? = null

    private var sliderDisposable: Disposable? = null

    /**
     * These defaults apply until configure replaces them.
     */
    private var minimumRequiredMiles: Int = 1050
    private var milesBlock: Int = 105

    private var currencyConversionRate: BigDecimal = BigDecimal.ZERO

    // The amount that user will pay for current booking
    private var maxAmount: BigDecimal = BigDecimal.ZERO
    private var precision: Int = 2

    private var amountPerMile: BigDecimal = BigDecimal.ZERO

    private var currentMiles: Int = 1050

    // Delay in milliseconds before a calculation is requested after a miles change
    private var sliderRequestDelay: Long = 300

    private val disposables = CompositeDisposable()

    interface WidgetCallback {
        // Let the parent know that miles allocation has changed
        fun onMilesChanged(newMilesValue: Int)

        // Cancel widget calculation
        fun onCalculationCancelled()
    }

    init {
        injectDependencies()
        // Glide loads into loadingIndicator, which exists only after inflateLayout.
        inflateLayout()

        // Show a loading gif image
        Glide.with(context).asGif().load(R.drawable.loading_animation).into(loadingIndicator)
    }

    private fun injectDependencies() {
        // Injection needs the application context to be a DaggerApplication. Otherwise
        // construction fails.
        if (context.applicationContext is DaggerApplication) {
            val application = context.applicationContext as DaggerApplication
            application.androidInjector().inject(this)
        } else throw IllegalStateException("Application context does not extend DaggerApplication: $context")
    }

    private fun inflateLayout() {
        binding = PayWithMilesBinding.inflate(LayoutInflater.from(context), this, true)

        milesSeekBar = binding.paywithmilesSeekbar
        amountCardText = binding.paywithmilesAmountByCard
        currencyStatusText = binding.paywithmilesCardCurrency
        calculateWarningImage = binding.payWithMilesCalculateWarningImage
        loadingIndicator = binding.paywithmilesLoadingIndicator
        plusButton = binding.paywithmilesPlusButton
        minusButton = binding.paywithmilesMinusButton

        plusButton.setOnClickListener { increaseMiles() }
        minusButton.setOnClickListener { decreaseMiles() }
    }

    /**
     * Implementation of the seek bar. Moving the seek bar calls seekToProgress,
     * the calculation is requested only after stopping.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set only on attach, so progress set before then does not run
        // seekToProgress.
        milesSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekToProgress()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // During a drag every onProgressChanged disposes the timer. CALCULATING is requested
            // only after release plus the delay.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Start the calculation only after the slider delay has passed
                sliderDisposable =
                    Observable.just(true).subscribeOn(Schedulers.io()).delay(sliderRequestDelay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { updateStatus(PwmWidgetStatus.CALCULATING) }

            }

        })
    }


    /**
     * Configuring widget to get the first values and start working with seek bar action
     */
    fun configure(availableMiles: Int,
                  milesBlock: Int,
                  minimumRequiredMiles: Int,
                  currencyConversionRate: BigDecimal,
                  maxAmount: BigDecimal,
                  precision: Int
    ) {
        this.availableMiles = availableMiles
        this.milesBlock = milesBlock
        this.currencyConversionRate = currencyConversionRate
        this.minimumRequiredMiles = minimumRequiredMiles
        this.maxAmount = maxAmount
        this.precision = precision

        resetState()
        if (::currency.isInitialized) {
            updateStatus(PwmWidgetStatus.CURRENCY)
        }
    }

    fun setAllocatedMiles(lastAllocatedMiles: Int) {
        // Progress counts whole blocks above the minimum and drops any remainder, e.g. (1365 −
        // 1050) / 105 = 3. Values below the minimum go negative, and SeekBar clamps them to 0.
        milesSeekBar.progress = (lastAllocatedMiles - minimumRequiredMiles) / milesBlock
    }

    fun setAmountInformation(amountByCard: BigDecimal, precision: Int, currency: String, miles: Int) {
        this.currency = currency

        // Set the currency in small text box
        currencyStatusText.text = currency

        // Set the seek bar progress
        milesSeekBar.progress = (miles - minimumRequiredMiles) / milesBlock

        amountCardText.text = currencyFormatter.format(amountByCard, precision)

        updateStatus(PwmWidgetStatus.CURRENCY)
    }

    fun setPayWithMilesWidgetCallback(payWithMilesWidgetCallback: WidgetCallback) {
        callback = payWithMilesWidgetCallback
    }

    /**
     * Increase miles by miles block and update the SeekBar and amount.
     * The calculation is requested after the slider delay.
     */
    private fun increaseMiles() {
        // Drop any pending delayed request and tell the parent its running calculation is stale.
        // Only the last tap within sliderRequestDelay reaches CALCULATING.
        sliderDisposable?.dispose()

        callback?.onCalculationCancelled()
        updateStatus(PwmWidgetStatus.CURRENCY_APPROX)
        val milesIncrement = currentMiles + milesBlock
        // A step past availableMiles is ignored, but the seek bar and amount are still refreshed
        // below.
        if (milesIncrement <= availableMiles) {
            currentMiles = milesIncrement
        }
        // Setting progress fires onProgressChanged, and so seekToProgress, once the listener is
        // attached and the value changes. seekToProgress disposes sliderDisposable, so the new
        // timer must be created after this line or it would be cancelled at once.
        milesSeekBar.progress = (currentMiles - minimumRequiredMiles) / milesBlock
        updateAmount()

        // The delay emits on the main thread, so updateStatus can touch views.
        sliderDisposable = Observable.just(true).subscribeOn(Schedulers.io()).delay(sliderRequestDelay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { updateStatus(PwmWidgetStatus.CALCULATING) }
    }

    /**
     * Decrease miles by miles block and update the SeekBar and amount.
     * The calculation is requested after the slider delay.
     */
    private fun decreaseMiles() {
        sliderDisposable?.dispose()

        callback?.onCalculationCancelled()
        updateStatus(PwmWidgetStatus.CURRENCY_APPROX)
        val milesDecrement = currentMiles - milesBlock
        // A step below minimumRequiredMiles is ignored, so currentMiles stays at or above the
        // minimum.
        if (milesDecrement >= minimumRequiredMiles) {
            currentMiles = milesDecrement
        }
        milesSeekBar.progress = (currentMiles - minimumRequiredMiles) / milesBlock
        updateAmount()

        sliderDisposable = Observable.just(true).subscribeOn(Schedulers.io()).delay(sliderRequestDelay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { updateStatus(PwmWidgetStatus.CALCULATING) }
    }

    /**
     * This is used to reset the seek bar's value and price of the cash portion.
     */
    private fun resetState() {
        currentMiles = minimumRequiredMiles
        // updateAmount uses amountPerMile as the base it subtracts miles from, so it starts at the
        // full amount.
        amountPerMile = maxAmount
        // maxProgress is the number of whole blocks that fit in availableMiles, e.g. (2000 − 1050)
        // / 105 = 9, so the top step is 1995 miles. milesBlock must be non-zero or this division
        // throws.
        maxProgress = (availableMiles - currentMiles) / milesBlock
        milesSeekBar.max = maxProgress
        milesSeekBar.progress = 0
        updateMilesText()
        amountCardText.text = currencyFormatter.format(maxAmount, precision)
        updateButtonStates()
    }

    /**
     * Update the slider value according to the progress value.
     */
    private fun seekToProgress() {
        sliderDisposable?.dispose()

        callback?.onCalculationCancelled()
        updateStatus(PwmWidgetStatus.CURRENCY_APPROX)
        val targetMiles = minimumRequiredMiles + milesSeekBar.progress * milesBlock
        if (targetMiles <= availableMiles) {
            currentMiles = targetMiles
            if (targetMiles < minimumRequiredMiles) {
                currentMiles = minimumRequiredMiles
            }
            updateAmount()
            return
        }

        // Beyond the available miles: move the seek bar back to the current miles
        milesSeekBar.progress = (currentMiles - minimumRequiredMiles) / milesBlock
    }

    /**
     * Update the amount by card, the miles text and the plus and minus buttons
     */
    private fun updateAmount() {
        // Convert the totalPrice to miles, and subtract the selected miles
        // to calculate the remaining cash amount
        val milesValueAmount = amountPerMile.multiply(currencyConversionRate)
        val milesAmount = BigDecimal.valueOf((currentMiles - minimumRequiredMiles).toLong())
        // The cash part is (amountPerMile × currencyConversionRate − miles above the minimum) ÷
        // currencyConversionRate, floored to precision digits. For example, 1000 × 2 − 315 = 1685, and
        // 1685 ÷ 2 = 842.50 at precision 2. A zero rate, which is the default before configure,
        // makes divide throw ArithmeticException.
        val remaining = milesValueAmount.subtract(milesAmount).divide(currencyConversionRate, precision, RoundingMode.FLOOR)

        val amount: BigDecimal
        // A negative remainder is shown as zero.
        if (remaining.compareTo(BigDecimal.ZERO) < 0) {
            amount = BigDecimal.ZERO
        } else {
            amount = remaining
        }

        amountCardText.text = currencyFormatter.format(amount, precision)

        updateMilesText()
        updateButtonStates()
    }

    private fun updateMilesText() {
        binding.paywithmilesMilesValue.text = numberFormatter.format(currentMiles)
    }

    /**
     * Prevent the plus and minus button to go beyond the max and min values
     */
    private fun updateButtonStates() {
        // Progress 0 means minimumRequiredMiles, and maxProgress means the most whole blocks
        // within availableMiles.
        minusButton.isEnabled = milesSeekBar.progress != 0
        plusButton.isEnabled = milesSeekBar.progress != maxProgress
    }

    /**
     * Update status of Pay With Miles widget.
     */
    private fun updateStatus(widgetStatus: PwmWidgetStatus) {
        // Reset the shared visibility first, so leaving CALCULATING shows the amount again.
        loadingIndicator.visibility = View.GONE
        amountCardText.visibility = View.VISIBLE

        when (widgetStatus) {
            // currency is set only by setAmountInformation. Reading it earlier throws
            // UninitializedPropertyAccessException.
            PwmWidgetStatus.CURRENCY -> currencyStatusText.text = currency

            PwmWidgetStatus.CURRENCY_APPROX -> currencyStatusText.text = context.getString(R.string.booking_aproximate_payment_by_branded, currency)

            PwmWidgetStatus.CALCULATING -> {
                // hide the amount by card
                amountCardText.visibility = View.INVISIBLE

                // show a gif loading image
                loadingIndicator.visibility = View.VISIBLE

                // set text of the small status box
                currencyStatusText.text = context.getString(R.string.booking_calculating_miles_payment)

                // Call callback to start PwM payment calculation
                callback?.onMilesChanged(currentMiles)
            }
        }
    }

    fun showProgressOverlay() {
        binding.paywithmilesProgressOverlay.visibility = View.VISIBLE
    }

    fun hideCalculateWarning() {
        calculateWarningImage.visibility = View.GONE
    }

    fun showCalculateWarning() {
        calculateWarningImage.visibility = View.VISIBLE
    }

    fun setSliderRequestDelay(delay: Double) {
        // Converts seconds to milliseconds and truncates the fraction, e.g. 0.3 gives 300.
        sliderRequestDelay = (delay * 1000).toLong()
    }

    fun clearDisposables() {
        sliderDisposable?.dispose()
        disposables.clear()
    }

    enum class PwmWidgetStatus {
        CURRENCY,
        CURRENCY_APPROX,
        CALCULATING
    }
}
