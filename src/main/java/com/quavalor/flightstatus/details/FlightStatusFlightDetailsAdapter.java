/*
 * Turns the presenter's list of flight-detail view models into RecyclerView rows. Each model
 * reports an integer type through getType, which getItemViewType returns. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts both the holder and the
 * model back to the pair for that type and binds them. Card header, separator and footer rows are
 * static layouts with nothing bound. The flight number formatter and the two listeners are handed
 * to holders at bind time, so the listeners must be set before rows are bound.
 */
package com.quavalor.flightstatus.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusLayouts;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsFlightInfoViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsFlightInfoViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsGenericViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsItemViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsItemViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsLastUpdatedViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsLastUpdatedViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsLayoverViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsLayoverViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsOriginalItineraryViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsOriginalItineraryViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsReasonMessageViewHolder;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsReasonMessageViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Injected once and passed to every flight-info holder on bind, so all such rows share one
     * formatter.
     */
    private final FlightNumberFormatter flightNumberFormatter;

    /**
     * Starts empty, so getItemCount is zero and no row is requested before setViewModels is
     * called.
     */
    private List<FlightStatusFlightDetailsViewModel> viewModels = Collections.emptyList();
    /**
     * Null until setOriginalItineraryListener runs. A holder bound before then receives null.
     */
    private FlightStatusFlightDetailsOriginalItineraryViewHolder.ItineraryClickListener originalItineraryListener;
    private FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener flightInfoListener;

    @Inject
    public FlightStatusFlightDetailsAdapter(FlightNumberFormatter flightNumberFormatter) {
        this.flightNumberFormatter = flightNumberFormatter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type values map to rows as follows: 0 reason message, 1 card header, 2 flight info, 3
        // item, 4 separator, 5 layover, 6 original itinerary, 7 last updated, 8 card footer.
        // onBindViewHolder uses the same table, and both must stay in step with the types the view
        // models return.
        switch (viewType) {
            case 0:
                View reasonMessageView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_flight_details_list_reason_message, parent, false);

                return new FlightStatusFlightDetailsReasonMessageViewHolder(reasonMessageView);
            case 1:
            case 4:
            case 8:
                // card header, separator and footer have no content to bind
                View separatorView = LayoutInflater.from(parent.getContext())
                        .inflate((viewType == 1) ? FlightStatusLayouts.view_flight_status_flight_details_list_card_header :
                                (viewType == 4) ? FlightStatusLayouts.view_flight_status_flight_details_list_card_separator :
                                        FlightStatusLayouts.view_flight_status_flight_details_list_card_footer, parent, false);

                return new FlightStatusFlightDetailsGenericViewHolder(separatorView);
            case 2:
                View flightInfoView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_flight_details_list_flight_info, parent, false);

                return new FlightStatusFlightDetailsFlightInfoViewHolder(flightInfoView);
            case 3:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_flight_details_list_item, parent, false);

                return new FlightStatusFlightDetailsItemViewHolder(itemView);
            case 5:
                View layoverView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_flight_details_list_layover, parent, false);

                return new FlightStatusFlightDetailsLayoverViewHolder(layoverView);
            case 6:
                View originalItineraryView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_flight_details_list_original_itinerary, parent, false);

                return new FlightStatusFlightDetailsOriginalItineraryViewHolder(originalItineraryView);
            case 7:
                View lastUpdatedOrNoFlightFoundLayout = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_flight_details_list_last_updated, parent, false);

                return new FlightStatusFlightDetailsLastUpdatedViewHolder(lastUpdatedOrNoFlightFoundLayout);
            default:
                // Any type outside 0 to 8 throws. A new view model type therefore needs a case
                // here and in onBindViewHolder.
                throw new IllegalStateException("unexpected view type:" + viewType + " + " + getClass());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The model is fetched by the same position as its type, so the cast below targets the
        // holder created for that type. A model whose getType disagrees with its class fails with
        // ClassCastException.
        FlightStatusFlightDetailsViewModel flightViewModel = viewModels.get(position);

        switch (viewType) {
            case 0:
                FlightStatusFlightDetailsReasonMessageViewHolder reasonMessageViewHolder = (FlightStatusFlightDetailsReasonMessageViewHolder) holder;
                reasonMessageViewHolder.bind((FlightStatusFlightDetailsReasonMessageViewModel) flightViewModel);
                break;
            case 1:
            case 4:
            case 8:
                // These rows hold a generic holder, and the model at this position is not read.
                break;
            case 2:
                FlightStatusFlightDetailsFlightInfoViewHolder flightInfoViewHolder = (FlightStatusFlightDetailsFlightInfoViewHolder) holder;
                // Flight info rows receive the formatter for the flight number and the follow
                // listener, whose onFollowChanged reaches the activity.
                flightInfoViewHolder.bind((FlightStatusFlightDetailsFlightInfoViewModel) flightViewModel, flightNumberFormatter, flightInfoListener);
                break;
            case 3:
                FlightStatusFlightDetailsItemViewHolder itemViewHolder = (FlightStatusFlightDetailsItemViewHolder) holder;
                itemViewHolder.bind((FlightStatusFlightDetailsItemViewModel) flightViewModel);
                break;
            case 5:
                FlightStatusFlightDetailsLayoverViewHolder layoverViewHolder = (FlightStatusFlightDetailsLayoverViewHolder) holder;
                layoverViewHolder.bind((FlightStatusFlightDetailsLayoverViewModel) flightViewModel);
                break;
            case 6:
                FlightStatusFlightDetailsOriginalItineraryViewHolder originalItineraryViewHolder = (FlightStatusFlightDetailsOriginalItineraryViewHolder) holder;
                // Taps on the original itinerary row go to the listener the activity registered.
                originalItineraryViewHolder.bind((FlightStatusFlightDetailsOriginalItineraryViewModel) flightViewModel, originalItineraryListener);
                break;
            case 7:
                FlightStatusFlightDetailsLastUpdatedViewHolder lastUpdatedViewHolder = (FlightStatusFlightDetailsLastUpdatedViewHolder) holder;
                lastUpdatedViewHolder.bind((FlightStatusFlightDetailsLastUpdatedViewModel) flightViewModel);
                break;
            default:
                throw new IllegalStateException("unexpected view type:" + viewType + " + " + getClass());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which is zero with the initial empty list.
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own type number unchanged. For example, a model whose getType is 5
        // is created and bound as a layover row.
        return viewModels.get(position).getType();
    }

    public void setViewModels(List<FlightStatusFlightDetailsViewModel> viewModels) {
        // Keeps the reference it is given rather than a copy. Changes the presenter makes to those
        // same view models therefore show up once rows are rebound.
        this.viewModels = viewModels;
    }

    public void setOriginalItineraryListener(FlightStatusFlightDetailsOriginalItineraryViewHolder.ItineraryClickListener listener) {
        this.originalItineraryListener = listener;
    }

    public void setFlightInfoListener(FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener followListener) {
        // Stored for later binds. Rows that are already bound keep the listener they were given.
        this.flightInfoListener = followListener;
    }
}
