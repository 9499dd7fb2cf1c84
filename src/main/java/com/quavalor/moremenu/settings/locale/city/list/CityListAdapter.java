/*
 * Shows a list of CityItem rows in a RecyclerView and narrows it by a case-insensitive substring
 * match on the city name. setItems stores one list as both the full source and the shown list. The
 * Filter scans the source on the filter's worker thread, then swaps the shown list through a
 * message posted to the RecyclerView. Each row binds through CityViewHolder, which reports a
 * tapped row to the shared CityPickListener.
 */
package com.quavalor.moremenu.settings.locale.city.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityItem;
import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private List<CityItem> items;
    /**
     * Holds the full list from setItems; each query searches this list rather than the current
     * result, so one filter never narrows the output of another.
     */
    private List<CityItem> viewModels;
    private CityPickListener cityPickListener;
    /**
     * Set in onAttachedToRecyclerView; publishResults posts through it, so filtering assumes the
     * adapter is already attached.
     */
    private RecyclerView recyclerView;

    @Inject
    public CityListAdapter() {
        // Required empty constructor
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((CityViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Both fields take the same list, so any earlier filter result is discarded and all items
     * show.
     */
    public void setItems(List<CityItem> list) {
        this.viewModels = list;
        this.items = list;
        notifyDataSetChanged();
    }

    public void setCityPickListener(CityPickListener listener) {
        this.cityPickListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-casing both sides makes the match case-insensitive: the query "lon" keeps
                // "London" and "Colon".
                String query = charSequence.toString().toLowerCase();
                List filteredList;

                if (query.isEmpty()) {
                    filteredList = viewModels;
                } else {
                    filteredList = new ArrayList<CityItem>();
                    for (CityItem item : viewModels) {
                        if (item.getCityName().toLowerCase().contains(query)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The swap of items and the change notification run in a later message posted to
                // the RecyclerView, not inside publishResults itself.
                recyclerView.post(() -> publishFilteredItems(filterResults));
            }

            private void publishFilteredItems(FilterResults filterResults) {
                items = (ArrayList<CityItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private void bindItem(CityViewHolder holder, int position) {
        // A position beyond the current items leaves the holder unbound.
        if (items.size() > position) {
            holder.bind(items.get(position), cityPickListener);
        }
    }
}
