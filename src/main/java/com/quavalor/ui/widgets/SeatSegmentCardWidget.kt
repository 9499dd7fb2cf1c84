/*
 * Shows one flight segment as a collapsible card, with a title naming the origin and destination
 * cities and a list of passenger rows beneath it. Every constructor inflates the layout, and the
 * child views are looked up by id on each access rather than cached. setLegCardViewModel fills the
 * card and leaves the list expanded, and tapping the detail container toggles it between expanded
 * and collapsed. setLastSeatSegment applies the rounded bottom background only if the card is
 * expanded at that moment, which is why the container calls it after setLegCardViewModel.
 */
package com.quavalor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavalor.R
import com.quavalor.booking.review.legcard.SeatSegmentCardPassengerViewModel
import com.quavalor.booking.review.legcard.SeatSegmentViewModel
import android.widget.ImageView
import android.widget.TextView

class SeatSegmentCardWidget : LinearLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setup()
    }

    private val leg_cards_list get() = findViewById<LinearLayout>(R.id.leg_cards_list)
    private val leg_card_title get() = findViewById<TextView>(R.id.leg_card_title)
    private val leg_card_detail_container get() = findViewById<LinearLayout>(R.id.leg_card_detail_container)
    private val leg_card_arrow get() = findViewById<ImageView>(R.id.leg_card_arrow)

    /**
     * Only initLegCardView reads this, and that runs only from setLegCardViewModel right after
     * assignment, so it is always set before use.
     */
    private lateinit var seatSegmentViewModel: SeatSegmentViewModel
    private var isExpand: Boolean = false
    private var isLastSeatSegment: Boolean = false

    fun setLegCardViewModel(viewModel: SeatSegmentViewModel) {
        seatSegmentViewModel = viewModel
        initLegCardView()
    }

    fun setLastSeatSegment(isLastSeatSegment: Boolean) {
        this.isLastSeatSegment = isLastSeatSegment
        setBottomCorner()
    }

    private fun initLegCardView() {
        // Clearing makes a repeated call replace the passenger rows instead of adding a second
        // set.
        leg_cards_list.removeAllViews()

        leg_card_title.text = "${seatSegmentViewModel.originCityName} ${context.getString(
            R.string.review_booking_od_info_to
        )} ${seatSegmentViewModel.destinationCityName}"

        // Each row is preceded by a divider, so the first row is also separated from the header.
        seatSegmentViewModel.passengers.forEach { passenger ->
            val widget =
                createLegCardWidget(passenger)
            leg_cards_list.addView(createGreyLine())
            leg_cards_list.addView(widget)
        }

        // Every refill forces the expanded state, whatever the user chose before.
        expandLegCardDetail()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.widget_seat_segment, this@SeatSegmentCardWidget)
        // The toggle relies on isExpand matching what is shown. Both expand and collapse update
        // the flag together with the arrow icon and the list visibility.
        leg_card_detail_container.setOnClickListener {
            if (isExpand) {
                collapseLegCardDetail()
            } else {
                expandLegCardDetail()
            }
        }

    }

    private fun expandLegCardDetail() {
        isExpand = true
        leg_card_arrow.setImageResource(R.drawable.ic_arrow_up_grey)
        leg_cards_list.visibility = View.VISIBLE
    }

    private fun collapseLegCardDetail() {
        isExpand = false
        leg_card_arrow.setImageResource(R.drawable.ic_arrow_down_grey)
        leg_cards_list.visibility = View.GONE
    }

    private fun setBottomCorner() {
        // The background is only ever set, never removed, so a later call with false, or a
        // collapse, leaves the rounded corners in place.
        if (isLastSeatSegment && isExpand) {
            leg_cards_list.background =
                ContextCompat.getDrawable(context, R.drawable.card_bottom_rounded_corner_grey)
        }
    }

    private fun createLegCardWidget(viewModel: SeatSegmentCardPassengerViewModel): SeatSegmentPassengerCardWidget {
        return SeatSegmentPassengerCardWidget(context).also {
            it.showPassengerDetail(viewModel)
        }
    }

    private fun createGreyLine(): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.margin_1dp).toInt()
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.pale_grey))
        }
    }

}
