/*
 * Backs the flight list with a single list of SelectFlightListItem, where each item's getViewType
 * picks the row kind: a header with route and date, a flight row, or a footer. onCreateViewHolder
 * inflates the matching layout. onBindViewHolder casts the item at that position to the model its
 * holder expects, giving the header the date formatter and locale and giving flight rows the tap
 * listener. The activity supplies the list and the listener through the two setters.
 */
package com.quavalor.flightstatus.selectflight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusLayouts;
import com.quavalor.flightstatus.selectflight.list.FlightItem;
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightFooterViewHolder;
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightHeaderModel;
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightHeaderViewHolder;
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightItemViewHolder;
import com.quavalor.flightstatus.selectflight.list.SelectFlightListItem;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by setViewModels and read by every count, type and bind call, so it has to be in place
     * before the RecyclerView lays out rows.
     */
    private List<SelectFlightListItem> viewModels;
    private FlightStatusByRouteSelectFlightItemViewHolder.FlightSelectionListener itemListener;
    private final DateFormatter dateFormatter;
    private final SettingsPreferencesStore settingsPreferencesStore;

    @Inject
    public FlightStatusByRouteSelectFlightAdapter(DateFormatter dateFormatter, SettingsPreferencesStore settingsPreferencesStore) {
        this.dateFormatter = dateFormatter;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    // View types: 0 header, 1 flight item, 2 footer
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Inflated with attachToRoot false because RecyclerView attaches the row itself;
                // parent is passed only so the layout params resolve.
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_by_route_select_flight_list_header, parent, false);
                return new FlightStatusByRouteSelectFlightHeaderViewHolder(headerView);
            case 1:
                View bookingView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusLayouts.view_flight_status_by_route_select_flight_list_item, parent, false);
                return new FlightStatusByRouteSelectFlightItemViewHolder(bookingView);
            case 2:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(FlightStatusLayouts.view_flight_status_by_route_select_flight_list_footer, parent, false);
                return new FlightStatusByRouteSelectFlightFooterViewHolder(footerView);
            default:
                // Any type outside 0 to 2 fails fast here rather than producing a holder that
                // onBindViewHolder could not cast.
                throw new IllegalStateException("Unknown type " + viewType + " for FlightStatusByRouteSelectFlightAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on each item's view type matching its class: a type-0 item must be
        // a FlightStatusByRouteSelectFlightHeaderModel and a type-1 item a FlightItem, otherwise a
        // ClassCastException is thrown.
        final SelectFlightListItem viewModel = (viewModels.get(position));
        switch (getItemViewType(position)) {
            case 0:
                FlightStatusByRouteSelectFlightHeaderViewHolder headerViewHolder = (FlightStatusByRouteSelectFlightHeaderViewHolder) holder;
                // The locale is read from the settings store on every bind, so a changed setting
                // shows up the next time the header is rebound.
                headerViewHolder.bind((FlightStatusByRouteSelectFlightHeaderModel) viewModel, dateFormatter, settingsPreferencesStore.getLocale());
                break;
            case 1:
                FlightStatusByRouteSelectFlightItemViewHolder itemViewHolder = (FlightStatusByRouteSelectFlightItemViewHolder) holder;
                // The row's click handler captures whichever listener is set at the moment of
                // binding.
                itemViewHolder.bind((FlightItem) viewModel, itemListener);
                break;
            // The footer shows a fixed layout and has no per-position data to bind.
            case 2:
                break;
            default:
                throw new IllegalStateException("Unknown type " + getItemViewType(position) + " for FlightStatusByRouteSelectFlightAdapter");
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Delegates to the model, so each model class owns its type number; for example, the
        // footer model returns 2, which selects the footer layout.
        return viewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setViewModels(List<SelectFlightListItem> viewModels) {
        this.viewModels = viewModels;
    }

    public void setItemListener(FlightStatusByRouteSelectFlightItemViewHolder.FlightSelectionListener itemListener) {
        this.itemListener = itemListener;
    }
}
