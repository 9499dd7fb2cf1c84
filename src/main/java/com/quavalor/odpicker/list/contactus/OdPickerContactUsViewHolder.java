/*
 * Shows one contact-us city as a list row and reports taps with only the city name. bindView
 * writes the city and country texts, sets a click listener and hides the code view, which the
 * airport row fills instead.
 */
package com.quavalor.odpicker.list.contactus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.msl.contactus.City;
import com.quavalor.odpicker.R;
import com.quavalor.odpicker.list.OnListItemClickedCallback;

public class OdPickerContactUsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.odpicker_list_item_maintext)
    TextView city;
    @BindView(R.id.odpicker_list_item_subtext)
    TextView country;
    @BindView(R.id.odpicker_list_item_code)
    TextView airportCode;

    public OdPickerContactUsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final City cityContactUs, final OnListItemClickedCallback callback) {
        city.setText(cityContactUs.getCityName());
        country.setText(cityContactUs.getCountryName());
        itemView.setOnClickListener(view -> callback.onListItemClicked(cityContactUs.getCityName()));
        // GONE takes the code view out of the layout entirely, and nothing in this holder makes it
        // visible again.
        airportCode.setVisibility(View.GONE);

    }
}
