/*
 * Feeds a list of fare family view models into a RecyclerView, one card per entry, each inflated
 * from the fare family card layout and wrapped in a FareFamilyViewHolderV2. The click listener
 * should be set before holders are first created, because each holder takes the listener in its
 * constructor; setting it later reaches only holders built afterwards.
 */
package com.quavalor.booking.showflights.farefamily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.showflights.farefamily.list.FareFamilyViewHolderV2;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareFamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setFareFamilies is first called, which is why getItemCount guards against
     * null and reports zero rows.
     */
    private List<FareFamilyViewModelV2> fareFamilies;
    private FareFamilyViewHolderV2.OnFareFamilyClickListener clickListener;

    @Inject
    public FareFamilyAdapter() {
    }

    public void setFareFamilies(List<FareFamilyViewModelV2> newFareFamilies) {
        // A null argument becomes an empty list, so later binds never see null; a non-null list is
        // kept by reference rather than copied.
        fareFamilies = newFareFamilies == null ? Collections.emptyList() : newFareFamilies;
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public void setClickListener(FareFamilyViewHolderV2.OnFareFamilyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_family_card, parent, false);
        return new FareFamilyViewHolderV2(view, clickListener);
    }

    /**
     * The cast holds because onCreateViewHolder only builds FareFamilyViewHolderV2; the position
     * is passed along so a tap can report which row it came from.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FareFamilyViewHolderV2) holder).bind(fareFamilies.get(position), position);
    }

    @Override
    public int getItemCount() {
        return fareFamilies == null ? 0 : fareFamilies.size();
    }
}
