/*
 * Holds one city row: bind shows the item's name and keeps the item and listener, and a click on
 * the row container reports that item's name and airport code.
 */
package com.quavalor.moremenu.settings.locale.city.list.cityitem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.city.list.CityPickListener;

public class CityViewHolder extends RecyclerView.ViewHolder {

    private CityItem cityItem;
    private CityPickListener cityPickListener;

    @BindView(R.id.picker_list_item_maintext)
    TextView cityName;

    public CityViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    /**
     * Rebinding on recycle replaces the stored item, so a click always reports the row now shown.
     */
    public void bind(CityItem item, CityPickListener listener) {
        this.cityItem = item;
        this.cityPickListener = listener;
        this.cityName.setText(item.getCityName());
    }

    @OnClick(R.id.picker_item_container)
    public void onListItemClickedListener() {
        // With no listener set, a click does nothing.
        if(cityPickListener != null) {
            cityPickListener.onCityPicked(cityItem.getCityName(), cityItem.getAirportCode());
        }
    }
}
