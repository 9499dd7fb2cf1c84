/*
 * Shows one airport as a list row and reports taps on it. The constructor binds the three text
 * views through ButterKnife, and bindView fills them from an Airport and sets a click listener.
 * bindView must come after construction, because the text fields are null until binding has run.
 */
package com.quavalor.odpicker.list.airport;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.msl.airport.Airport;
import com.quavalor.odpicker.R;
import com.quavalor.odpicker.list.OnListItemClickedCallback;

public class OdPickerAirportViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.odpicker_list_item_maintext)
    TextView city;
    @BindView(R.id.odpicker_list_item_subtext)
    TextView airportName;
    @BindView(R.id.odpicker_list_item_code)
    TextView airportCode;


    public OdPickerAirportViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call replaces the row's click listener, so a reused holder reports only the airport it
     * was bound to last.
     */
    public void bindView(final Airport airport, final OnListItemClickedCallback callback) {
        // City and country are joined by a string resource format, so their order and separators
        // are set in resources rather than here.
        city.setText(itemView.getContext().getString(R.string.city_list_city_country_format, airport.getCityName(), airport.getCountryName()));
        airportName.setText(airport.getAirportName());
        airportCode.setText(airport.getAirportCode());
        itemView.setOnClickListener(view -> callback.onListItemClicked(airport.getAirportCode(), airport.getCityName(), airport));

    }
}
