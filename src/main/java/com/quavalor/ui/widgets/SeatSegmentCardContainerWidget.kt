/*
 * Builds a vertical stack of seat-segment cards from a container view model and rebuilds all its
 * children on each call. Each segment gets a grey divider, whose height comes from the margin_1dp
 * dimension, followed by a SeatSegmentCardWidget. When the selection is removable, another divider
 * and a SeatSegmentRemoveCardWidget follow the last card, and the optional listener is passed to
 * that section. The last card is flagged for rounded bottom corners only when no remove section
 * follows it.
 */
package com.quavalor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavalor.R
import com.quavalor.booking.review.legcard.SeatSegmentContainerViewModel
import com.quavalor.booking.review.legcard.SeatSegmentViewModel

class SeatSegmentCardContainerWidget : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    fun setLegCardViewModels(
        seatSegmentContainerVM: SeatSegmentContainerViewModel,
        listener: SeatSegmentRemoveCardWidget.ShowWarningDialogListener? = null
    ) {
        val list = seatSegmentContainerVM.seatSegmentViewModels
        // Clearing first makes a repeated call replace the cards instead of appending to them.
        // With an empty list the container ends up empty, with no remove section either.
        removeAllViews()

        val isRemovableSeatSelection = seatSegmentContainerVM.isRemovableSeatSelection

        list.forEachIndexed { index, seatSegmentViewModel ->
            val isLastLegCard = index == list.size - 1
            // Example: with three segments and a non-removable selection, only index 2 gets true.
            // With a removable selection every card gets false, because the remove section sits
            // below the last card.
            val isLastLegCardNonEditableSeatSelection : Boolean = !isRemovableSeatSelection && isLastLegCard
            val widget = createLegCardWidget(seatSegmentViewModel,isLastLegCardNonEditableSeatSelection)
            addView(createGreyLine())
            addView(widget)
            if (isRemovableSeatSelection) {
                if (isLastLegCard) {
                    val removeSection = SeatSegmentRemoveCardWidget(context,listener)
                    addView(createGreyLine())
                    addView(removeSection)
                }
            }
        }
    }

    fun removeAll(){
        removeAllViews()
    }

    private fun createGreyLine(): View {
        return View(context).apply {
            // getDimension returns a float in pixels and toInt truncates it, so 1.5px becomes a
            // 1px line.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.margin_1dp).toInt()
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.pale_grey))
        }
    }

    private fun createLegCardWidget(seatSegmentViewModel: SeatSegmentViewModel,isLastLegCard: Boolean): SeatSegmentCardWidget {
        val widget = SeatSegmentCardWidget(context)
        widget.setLegCardViewModel(seatSegmentViewModel)
        widget.setLastSeatSegment(isLastLegCard)
        return widget
    }
}
