/*
 * Base view holder that binds the annotated view fields of its row view through ButterKnife on
 * construction.
 */
package com.quavalor.flightstatus.selectcity.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SelectCityBaseViewHolder extends RecyclerView.ViewHolder {
    public SelectCityBaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
