/*
 * Holds the data for one flight card in the trip summary list: a header string, a drawable
 * resource for the card background, the flight's view model and a string resource id for the fare
 * family. The view holder reads each value through the getters when it binds a card.
 */
package com.quavalor.booking.tripsummary.list.flightcard;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class TripSummaryFlightCardModel extends TripSummaryItem {

    private final String header;
    @DrawableRes
    private final int backgroundRes;
    private final FlightViewModelV2 flightViewModel;
    @StringRes
    private final int fareFamilyRes;

    public TripSummaryFlightCardModel(String header, @DrawableRes int backgroundRes, FlightViewModelV2 flightViewModel,
                                      @StringRes int fareFamilyRes) {
        this.header = header;
        this.backgroundRes = backgroundRes;
        this.flightViewModel = flightViewModel;
        this.fareFamilyRes = fareFamilyRes;
    }

    public String getHeader() {
        return header;
    }

    @DrawableRes
    public int getBackgroundRes() {
        return backgroundRes;
    }

    public FlightViewModelV2 getFlightViewModel() {
        return flightViewModel;
    }

    public int getFareFamilyRes() {
        return fareFamilyRes;
    }

    /**
     * Returns the fixed type code 1 for every flight card, whatever data the card holds.
     */
    @Override
    public int getType() {
        return 1;
    }
}
