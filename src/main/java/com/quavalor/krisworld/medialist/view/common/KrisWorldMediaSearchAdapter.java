/*
 * Shows a list of media items in a RecyclerView and narrows it by a search string. setItems stores
 * one list as both the full list and the shown list. The filter's background step builds a new
 * list of items whose titles contain the query, ignoring case, and its UI step swaps that in as
 * the shown list and redraws. Rows bind from the shown list, and a tap on a row's title hands that
 * row's item to the click listener.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;

import java.util.ArrayList;
import java.util.List;

public class KrisWorldMediaSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private List<Item> unfilteredItemList = new ArrayList<>();
    private List<Item> itemFilteredList = new ArrayList<>();
    private Context context;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private OnSearchItemClickListener onSearchItemClickListener;

    public KrisWorldMediaSearchAdapter(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
            OnSearchItemClickListener onSearchItemClickListener) {
        this.context = context;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_media_list_view, viewGroup, false);
        return new KrisWorldMediaSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Position i indexes the filtered list, which is also the list that getItemCount reports,
        // so positions stay in range after a filter.
        Item itemList = itemFilteredList.get(i);
        KrisWorldMediaSearchViewHolder krisWorldMediaViewHolder = (KrisWorldMediaSearchViewHolder) holder;
        krisWorldMediaViewHolder.bindView(context, itemList, krisWorldThemeHandlerInterface);
        krisWorldMediaViewHolder.itemView.setTag(itemList);
        // Only the title view is clickable. The lambda captures this row's item, so a recycled
        // holder gets a fresh listener for its new item on each bind.
        krisWorldMediaViewHolder.krisWorldMediaTitle.setOnClickListener((View.OnClickListener) view -> onSearchItemClickListener.onItemClick(view, itemList));
    }

    @Override
    public int getItemCount() {
        if (itemFilteredList != null && itemFilteredList.size() > 0) {
            return itemFilteredList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Item> results;
                // An empty query shows the full list itself, not a copy, so both fields again
                // refer to the same list.
                if (charString.isEmpty()) {
                    results = unfilteredItemList;
                } else {
                    ArrayList<Item> filteredList = new ArrayList<>();
                    // For example, with the titles "Avatar" and "Up", the query "AV" becomes "av"
                    // and matches only "avatar", leaving one row.
                    for (Item row : unfilteredItemList) {
                        // case-insensitive match on the title
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This runs on the UI thread after performFiltering, so the shown list is replaced
                // only here, and the redraw follows at once.
                itemFilteredList = (ArrayList<Item>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Both fields point at the same list that was passed in, not at copies, so later changes the
     * caller makes to that list show up here.
     */
    public void setItems(List<Item> searchItemsList) {
        this.itemFilteredList = searchItemsList;
        this.unfilteredItemList = searchItemsList;
        notifyDataSetChanged();
    }

    /**
     * After setItems both fields name one list, so this empties the caller's list. After a
     * non-empty filter, it empties the filtered list and the full list separately.
     */
    public void clear() {
        itemFilteredList.clear();
        unfilteredItemList.clear();
        notifyDataSetChanged();
    }

    public interface OnSearchItemClickListener {
        void onItemClick(View v, Item item);
    }
}
