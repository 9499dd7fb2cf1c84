/*
 * Displays the flight info row: airline name, formatted flight number, optional aircraft name, a
 * carrier logo and a pair of follow buttons. The constructor binds the annotated view fields, and
 * bind then fills them from a FlightStatusFlightDetailsFlightInfoViewModel. Button clicks are only
 * reported to a FollowListener. The holder never flips the buttons itself, so the shown follow
 * state changes only when bind runs again with an updated model.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusFlightDetailsFlightInfoViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131427503)
    TextView airlineName;
    @BindView(2131427512)
    TextView flightNumber;
    @BindView(2131427504)
    ImageView carrierIcon;
    @BindView(2131427502)
    TextView aircraftName;
    @BindView(2131427544)
    AppCompatButton followTheFlight;
    @BindView(2131427546)
    AppCompatButton followingTheFlight;


    public FlightStatusFlightDetailsFlightInfoViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView. bind must not run before this, because every
        // field it touches would still be null.
        ButterKnife.bind(this, itemView);
    }

    public void bind(FlightStatusFlightDetailsFlightInfoViewModel viewModel, FlightNumberFormatter flightNumberFormatter,
                     FollowListener followListener) {
        airlineName.setText(viewModel.getAirlineName());
        flightNumber.setText(flightNumberFormatter.formatFlightNumber(viewModel.getAirlineCode(), viewModel.getFlightNumber()));
        setAircraftName(viewModel.getAircraftName());
        setCarrierIcon(viewModel.getAirlineCode());
        // Listeners are replaced on every bind, so a recycled holder reports to the listener
        // passed most recently, not to an earlier one.
        followTheFlight.setOnClickListener(v -> onFollowClicked(followListener, v));
        followingTheFlight.setOnClickListener(v -> onUnfollowClicked(followListener, v));
        // With the feature flag on, exactly one of the two buttons is visible, chosen by
        // isFlightFollowed. With it off, both are hidden whatever the followed flag says.
        if (viewModel.isFollowTheFlightFeature()) {
            if (viewModel.isFlightFollowed())
                setFollowingState(true);
            else
                setFollowingState(false);
        } else {
            followTheFlight.setVisibility(View.GONE);
            followingTheFlight.setVisibility(View.GONE);
        }
    }

    private static void onFollowClicked(FollowListener followListener, View v) {
        followListener.onFollowChanged(true);
    }

    private static void onUnfollowClicked(FollowListener followListener, View v) {
        followListener.onFollowChanged(false);
    }


    /**
     * A null name hides the view instead of leaving text from an earlier bind visible.
     */
    private void setAircraftName(String aircraftName) {
        if (aircraftName != null) {
            this.aircraftName.setVisibility(View.VISIBLE);
            this.aircraftName.setText(aircraftName);
        } else {
            this.aircraftName.setVisibility(View.GONE);
        }
    }

    /**
     * Matches by substring and checks "SQ" before "MI", so any code containing either gets the
     * matching logo, and every other code hides the icon. airlineCode must not be null, because
     * contains would throw.
     */
    private void setCarrierIcon(String airlineCode) {
        if (airlineCode.contains("SQ")) {
            carrierIcon.setVisibility(View.VISIBLE);
            carrierIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), FlightStatusResourceIds.drawable.ic_carrier_logo_sia));
        } else if (airlineCode.contains("MI")) {
            carrierIcon.setVisibility(View.VISIBLE);
            carrierIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), FlightStatusResourceIds.drawable.ic_carrier_logo_silkair));
        } else {
            carrierIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the two buttons mutually exclusive: when following, only the following button shows;
     * otherwise only the follow button shows.
     */
    private void setFollowingState(boolean isFollowing) {
        if (isFollowing) {
            followingTheFlight.setVisibility(View.VISIBLE);
            followTheFlight.setVisibility(View.GONE);
        } else {
            followingTheFlight.setVisibility(View.GONE);
            followTheFlight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives true from the follow button and false from the following button.
     */
    public interface FollowListener {
        void onFollowChanged(boolean isFollowed);
    }
}
