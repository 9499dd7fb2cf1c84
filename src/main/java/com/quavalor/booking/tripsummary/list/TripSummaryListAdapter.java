/*
 * Shows the trip summary as a RecyclerView of mixed rows. The row list arrives through
 * setViewModels, and each position's view type is that row's getType(). onCreateViewHolder
 * inflates the layout and holder for that code, then onBindViewHolder casts both the holder and
 * the row to the concrete classes for the same code and hands the row over. The flight card,
 * fare-conditions link and add-passenger holders receive their listener only when they are
 * constructed, so the listener setters have to run before those rows are first created.
 */
package com.quavalor.booking.tripsummary.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewHolder;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.flightinfo.FareConditionsFlightInfoItem;
import com.quavalor.booking.tripsummary.list.fareconditions.flightinfo.FareConditionsFlightInfoViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.header.HeaderViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkItem;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.odinfo.FareConditionsOdInfoItem;
import com.quavalor.booking.tripsummary.list.fareconditions.odinfo.FareConditionsOdInfoViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.otherinfo.FareConditionsOtherInfoItem;
import com.quavalor.booking.tripsummary.list.fareconditions.otherinfo.FareConditionsOtherInfoViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.placeholder.PlaceholderViewHolder;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardModel;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewHolderV2;

import java.util.List;

import javax.inject.Inject;

import static com.quavalor.booking.tripsummary.list.TripSummaryItem.ADD_PASSENGER_DETAILS;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.FARE_CONDITIONS_FLIGHT_INFO;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.FARE_CONDITIONS_LINK;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.FARE_CONDITIONS_OD_INFO;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.FARE_CONDITIONS_OTHER_INFO;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.HEADER;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.PLACEHOLDER;
import static com.quavalor.booking.tripsummary.list.TripSummaryItem.TRIP_SUMMARY_FLIGHT_CARD;

public class TripSummaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These listeners are held only to pass into view holders when they are created. Setting one
     * later does not reach holders that already exist.
     */
    private TripSummaryFlightCardViewHolderV2.OnMoreDetailsListener flightCardListener;
    private AddPassengerDetailsViewHolder.AddPassengerListener addPassengerListener;
    private FareConditionsLinkViewHolder.Listener fareConditionsLinkListener;

    /**
     * Rows in display order. This is null until setViewModels runs, and getItemCount reads its
     * size directly, so the list must be set before the RecyclerView first asks for a count.
     */
    private List<TripSummaryItem> viewModels;

    /**
     * Takes no dependencies; rows and listeners are all supplied through the setters.
     */
    @Inject
    public TripSummaryListAdapter() {
    }

    /**
     * viewType is the value getItemViewType took from a row's getType(). Every layout is inflated
     * with attachToRoot false because RecyclerView attaches item views itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final View itemView;
        switch (viewType) {
            // Header and placeholder holders take only the view, and onBindViewHolder never binds
            // them.
            case HEADER:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_fare_conditions_header, viewGroup, false);
                return new HeaderViewHolder(itemView);
            case PLACEHOLDER:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_fare_conditions_footer, viewGroup, false);
                return new PlaceholderViewHolder(itemView);
            case TRIP_SUMMARY_FLIGHT_CARD:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_flight_card, viewGroup, false);
                // The holder captures whatever flightCardListener holds at this moment, which is
                // null if setFlightCardListener has not run yet. The link and add-passenger cases
                // below behave the same way.
                return new TripSummaryFlightCardViewHolderV2(itemView, flightCardListener);
            case FARE_CONDITIONS_FLIGHT_INFO:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_fare_conditions_flight_info, viewGroup, false);
                return new FareConditionsFlightInfoViewHolder(itemView);
            case FARE_CONDITIONS_OD_INFO:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_fare_conditions_od_info, viewGroup, false);
                return new FareConditionsOdInfoViewHolder(itemView);
            case FARE_CONDITIONS_LINK:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_fare_conditions_link, viewGroup, false);
                return new FareConditionsLinkViewHolder(itemView, fareConditionsLinkListener);
            case FARE_CONDITIONS_OTHER_INFO:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_summary_fare_conditions_other_info, viewGroup, false);
                return new FareConditionsOtherInfoViewHolder(itemView);
            case ADD_PASSENGER_DETAILS:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_add_passenger_details, viewGroup, false);
                return new AddPassengerDetailsViewHolder(itemView, addPassengerListener);
            default:
                // Reached when a row reports a code that has no layout here, for example a new
                // TripSummaryItem subclass with its own constant.
                throw new IllegalStateException("Unknown type " + viewType + " for TripSummaryListAdapter");
        }
    }

    /**
     * Dispatches on the row's type, not on the holder's class, and relies on onCreateViewHolder
     * having built the holder for that same code. If a row's getType() does not match its class,
     * the casts below throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final TripSummaryItem model = viewModels.get(position);
        switch (model.getType()) {
            // Header and placeholder rows carry no data, so there is nothing to bind. The bare
            // codes 0 and 6 fall into the same no-op.
            case 0:
            case HEADER:
            case 6:
            case PLACEHOLDER:
                break;
            // Each case casts the row to the class the factory creates for that code, then calls
            // the matching holder's bind method.
            case TRIP_SUMMARY_FLIGHT_CARD:
                ((TripSummaryFlightCardViewHolderV2) viewHolder).bindModel((TripSummaryFlightCardModel) model);
                break;
            case FARE_CONDITIONS_FLIGHT_INFO:
                ((FareConditionsFlightInfoViewHolder) viewHolder).bind((FareConditionsFlightInfoItem) model);
                break;
            case FARE_CONDITIONS_OD_INFO:
                ((FareConditionsOdInfoViewHolder) viewHolder).bind((FareConditionsOdInfoItem) model);
                break;
            case FARE_CONDITIONS_LINK:
                ((FareConditionsLinkViewHolder) viewHolder).bind((FareConditionsLinkItem) model);
                break;
            case FARE_CONDITIONS_OTHER_INFO:
                ((FareConditionsOtherInfoViewHolder) viewHolder).bind((FareConditionsOtherInfoItem) model);
                break;
            case ADD_PASSENGER_DETAILS:
                ((AddPassengerDetailsViewHolder) viewHolder).bind((AddPassengerDetailsViewModel) model);
                break;
            // Unlike onCreateViewHolder, this message reports the row's own getType() value.
            default:
                throw new IllegalStateException("Unknown type " + model.getType() + " for TripSummaryListAdapter");
        }
    }

    /**
     * Throws NullPointerException if called before setViewModels.
     */
    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Because the row's code doubles as the view type, RecyclerView reuses a holder only for rows
     * with the same code.
     */
    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    /**
     * Keeps the caller's list by reference and does not notify the RecyclerView. The caller must
     * signal any later change before it appears on screen.
     */
    public void setViewModels(List<TripSummaryItem> viewModels) {
        this.viewModels = viewModels;
    }

    /**
     * Only add-passenger holders created after this call receive the new listener.
     */
    public void setAddPassengerListener(AddPassengerDetailsViewHolder.AddPassengerListener addPassengerListener) {
        this.addPassengerListener = addPassengerListener;
    }

    public void setFlightCardListener(TripSummaryFlightCardViewHolderV2.OnMoreDetailsListener flightCardListener) {
        this.flightCardListener = flightCardListener;
    }

    public void setFareConditionsLinkListener(FareConditionsLinkViewHolder.Listener fareConditionsLinkListener) {
        this.fareConditionsLinkListener = fareConditionsLinkListener;
    }

}
