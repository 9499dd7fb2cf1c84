/*
 * Shows the same content as the main airport row: city with country, airport name and code. It
 * uses the recent-airport layout's view ids instead. Each bind refreshes the texts and replaces
 * the click listener, so a recycled row reports the airport it currently shows.
 */
package com.quavalor.airport.ui.picker.list.recentairports;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback;
import com.quavalor.msl.airport.Airport;

public class RecentAirportPickerAirportViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.airportpicker_recentairport_list_item_city)
  TextView city;
  @BindView(R.id.airportpicker_recentairport_list_item_airport)
  TextView airportName;
  @BindView(R.id.airportpicker_recentairport_list_item_code)
  TextView airportCode;

  public RecentAirportPickerAirportViewHolder(final View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bindView(final Airport airport, final OnListItemClickedCallback callback) {
    // The format resource takes the city name first and the country name second.
    final String cityCountryText = itemView.getContext().getString(com.quavalor.airport.ui.R.string.city_list_city_country_format, airport.getCityName(), airport.getCountryName());
    city.setText(cityCountryText);
    airportName.setText(airport.getAirportName());
    airportCode.setText(airport.getAirportCode());
    // The listener captures the callback passed at this bind; rows bound before a callback was set
    // keep the earlier value until rebound.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        callback.onListItemClicked(airport);
      }
    });
  }
}
