/*
 * Lists flight cards followed by one fixed footer row for carrier information. Positions below the
 * flight count are view type 0 and bind a FlightCardViewHolderV2; the single position after them
 * is type 1, a FooterViewHolder that receives no data. Both click listeners are handed to holders
 * as they are created, so they should be set before the list is first laid out.
 */
package com.quavalor.booking.showflights.flightcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardViewHolderV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightcard.list.footer.FooterViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty rather than null, so an adapter with no data still reports one row, the footer.
     */
    private List<FlightViewModelV2> flights = new ArrayList<>();

    private FlightCardViewHolderV2.OnMoreDetailsClickListener moreDetailsListener;
    private FlightCardViewHolderV2.OnFlightCardClickListener cardClickListener;

    @Inject
    public FlightCardAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only 0 or 1; any other value throws
        // below.
        switch (viewType) {
            case 0: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_card, parent, false);
                return new FlightCardViewHolderV2(view, moreDetailsListener, cardClickListener);
            }
            case 1: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_carrier_footer, parent, false);
                return new FooterViewHolder(view);
            }
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FlightCardListAdapterV2");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // peculiar case here, make sure that position doesn't exceed flights.size()
        // due to the need of displaying a non-data footer for carrier info
        if (position < flights.size()) {
            final FlightViewModelV2 flight = flights.get(position);

            ((FlightCardViewHolderV2) holder).bind(flight);
        }
    }

    /**
     * Example: with three flights, positions 0 to 2 return 0 and position 3 returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        // 0: flight card, 1: footer
        return position < flights.size()
                ? 0
                : 1;
    }

    @Override
    public int getItemCount() {
        // With no flights this is 1, so the footer shows even for an empty result.
        return flights.size() + 1; // account for footer
    }

    public void setData(List<FlightViewModelV2> flights) {
        // Stored by reference without a null check, so callers must pass a list, since
        // getItemCount and getItemViewType call size on it directly.
        this.flights = flights;
        notifyDataSetChanged();
    }

    public void setMoreDetailsListener(FlightCardViewHolderV2.OnMoreDetailsClickListener moreDetailsListener) {
        this.moreDetailsListener = moreDetailsListener;
    }

    public void setCardClickListener(FlightCardViewHolderV2.OnFlightCardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }
}
