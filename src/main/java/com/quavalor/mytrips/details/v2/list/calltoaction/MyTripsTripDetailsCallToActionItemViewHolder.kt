/*
 * Binds one call-to-action row of the trip-details list from a CallToActionViewModel. The
 * constructor stores five click callbacks and lets ButterKnife fill the views, so it must run
 * before bind. bind hides every action view, then shows at most one button by priority: KrisWorld
 * connect-to-seat, then check-in, then manage booking, then boarding pass. The message area shows
 * either the contextual widget or up to two HTML text lines. Click listeners pass the current view
 * model's booking fields to the stored callbacks.
 */
package com.quavalor.mytrips.details.v2.list.calltoaction

import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R2
import com.quavalor.mytrips.details.widget.TripDetailsContextualMessagesWidget

class MyTripsTripDetailsCallToActionItemViewHolder : RecyclerView.ViewHolder
{

	// Supplied by the owner through the constructor and kept for the holder's lifetime. The
	// listeners set in bind call them.
	private val manageBookingCallback: ManageBookingClickedCallback
	private val boardingPassCallback: BoardingPassClickedCallback
	private val krisWorldCallback: KrisWorldClickedCallback
	private val checkInCallback: CheckInClickedCallback
	private val routeToDepartureCallback: RouteToDepartureClickedCallback

	@BindView(R2.id.contextual_messages_widget)
	lateinit var contextualMessagesWidget: TripDetailsContextualMessagesWidget

	@BindView(R2.id.call_to_action_message_container)
	lateinit var callToActionMessageContainer: LinearLayout

	@BindView(R2.id.call_to_action_message1)
	lateinit var callToActionMessage1: AppCompatTextView

	@BindView(R2.id.call_to_action_message2)
	lateinit var callToActionMessage2: AppCompatTextView

	@BindView(R2.id.kris_world_connect_to_seat_button)
	lateinit var krisWorldConnectToSeatButton: AppCompatButton

	@BindView(R2.id.check_in_button)
	lateinit var checkInButton: AppCompatButton

	@BindView(R2.id.manage_booking_button)
	lateinit var manageBookingButton: AppCompatButton

	@BindView(R2.id.boarding_pass_button)
	lateinit var boardingPassButton: AppCompatButton

	@BindView(R2.id.route_to_departure_container)
	lateinit var routeToDepartureContainer: ConstraintLayout

	constructor(itemView: View,
				onManageBookingCTAClickedCallback: ManageBookingClickedCallback,
				onViewBoardingPassClickedCallback: BoardingPassClickedCallback,
				onKrisWorldClickedCallback: KrisWorldClickedCallback,
				onCheckInClickedCallback: CheckInClickedCallback,
				onRouteToDepartureClickedCallback: RouteToDepartureClickedCallback) : super(itemView)
	{
		manageBookingCallback = onManageBookingCTAClickedCallback
		boardingPassCallback = onViewBoardingPassClickedCallback
		krisWorldCallback = onKrisWorldClickedCallback
		checkInCallback = onCheckInClickedCallback
		routeToDepartureCallback = onRouteToDepartureClickedCallback
		// Fills the lateinit views and wires the @OnClick handler. Before this runs, reading any
		// bound view throws.
		ButterKnife.bind(this, itemView)
	}

	fun bind(viewModel: CallToActionViewModel)
	{
		// Holders are reused, so every view is reset first. Otherwise a button shown for an
		// earlier row would stay visible next to this row's button.
		checkInButton.visibility = View.GONE
		manageBookingButton.visibility = View.GONE
		boardingPassButton.visibility = View.GONE
		krisWorldConnectToSeatButton.visibility = View.GONE
		routeToDepartureContainer.visibility = View.GONE

		// At most one primary action button is shown, in this order of priority.
		if (isKrisWorldConnectToSeatAvailable(viewModel))
		{
			krisWorldConnectToSeatButton.visibility = View.VISIBLE
		}
		else if (isCheckInAvailable(viewModel))
		{
			checkInButton.visibility = View.VISIBLE
		}
		else if (isManageBookingAvailable(viewModel))
		{
			manageBookingButton.visibility = View.VISIBLE
		}
		else if (isBoardingPassAvailable(viewModel))
		{
			boardingPassButton.visibility = View.VISIBLE
		}

		bindCallToActionMessages(viewModel)

		// Chosen apart from the button priority. With enableAirportMap true and isTransit true,
		// the container appears next to whichever button was picked.
		if (viewModel.enableAirportMap && viewModel.isTransit)
		{
			routeToDepartureContainer.visibility = View.VISIBLE
		}

		// Listeners are replaced on each bind so that clicks use this row's view model rather than
		// a recycled one. They are set even on buttons left hidden.
		manageBookingButton.setOnClickListener(object : View.OnClickListener
		{
			override fun onClick(v: View)
			{
				manageBookingCallback.onManageBookingClicked(viewModel.bookingReference, viewModel.manageBookingHostUrl, viewModel.manageBookingParams, viewModel.cookieType)
			}
		})
		boardingPassButton.setOnClickListener(object : View.OnClickListener
		{
			override fun onClick(v: View)
			{
				// True only when operatingAirlineType equals "OAL" exactly. Any other value,
				// including a different case, gives false.
				boardingPassCallback.onBoardingPassClicked("OAL" == viewModel.operatingAirlineType, viewModel.bookingReference)
			}
		})
		checkInButton.setOnClickListener(object : View.OnClickListener
		{
			override fun onClick(v: View)
			{
				checkInCallback.onCheckInClicked(viewModel.bookingReference, viewModel.lastName)
			}
		})
		routeToDepartureContainer.setOnClickListener(object : View.OnClickListener
		{
			override fun onClick(v: View)
			{
				routeToDepartureCallback.onRouteToDepartureClicked(viewModel.bookingReference, viewModel.segmentIndex)
			}
		})
	}

	private fun bindCallToActionMessages(viewModel: CallToActionViewModel)
	{
		// When this holds, the widget replaces the whole message container and the two text lines
		// are not touched.
		if (shouldShowContextualMessages(viewModel))
		{
			contextualMessagesWidget.visibility = View.VISIBLE
			callToActionMessageContainer.visibility = View.GONE
			// The non-null assertion rests on shouldShowContextualMessages having just required
			// contextualMessages to be non-null.
			contextualMessagesWidget.setMessages(viewModel.enableContextualKrisWorld, viewModel.checkInStatus, viewModel.contextualMessages!!)
		}
		else
		{
			contextualMessagesWidget.visibility = View.GONE
			callToActionMessageContainer.visibility = View.VISIBLE

			// Uses the same test as the button priority. When the KrisWorld button shows, its
			// local message replaces both server messages.
			if (isKrisWorldConnectToSeatAvailable(viewModel))
			{
				callToActionMessage1.visibility = View.VISIBLE
				callToActionMessage1.text = itemView.context.getString(MyTripsResources.Strings2.my_trips_contextual_journey_krisworld_message)
				callToActionMessage2.visibility = View.GONE
			}
			else if (viewModel.callToActionMessage1 == null && viewModel.callToActionMessage2 == null)
			{
				// With no messages to show, the empty container is hidden so it takes no space.
				callToActionMessageContainer.visibility = View.GONE
			}
			else
			{
				// At least one message is non-null here. Each helper hides its own line when its
				// message is null.
				bindCallToActionMessage1(viewModel)
				bindCallToActionMessage2(viewModel)
			}
		}
	}

	// Wired once by ButterKnife in the constructor rather than in bind, because the callback needs
	// no row data.
	@OnClick(R2.id.kris_world_connect_to_seat_button)
	fun onKrisWorldConnectToSeatClicked()
	{
		krisWorldCallback.onKrisWorldClicked()
	}

	private fun bindCallToActionMessage1(viewModel: CallToActionViewModel)
	{
		if (viewModel.callToActionMessage1 != null)
		{
			callToActionMessage1.visibility = View.VISIBLE
			// When contextual KrisWorld is off and checkInStatus is "CONNECT_TO_SEAT", a local
			// string replaces the server text. For example, flag false, status "CONNECT_TO_SEAT"
			// and message "x" shows the flown text. With the flag on, that status never reaches
			// here, because the KrisWorld branch has already taken it.
			if (!viewModel.enableContextualKrisWorld && "CONNECT_TO_SEAT" == viewModel.checkInStatus)
			{
				callToActionMessage1.text = itemView.context.getString(MyTripsResources.Strings2.trip_details_flight_flown)
			}
			else
			{
				// The message is parsed as HTML, so tags in it become styled text rather than
				// literal characters.
				callToActionMessage1.text = fromHtml(viewModel.callToActionMessage1!!)
			}
		}
		else
		{
			callToActionMessage1.visibility = View.GONE
		}
	}

	private fun bindCallToActionMessage2(viewModel: CallToActionViewModel)
	{
		if (viewModel.callToActionMessage2 != null)
		{
			callToActionMessage2.visibility = View.VISIBLE
			callToActionMessage2.text = fromHtml(viewModel.callToActionMessage2!!)
		}
		else
		{
			callToActionMessage2.visibility = View.GONE
		}
	}

	private fun fromHtml(message: String): Spanned
	{
		return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
	}

	private fun shouldShowContextualMessages(viewModel: CallToActionViewModel): Boolean
	{
		// Both conditions are needed. With the flag off, contextualMessages is ignored even when
		// present.
		return viewModel.isMyTripUiImprovementEnabled && viewModel.contextualMessages != null
	}

	private fun isKrisWorldConnectToSeatAvailable(viewModel: CallToActionViewModel): Boolean
	{
		return viewModel.enableContextualKrisWorld && "CONNECT_TO_SEAT" == viewModel.checkInStatus
	}

	private fun isBoardingPassAvailable(viewModel: CallToActionViewModel): Boolean
	{
		// Requires "CKINBP" with an "OPEN" or "CLOSE" window. "CKINBP" with "NOTOPEN" never shows
		// this button, because manage booking is checked first and already matches.
		return ("OPEN" == viewModel.checkInWindowStatus && "CKINBP" == viewModel.checkInStatus
				|| "CLOSE" == viewModel.checkInWindowStatus && "CKINBP" == viewModel.checkInStatus)
	}

	private fun isManageBookingAvailable(viewModel: CallToActionViewModel): Boolean
	{
		// Depends only on the window status. So every "NOTOPEN" row shows manage booking unless
		// the KrisWorld button wins; check-in cannot win because it needs "OPEN".
		return "NOTOPEN" == viewModel.checkInWindowStatus
	}

	private fun isCheckInAvailable(viewModel: CallToActionViewModel): Boolean
	{
		// Both parts must match. For example, "OPEN" with "CKINBP" fails here and falls through to
		// the boarding pass test.
		return "OPEN" == viewModel.checkInWindowStatus && "CKIN" == viewModel.checkInStatus
	}

	// Implemented by the holder's owner. Every argument comes straight from the bound view model.
	interface ManageBookingClickedCallback
	{
		fun onManageBookingClicked(bookingReference: String, manageBookingHostUrl: String, manageBookingParams: String, cookieType: String)
	}

	interface BoardingPassClickedCallback
	{
		fun onBoardingPassClicked(oal: Boolean, bookingReference: String)
	}

	interface KrisWorldClickedCallback
	{
		fun onKrisWorldClicked()
	}

	interface CheckInClickedCallback
	{
		fun onCheckInClicked(bookingReference: String, lastName: String)
	}

	interface RouteToDepartureClickedCallback
	{
		// segmentIndex is passed through unchanged from the view model.
		fun onRouteToDepartureClicked(bookingReference: String, segmentIndex: Int)
	}

}
