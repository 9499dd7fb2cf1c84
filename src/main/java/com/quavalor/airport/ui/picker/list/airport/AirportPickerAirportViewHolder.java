/*
 * Holds the city, airport name and code TextViews of one airport row, which ButterKnife finds in
 * the constructor. Each bind fills these views from an Airport. Each bind also replaces the row's
 * click listener, so a recycled row reports the airport it currently shows.
 */
package com.quavalor.airport.ui.picker.list.airport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback;
import com.quavalor.msl.airport.Airport;

public class AirportPickerAirportViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.airportpicker_airport_list_item_city)
    TextView city;
    @BindView(R.id.airportpicker_airport_list_item_airport)
    TextView airportName;
    @BindView(R.id.airportpicker_airport_list_item_code)
    TextView airportCode;

    public AirportPickerAirportViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(final Airport airport, final OnListItemClickedCallback callback) {
        // City and country are merged through a format string resource, whose placeholders receive
        // the city name first and the country name second.
        final String cityCountryText = itemView.getContext().getString(com.quavalor.airport.ui.R.string.city_list_city_country_format, airport.getCityName(), airport.getCountryName());
        city.setText(cityCountryText);
        airportName.setText(airport.getAirportName());
        airportCode.setText(airport.getAirportCode());
        // The listener captures this bind's airport and callback; the next bind installs a new
        // listener in its place.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                callback.onListItemClicked(airport);
            }
        });
    }
}
