/*
 * RecyclerView adapter for the select-city list, driven by a list of SelectCityListItem whose
 * getViewType picks each row's layout. onCreateViewHolder inflates one of five layouts by type.
 * onBindViewHolder fills only message rows, using the injected formatters and the stored locale,
 * and city rows, using the click listener; the other three row types are static. The list and the
 * listener are both supplied from outside.
 */
package com.quavalor.flightstatus.selectcity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.FlightStatusResourceIds;
import com.quavalor.flightstatus.selectcity.list.FlightStatusByFlightNumberSelectCityItemViewHolder;
import com.quavalor.flightstatus.selectcity.list.FlightStatusByFlightNumberSelectCityMessageViewHolder;
import com.quavalor.flightstatus.selectcity.list.SelectCityBaseViewHolder;
import com.quavalor.flightstatus.selectcity.list.SelectCityHeaderItem;
import com.quavalor.flightstatus.selectcity.list.SelectCityItem;
import com.quavalor.flightstatus.selectcity.list.SelectCityListItem;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusByFlightNumberSelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemCount, getItemViewType and onBindViewHolder all read it, so it
     * must be set before the RecyclerView queries them.
     */
    private List<SelectCityListItem> viewModels;
    /**
     * Passed to each city row in onBindViewHolder; it is null until setItemClickListener is
     * called.
     */
    private FlightStatusByFlightNumberSelectCityItemViewHolder.OnFlightSelectedListener itemClickListener;

    private final FlightNumberFormatter flightNumberFormatter;
    private final DateFormatter dateFormatter;
    private final SettingsPreferencesStore settingsPreferencesStore;

    @Inject
    public FlightStatusByFlightNumberSelectCityAdapter(FlightNumberFormatter flightNumberFormatter,
                                                       DateFormatter dateFormatter,
                                                       SettingsPreferencesStore settingsPreferencesStore) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.dateFormatter = dateFormatter;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    // View types: 0 message, 1 card header, 2 city item, 3 card separator, 4 card footer
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type outside 0 to 4 throws, so a new item type needs a case both here and in
        // onBindViewHolder.
        switch (viewType) {
            case 2:
                // Inflating against parent with attachToRoot set to false gives the row the
                // RecyclerView's layout params but leaves attaching the row to the RecyclerView.
                return new FlightStatusByFlightNumberSelectCityItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_by_flight_number_select_city_list_item, parent, false));
            case 1:
                View cardHeaderView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_by_flight_number_select_city_list_card_header, parent, false);
                // Header, separator and footer rows share the plain SelectCityBaseViewHolder,
                // since onBindViewHolder binds no data to them.
                return new SelectCityBaseViewHolder(cardHeaderView);
            case 3:
                View cardSeparatorView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_by_flight_number_select_city_list_card_separator, parent, false);
                return new SelectCityBaseViewHolder(cardSeparatorView);
            case 4:
                View cardFooterView = LayoutInflater.from(parent.getContext())
                        .inflate(FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_by_flight_number_select_city_list_card_footer, parent, false);
                return new SelectCityBaseViewHolder(cardFooterView);
            case 0:
                return new FlightStatusByFlightNumberSelectCityMessageViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(FlightStatusResourceIds.FlightStatusLayouts.view_flight_status_by_flight_number_select_city_list_message, parent, false));
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FlightStatusByFlightNumberSelectCityAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item's view type decides the cast: a type 0 item must be a SelectCityHeaderItem and
        // a type 2 item a SelectCityItem, otherwise the cast throws ClassCastException.
        SelectCityListItem item = viewModels.get(position);
        switch (getItemViewType(position)) {
            // Example: an item whose getViewType returns 0 got a message holder from
            // onCreateViewHolder, and here it is bound with both formatters and the locale read
            // from settingsPreferencesStore at bind time.
            case 0:
                ((FlightStatusByFlightNumberSelectCityMessageViewHolder) holder).bindMessage((SelectCityHeaderItem) item, flightNumberFormatter, dateFormatter, settingsPreferencesStore.getLocale());
                break;
            case 2:
                ((FlightStatusByFlightNumberSelectCityItemViewHolder) holder).bindCityItem((SelectCityItem) item, itemClickListener);
                break;
            // These layout-only rows have nothing to bind.
            case 1:
            case 3:
            case 4:
                break;
            default:
                throw new IllegalStateException("Unknown type " + getItemViewType(position) + " for FlightStatusByFlightNumberSelectCityAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so items that share a type code also share recycled
        // holders.
        return viewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setViewModels(List<SelectCityListItem> viewModels) {
        // Stores the caller's list without copying it.
        this.viewModels = viewModels;
    }

    public void setItemClickListener(FlightStatusByFlightNumberSelectCityItemViewHolder.OnFlightSelectedListener listener) {
        this.itemClickListener = listener;
    }
}
