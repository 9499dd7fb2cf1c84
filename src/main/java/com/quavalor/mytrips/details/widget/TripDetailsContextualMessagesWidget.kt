/*
 * Fills a trip-details card from a ContextualMessages object, an eligibility flag and a status
 * string by setting text and visibility on views it inflates into itself. setMessages is the only
 * entry point. It runs the updates in a fixed order, because the divider decision reads the
 * visibility that the two call-to-action updates have just set. Both call-to-action messages are
 * HTML: their bold runs are recoloured and then parsed into styled text. Missing or blank values
 * either show "-" or hide their container.
 */
package com.quavalor.mytrips.details.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.msl.mytrips.details.ContextualMessages
import com.quavalor.msl.mytrips.details.RowInfo
import com.quavalor.mytrips.MyTripsResources

class TripDetailsContextualMessagesWidget : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater
                .from(getContext())
                .inflate(MyTripsResources.layout.widget_contextual_messages, this)
        // Binding has to come after the inflate, because the @BindView targets exist only once the
        // layout has been inflated into this view. Every constructor repeats the same three steps.
        ButterKnife.bind(this)
        // A weight of 1.0 with MATCH_PARENT width and WRAP_CONTENT height takes effect when the
        // parent is a LinearLayout.
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.0F)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater
                .from(getContext())
                .inflate(MyTripsResources.layout.widget_contextual_messages, this)
        ButterKnife.bind(this)
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.0F)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater
                .from(getContext())
                .inflate(MyTripsResources.layout.widget_contextual_messages, this)
        ButterKnife.bind(this)
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1.0F)
    }


    /**
     * These lateinit fields are set by ButterKnife.bind. Reading one before the constructor has
     * finished throws UninitializedPropertyAccessException.
     */
    @BindView(MyTripsResources.id.callToActionMessage1)
    lateinit var callToActionMessage1: AppCompatTextView

    @BindView(MyTripsResources.id.callToActionMessage2)
    lateinit var callToActionMessage2: AppCompatTextView

    @BindView(MyTripsResources.id.messageDivider)
    lateinit var messageDivider: View

    @BindView(MyTripsResources.id.terminalRowInfoDoorContainer)
    lateinit var terminalRowInfoDoorContainer: LinearLayout

    @BindView(MyTripsResources.id.terminalValue)
    lateinit var terminalValue: AppCompatTextView

    @BindView(MyTripsResources.id.dropOffContainer1)
    lateinit var dropOffContainer1: LinearLayout

    @BindView(MyTripsResources.id.dropOffContainer2)
    lateinit var dropOffContainer2: LinearLayout

    @BindView(MyTripsResources.id.dropOff)
    lateinit var dropOff: AppCompatTextView

    @BindView(MyTripsResources.id.flightGateContainer)
    lateinit var flightGateContainer: LinearLayout

    @BindView(MyTripsResources.id.flight)
    lateinit var flight: AppCompatTextView

    @BindView(MyTripsResources.id.gate)
    lateinit var gate: AppCompatTextView

    @BindView(MyTripsResources.id.rowInfoTitle)
    lateinit var rowInfoTitle: AppCompatTextView

    @BindView(MyTripsResources.id.rowInfoValue)
    lateinit var rowInfoValue: AppCompatTextView

    /**
     * checkInStatus is passed to both message updates as their flightStatus argument.
     */
    fun setMessages(isEligibleForKrisWorld: Boolean, checkInStatus: String, contextualMessages: ContextualMessages) {

        updateCallToActionMessage1(isEligibleForKrisWorld, checkInStatus, contextualMessages)
        updateCallToActionMessage2(isEligibleForKrisWorld, checkInStatus, contextualMessages)
        // This must run after both message updates, since it checks the visibility they leave
        // behind.
        updateMessageDivider()
        updateTerminalRowInfo(contextualMessages)
        updateFlightInfo(contextualMessages)
    }

    private fun updateFlightInfo(contextualMessages: ContextualMessages) {

        // The block's value is Unit, never null, so the GONE branch runs only when flightNumber
        // itself is null. A blank flight number still shows the container.
        contextualMessages.flightNumber?.let {
            flightGateContainer.visibility = View.VISIBLE
            flight.text = contextualMessages.flightNumber
            gate.text = if (contextualMessages.gate.isNullOrBlank()) "-" else contextualMessages.gate
        } ?: run { flightGateContainer.visibility = View.GONE }
    }

    private fun updateCallToActionMessage1(isEligibleForKrisWorld: Boolean, flightStatus: String, contextualMessages: ContextualMessages) {
        // The first matching branch wins. For example, eligible=false with status
        // "CONNECT_TO_SEAT" shows the flown string and ignores callToActionMsg1. Eligible=true
        // with the same status shows the KrisWorld string instead.
        when {
            isConnectToSeat(isEligibleForKrisWorld, flightStatus) -> {
                callToActionMessage1.visibility = View.VISIBLE
                callToActionMessage1.text = context.getString(MyTripsResources.string.my_trips_contextual_journey_krisworld_message)
            }
            isFlightFlown(isEligibleForKrisWorld, flightStatus) -> {
                callToActionMessage1.visibility = View.VISIBLE
                callToActionMessage1.text = context.getString(MyTripsResources.string.trip_details_flight_flown)
            }
            contextualMessages.callToActionMsg1 != null -> {
                callToActionMessage1.visibility = View.VISIBLE
                callToActionMessage1.text = highlightBoldText(contextualMessages.callToActionMsg1!!)
            }
            else -> {
                callToActionMessage1.visibility = View.GONE
            }
        }
    }

    private fun updateCallToActionMessage2(isEligibleForKrisWorld: Boolean, flightStatus: String, contextualMessages: ContextualMessages) {

        // In the connect-to-seat case message 2 is always hidden, so the KrisWorld message appears
        // on its own. The flown case still shows callToActionMsg2 when it is present.
        if (isConnectToSeat(isEligibleForKrisWorld, flightStatus)) {
            callToActionMessage2.visibility = View.GONE
        } else {
            if (contextualMessages.callToActionMsg2 != null) {
                callToActionMessage2.visibility = View.VISIBLE
                callToActionMessage2.text = highlightBoldText(contextualMessages.callToActionMsg2!!)
            } else {
                callToActionMessage2.visibility = View.GONE
            }
        }
    }

    private fun updateMessageDivider() {
        // The divider is shown only between two visible messages. One message or none hides it.
        if (callToActionMessage1.visibility == View.VISIBLE && callToActionMessage2.visibility == View.VISIBLE) {
            messageDivider.visibility = View.VISIBLE
        } else {
            messageDivider.visibility = View.GONE
        }
    }

    private fun updateTerminalRowInfo(contextualMessages: ContextualMessages) {
        // Once the container is visible, its terminal, row and door parts are filled
        // independently.
        if (shouldShowTerminalRowInfo(contextualMessages)) {
            terminalRowInfoDoorContainer.visibility = View.VISIBLE
            setTerminal(contextualMessages.terminal)
            setRowInfo(contextualMessages.rowInfo)
            setDropOff2(contextualMessages.door)
        } else {
            terminalRowInfoDoorContainer.visibility = View.GONE
        }
    }

    /**
     * One value is enough. For example, a null terminal with a non-null rowInfo shows the block,
     * and setTerminal writes "-".
     */
    private fun shouldShowTerminalRowInfo(contextualMessages: ContextualMessages) =
            !contextualMessages.terminal.isNullOrBlank() || contextualMessages.rowInfo != null

    private fun setTerminal(terminal: String?) {
        terminalValue.text = if (terminal.isNullOrBlank()) "-" else terminal
    }

    private fun setRowInfo(rowInfo: RowInfo?) {
        // When rowInfo is null, the title and value views keep whatever text they already had.
        // This branch is reached only because the terminal is non-blank.
        rowInfo?.let {
            rowInfoTitle.text = it.key
            rowInfoValue.text = if (it.value.isNullOrBlank()) "-" else it.value
        }
    }

    /**
     * Both drop-off containers are shown or hidden together, while the door text goes into the
     * single dropOff view.
     */
    private fun setDropOff2(door: String?) {
        if (door.isNullOrBlank()) {
            dropOffContainer1.visibility = View.GONE
            dropOffContainer2.visibility = View.GONE
        } else {
            dropOffContainer1.visibility = View.VISIBLE
            dropOffContainer2.visibility = View.VISIBLE
            dropOff.text = door
        }
    }

    private fun isFlightFlown(isEligibleForKrisWorld: Boolean, flightStatus: String) =
            !isEligibleForKrisWorld && "CONNECT_TO_SEAT" == flightStatus

    private fun isConnectToSeat(isEligibleForKrisWorld: Boolean, flightStatus: String) =
            isEligibleForKrisWorld && "CONNECT_TO_SEAT" == flightStatus

    /**
     * getColor returns an ARGB int. For an opaque colour such as 0xFF112233, toHexString gives
     * "ff112233", and substring(2) removes the alpha pair to leave the RRGGBB form "112233" that
     * the font tag expects.
     */
    @SuppressLint("ResourceType")
    private fun highlightBoldText(text: String): Spanned {
        // bold tags are highlighted
        val goldColorString = Integer.toHexString(
                ResourcesCompat.getColor(resources, MyTripsResources.color.sia_gold, null))
                .substring(2)
        // Each <b> opens both bold and a font tag, and each </b> closes them in reverse order.
        // This keeps the tags properly nested, so every bold run is drawn bold in the gold colour.
        val boldReplacement = "<b><font color=#$goldColorString>"
        val fontReplacement = "</font></b>"

        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. Tags that were not bold pass through
        // unchanged to the parser.
        return HtmlCompat
                .fromHtml(text.replace("<b>", boldReplacement)
                        .replace("</b>", fontReplacement),
                        0)
    }
}
