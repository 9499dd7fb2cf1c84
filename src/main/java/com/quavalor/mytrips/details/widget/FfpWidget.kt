/*
 * Shows a passenger's frequent flyer entries as a vertical list, followed by a header row whose
 * link asks the stored listener for fuller details using the booking reference and last name.
 * setFrequentFlyerDetails rebuilds the content, and setPassengerDetailsListener stores the
 * callback. Clicks read that callback only when they happen, so the two calls can come in either
 * order. Each entry shows its label and value when complete, or a fallback view otherwise.
 */
package com.quavalor.mytrips.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quavalor.mytrips.details.FfpDetail
import com.quavalor.mytrips.details.FrequentFlyerDetails
import passengerdetails.PassengerDetailsCallbacks
import bindings.FfpDetailBinding
import bindings.FfpHeaderBinding

class FfpWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: PassengerDetailsCallbacks.Listener? = null

    constructor(context: Context) : this(context, null)

    init {
        orientation = VERTICAL
        removeAllViews()
    }

    private fun addFfpLinkView(bookingRef: String, lastName: String) {
        inflateFfpHeader().let {
            // The lambda reads the listener field at click time, so a listener set after binding
            // still receives the click; with none set, the click is ignored.
            it.link.setOnClickListener {
                listener?.onFfpDetailsRequested(bookingRef, lastName)
            }
            addView(it.root)
        }
    }

    private fun addFfpDetails(
        ffpDetails: List<FfpDetail>
    ) {
        ffpDetails.forEach {
            inflateFfpDetail().let { ffpDetailBinding ->
                bindFfpDetail(ffpDetailBinding, it)
                addView(ffpDetailBinding.root)
            }
        }
    }

    private fun bindFfpDetail(ffpDetailBinding: FfpDetailBinding, ffpDetail: FfpDetail) {
        with(ffpDetailBinding) {
            title.text = ffpDetail.title
            // Completeness is judged on key and value only; the label shown comes from a field
            // that is not checked.
            if (isDetailComplete(ffpDetail)) {
                with(ffpDetailBinding) {
                    fallback.visibility = View.GONE
                    label.visibility = View.VISIBLE
                    label.text = ffpDetail.label
                    value.visibility = View.VISIBLE
                    value.text = ffpDetail.value
                }
            } else {
                with(ffpDetailBinding) {
                    label.visibility = View.GONE
                    value.visibility = View.GONE
                    fallback.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Inflating with this as parent but not attached gives the root this layout's params; addView
     * attaches it afterwards.
     */
    private fun inflateFfpHeader(): FfpHeaderBinding = FfpHeaderBinding.inflate(LayoutInflater.from(context), this, false)

    private fun inflateFfpDetail() = FfpDetailBinding.inflate(LayoutInflater.from(context), this, false)

    private fun isDetailComplete(ffpDetail: FfpDetail): Boolean {
        return !ffpDetail.key.isNullOrEmpty() && !ffpDetail.value.isNullOrEmpty()
    }

    fun setFrequentFlyerDetails(frequentFlyerDetails: FrequentFlyerDetails?) {
        // A null argument skips even the clearing, so previously shown entries stay; details are
        // added before the link header, which places the header last.
        frequentFlyerDetails?.run {
            removeAllViews()
            addFfpDetails(details)
            addFfpLinkView(bookingRef, lastName)
        }
    }

    fun setPassengerDetailsListener(passengerDetailsListener: PassengerDetailsCallbacks.Listener) {
        listener = passengerDetailsListener
    }
}
