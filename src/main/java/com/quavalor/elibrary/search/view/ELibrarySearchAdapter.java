/*
 * Backs the search list. It keeps the full item list plus a filtered list, and shows one row per
 * filtered item through ELibrarySearchListViewHolder. getFilter narrows rows by a case-insensitive
 * substring match on item names, and publishResults swaps in the result and redraws every row. Row
 * taps are forwarded to the ItemClickListener given at construction.
 */
package com.quavalor.elibrary.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.search.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

public class ELibrarySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    /**
     * The full list, never changed here. filteredItems starts as the same reference, and adapter
     * positions always index into filteredItems.
     */
    private List<SearchItem> items;
    private List<SearchItem> filteredItems;
    private ThemeColors theme;
    private ItemClickListener itemClickListener;

    public ELibrarySearchAdapter(List<SearchItem> items, Context context, ThemeColors theme, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.theme = theme;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elibrary_search_recycler_view, parent, false);
        return new ELibrarySearchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click listener captures this binding's item and is set again on every bind, so a
        // recycled row reports the item it now shows. The item is also stored as the row's tag.
        SearchItem item = filteredItems.get(position);
        ELibrarySearchListViewHolder searchViewHolder = (ELibrarySearchListViewHolder) holder;
        searchViewHolder.bindItem(context, item, theme);
        searchViewHolder.itemView.setTag(item);
        searchViewHolder.itemView.setOnClickListener(view -> {
            Callback.onClick_ENTER(view);
            notifyItemClick(item, view);
            Callback.onClick_EXIT();
        });
    }

    private void notifyItemClick(SearchItem item, View view) {
        itemClickListener.onItemClick(view, item);
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor shows as an empty list instead of failing.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. Under Android's Filter, performFiltering runs off
        // the main thread and publishResults runs on it, so only publishResults touches
        // filteredItems.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String search = constraint.toString();
                List<SearchItem> result;
                // An empty query returns the full list itself rather than a copy.
                if (search.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<SearchItem> filteredList = new ArrayList<>();
                    for (SearchItem item : items) {
                        // Both sides are lowercased, so "sea" matches "Deep Sea" and "SEASHELL"
                        // but not "Ocean".
                        if (item.getItemName().toLowerCase().contains(search.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredItems = (ArrayList<SearchItem>) results.values;
                // Every row is redrawn, since the filtered list can differ from the old one
                // anywhere.
                notifyDataSetChanged();
            }
        };
    }

    public interface ItemClickListener {
        void onItemClick(View view, SearchItem item);
    }
}
