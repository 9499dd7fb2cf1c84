/*
 * Inflates a layout with a from container, a to container and two city labels. Taps on the
 * containers go to an OnDestinationClickedCallback, and the caller sets the label texts directly.
 * The callback is lateinit, so setDestinationCallback must be called before either container can
 * be tapped.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.parallel.faredeals.databinding.WidgetBestFaresFilterDestinationBinding

class BestFaresFilterDestinationWidget : ConstraintLayout {

    private lateinit var binding: WidgetBestFaresFilterDestinationBinding
    /**
     * A tap before setDestinationCallback throws, because the listeners read this property without
     * a check.
     */
    private lateinit var destinationCallback: OnDestinationClickedCallback

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        val inflater = LayoutInflater.from(context)
        binding = WidgetBestFaresFilterDestinationBinding.inflate(inflater, this, true)

        // A tap on the from container calls onClickOrigin, and a tap on the to container calls
        // onClickDestination.
        binding.bestFaresFilterFromContainer.setOnClickListener {
            destinationCallback.onClickOrigin()
        }
        binding.bestFaresFilterToContainer.setOnClickListener {
            destinationCallback.onClickDestination()
        }
    }

    fun setCityArrival(cityNameArrival: String) {
        binding.bestFaresFilterCityTo.text = cityNameArrival
    }

    fun setCityOrigin(cityNameOrigin: String) {
        binding.bestFaresFilterCityFrom.text = cityNameOrigin
    }

    fun setDestinationCallback(callback: OnDestinationClickedCallback) {
        destinationCallback = callback
    }


    interface OnDestinationClickedCallback {

        fun onClickDestination()

        fun onClickOrigin()
    }
}
