/*
 * Holds one country row. bind stores the row's model and listener and shows the name, and a tap on
 * the row container reports that model's locale to the listener.
 */
package com.quavalor.moremenu.settings.locale.country.list.locationitem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.country.list.CountryClickListener;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;

    private LocationViewModel viewModel;
    private CountryClickListener listener;

    public LocationViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every rebind, so a recycled holder drops its previous row's model and listener.
     */
    public void bind(LocationViewModel viewModel, CountryClickListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
        countryName.setText(viewModel.getName());
    }

    @OnClick(R.id.picker_item_container)
    public void onListItemClickedListener() {
        // A row bound without a listener ignores taps.
        if (listener != null) {
            listener.onLocaleSelected(viewModel.getLocale());
        }
    }
}
