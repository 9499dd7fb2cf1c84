/*
 * Shows LocationViewModel rows in a RecyclerView and narrows them by a search term. setItems
 * installs the full list and shows all of it. getFilter matches names off the UI thread and swaps
 * the shown list through the attached RecyclerView, so the adapter must be attached before
 * filtering. Counting and binding read only the shown list. Each row takes the listener at bind
 * time, so setListener should come before rows bind.
 */
package com.quavalor.moremenu.settings.locale.country.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewHolder;
import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    protected List<LocationViewModel> viewModels = new ArrayList<>();
    /**
     * The list actually displayed; it is the same list as viewModels until a filter result
     * replaces it.
     */
    protected List<LocationViewModel> filteredItems = new ArrayList<>();
    protected CountryClickListener listener;
    private RecyclerView recyclerView;

    @Inject
    public CountryListAdapter() {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so filter results can be posted to this view's message queue.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates LocationViewHolder instances.
        bindViewModel((LocationViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public void setItems(List<LocationViewModel> viewModels) {
        this.viewModels = viewModels;
        // Both fields point at the same list, so clearing the search later shows every item again.
        filteredItems = viewModels;
        notifyDataSetChanged();
    }

    public void setListener(CountryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lower-casing both the term and each name makes matching case-insensitive, e.g.
                // "FRA" becomes "fra" and matches "France".
                String searchTerm = constraint.toString().toLowerCase();

                List<LocationViewModel> filteredList = filterList(searchTerm);

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Defers the swap to the RecyclerView's queue, so the list change and
                // notifyDataSetChanged happen together in a later UI-thread pass.
                recyclerView.post(() -> applyFilterResults(results));
            }

            private void applyFilterResults(FilterResults results) {
                filteredItems = (ArrayList<LocationViewModel>) results.values;
                notifyDataSetChanged();
            }

            private List<LocationViewModel> filterList(String searchTerm) {
                List<LocationViewModel> filteredList;

                if (searchTerm.isEmpty()) {
                    filteredList = viewModels;
                } else {
                    filteredList = new ArrayList<>();
                    for (LocationViewModel item : viewModels) {
                        // This is a substring match anywhere in the name, not only at the start:
                        // "land" matches both "Finland" and "Iceland".
                        if (item.getName().toLowerCase().contains(searchTerm)) {
                            filteredList.add(item);
                        }
                    }
                }
                return filteredList;
            }
        };
    }

    private void bindViewModel(LocationViewHolder holder, int position) {
        // Skips binding when the position lies past the current shown list, leaving the row's
        // previous content in place.
        if (filteredItems.size() > position) {
            holder.bind(filteredItems.get(position), listener);
        }
    }
}
