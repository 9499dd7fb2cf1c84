/*
 * Renders a flight's in-flight meal information as either a single HTML notice or a block per
 * passenger. Each passenger block lists meals by segment, and a browse or pre-select action row
 * follows the blocks. setInFlightMeal clears and rebuilds the content each time.
 * setPassengerDetailsListener stores the callback that link and action clicks look up when they
 * fire. Views get string tags built from passenger, segment and meal indexes.
 */
package com.quavalor.mytrips.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavalor.baseui.helper.TextViewHtmlHelper
import com.quavalor.baseui.helper.TextViewHtmlOnClickListener
import com.quavalor.mytrips.details.ACTION
import com.quavalor.mytrips.details.InFlightMeal
import com.quavalor.mytrips.details.MealDetail
import com.quavalor.mytrips.details.PassengerMeal
import passengerdetails.PassengerDetailsCallbacks
import bindings.InFlightMealBinding
import bindings.InFlightMealNoteBinding
import bindings.LayoverBinding
import bindings.MealDetailBinding
import bindings.PassengerMealBinding
import bindings.PassengerNameBinding
import com.quavalor.mytrips.ColorResources
import com.quavalor.mytrips.StringResources
class InFlightMealWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: PassengerDetailsCallbacks.Listener? = null

    constructor(context: Context) : this(context, null)

    init {
        orientation = VERTICAL
        removeAllViews()
    }

    fun setInFlightMeal(inFlightMeal: InFlightMeal?) {
        removeAllViews()
        inFlightMeal?.run {
            // The note-only branch needs a non-empty note, no passenger meals and no action, so
            // the note!! below cannot be null; a null argument leaves the widget empty.
            if (isNoteOnly(this)) {
                addMealNotice(note!!)
            } else {
                passengerMeals?.forEachIndexed { passengerIndex, passengerMeal ->
                    addPassengerMeals(passengerIndex, passengerMeal)
                }
                // The action row is added after the passenger blocks even when action is null or
                // another value; in that case its text is left as inflated and clicks do nothing.
                addInFlightMealView(this)
            }
        }
    }

    fun setPassengerDetailsListener(passengerDetailsListener: PassengerDetailsCallbacks.Listener) {
        listener = passengerDetailsListener
    }

    private fun addInFlightMealView(inFlightMeal: InFlightMeal) {
        InFlightMealBinding.inflate(LayoutInflater.from(context), this, false).let {
            when (inFlightMeal.action) {
                ACTION.BROWSE -> it.action.text = resources.getString(StringResources.browseMeals)
                ACTION.PRE_SELECT -> it.action.text = resources.getString(StringResources.preSelectMeals)
                else -> Unit
            }

            // The action is read again at click time, and the listener field is looked up then
            // too, so a listener set after binding still applies.
            it.action.setOnClickListener {
                when (inFlightMeal.action) {
                    ACTION.BROWSE -> listener?.run {
                        onBrowseMealClicked(
                            inFlightMeal.flightNumber, inFlightMeal.origin, inFlightMeal.departureDate)
                    }
                    ACTION.PRE_SELECT -> listener?.run {
                        onPreSelectMealClicked(
                            inFlightMeal.flightNumber, inFlightMeal.origin, inFlightMeal.departureDate)
                    }
                    else -> Unit
                }
            }
            addView(it.root)
        }
    }

    private fun addPassengerMeals(passengerIndex: Int, passengerMeal: PassengerMeal) {
        PassengerMealBinding.inflate(LayoutInflater.from(context), this, false).let {
            it.root.addView(createPassengerNameView(passengerMeal.name))
            // Layover rows appear only for two or more segments, and then before every segment
            // including the first: with two segments the order is layover, meals, layover, meals.
            val showLayover: Boolean = passengerMeal.segments.size > 1
            passengerMeal.segments.forEachIndexed { segmentIndex, segment ->
                if (showLayover) {
                    it.root.addView(
                        createLayoverView("${segment.airport} - ${segment.duration}").apply {
                            tag = "ViewMyTripsTripDetailSegmentItemInflightMealComLayover_segment_$segmentIndex"
                        })
                }
                // Meal indexes restart at zero in each segment, so with two segments of two meals
                // each, the tags meal_0 and meal_1 each occur twice within a passenger.
                segment.meals.forEachIndexed { mealIndex, meal ->
                    it.root.addView(
                        createMealView(meal).apply {
                            tag = "ViewMyTripsTripDetailSegmentItemInflightMealWrapper_meal_$mealIndex"
                        })
                }
            }
            // The tag is set on the container after its rows are added and is keyed by the
            // passenger's position in the list.
            it.root.tag = "ViewMyTripsTripDetailSegmentItemInflightMealWrapper_passenger_$passengerIndex"
            addView(it.root)
        }
    }

    private fun addMealNotice(message: String) {
        InFlightMealNoteBinding.inflate(LayoutInflater.from(context), this, false).let {
            addView(it.root)
            it.noteText.setLinkTextColor(ContextCompat.getColor(context, ColorResources.linkText))
            // Each newline in the message is replaced with a <br /> tag before the text is passed
            // to the HTML link helper.
            val processedMsg = message.replace(Regex("\\n"), "<br />")
            TextViewHtmlHelper.setTextViewWithHtmlLinks(
                it.noteText, processedMsg,
                object : TextViewHtmlOnClickListener {
                    override fun textViewOnClicked(url: String) {
                        // Link clicks inside the note hand the link target to the listener, if one
                        // is set at that moment.
                        listener?.onMealUrlClicked(url)
                    }
                })
        }
    }

    /**
     * Inflated with no parent, so the root's layout params from the XML are not applied; the root
     * itself is the text view that shows the airport and duration.
     */
    private fun createLayoverView(layover: String) =
        LayoverBinding.inflate(LayoutInflater.from(context), null, false)
            .also {
                it.root.text = layover
            }.root

    private fun createMealView(mealDetail: MealDetail) =
        MealDetailBinding.inflate(LayoutInflater.from(context), null, false)
            .also {
                it.name.text = mealDetail.name
                // An empty note hides the note view entirely rather than showing a blank line.
                if (mealDetail.note.isNotEmpty()) {
                    with(it) {
                        note.visibility = View.VISIBLE
                        note.text = mealDetail.note
                    }
                } else {
                    it.note.visibility = View.GONE
                }
                it.detail.text = mealDetail.detail
            }.root

    private fun createPassengerNameView(paxName: String) =
        PassengerNameBinding.inflate(LayoutInflater.from(context), null, false)
            .also {
                it.name.text = paxName
            }.root

    private fun isNoteOnly(inFlightMeal: InFlightMeal): Boolean {
        return !inFlightMeal.note.isNullOrEmpty() &&
            inFlightMeal.passengerMeals.isNullOrEmpty() &&
            inFlightMeal.action == null
    }
}
