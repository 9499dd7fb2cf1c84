/*
 * Shows a list of KrisWorldFilters in a RecyclerView, one row per item with a label and a
 * checkbox. Each toggle writes the new state into that item's selected flag and reports it to the
 * KrisWorldCheckBoxInterface given at construction, so the host can update its own controls. The
 * host reads the results through getFilterSelectedList, which returns the adapter's own list. It
 * resets the rows through clearSelection, which swaps in a new list and redraws every row.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public class KrisWorldFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final KrisWorldCheckBoxInterface krisWorldCheckBoxInterface;
    private Context context;
    private List<KrisWorldFilters> krisWorldFiltersList;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    /**
     * Maps a position to a boolean, and getFilterSelectedList copies these values onto the items.
     * Only clearSelection empties it, and getSelectedFilter hands out this same object, so a
     * caller's writes into it take effect at the next getFilterSelectedList call.
     */
    private SparseBooleanArray selectedFilters = new SparseBooleanArray();
    private boolean disableApplyButton = false;

    /**
     * Keeps the list reference itself rather than a copy, so flag changes made here show up in the
     * caller's item objects, and the other way round.
     */
    public KrisWorldFilterAdapter(Context context, List<KrisWorldFilters> krisWorldFiltersList,
                                  KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                  KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface, DisposableManager disposableManager,
                                  BaseSchedulerProvider baseSchedulerProvider, KrisWorldCheckBoxInterface krisWorldCheckBoxInterface) {
        this.context = context;
        this.krisWorldCheckBoxInterface = krisWorldCheckBoxInterface;
        this.krisWorldFiltersList = krisWorldFiltersList;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View filterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_data, parent, false);
        return new KrisWorldFilterViewHolder(filterView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final KrisWorldFilters filters = krisWorldFiltersList.get(position);
        final KrisWorldFilterViewHolder mediaListViewHolder = (KrisWorldFilterViewHolder) holder;
        ((KrisWorldFilterViewHolder) holder).bindView(context, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        mediaListViewHolder.filterTextView.setText(filters.getItemName());
        // The listener is replaced before setChecked runs below, so a recycled row never runs the
        // previous item's listener. If the checkbox state does change, this new listener fires
        // with this item's own value, writes the same flag back and notifies the host.
        mediaListViewHolder.filterCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            filters.setSelected(isChecked);
            checkboxStatus(isChecked);
        });
        if (filters.isSelected()) {
            mediaListViewHolder.filterCheckBox.setChecked(true);
        } else {
            mediaListViewHolder.filterCheckBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return krisWorldFiltersList.size();
    }

    //genres list with selected items
    public List<KrisWorldFilters> getFilterSelectedList() {
        // Copies each recorded boolean onto the item at that position, then returns the live list.
        // With an empty record the loop does nothing, and the flags are exactly those the
        // checkboxes set. For example, a record of {2: false} clears item 2's flag even if its box
        // was ticked. A recorded position at or beyond the list size makes get throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < selectedFilters.size(); i++) {
            int key = selectedFilters.keyAt(i);
            boolean checked = selectedFilters.get(key);
            KrisWorldFilters krisWorldFilter = krisWorldFiltersList.get(key);
            if (checked)
                krisWorldFilter.setSelected(true);
            else {
                krisWorldFilter.setSelected(false);
            }
            krisWorldFiltersList.set(key, krisWorldFilter);
        }
        return krisWorldFiltersList;

    }

    //Using this setting all items to unselected and clearing the Checkbox data
    public void clearSelection(List<KrisWorldFilters> identifiedFilter) {

        if (selectedFilters.size() > 0) {
            selectedFilters.clear();
        }
        // After this the adapter holds the given list, so later getFilterSelectedList calls return
        // it instead of the constructor's list. notifyDataSetChanged rebinds every visible row, so
        // the checkboxes show the new flags.
        krisWorldFiltersList = identifiedFilter;
        notifyDataSetChanged();
    }

    public SparseBooleanArray getSelectedFilter() {
        return selectedFilters;
    }

    //notifies the listener of a checkbox state change
    private void checkboxStatus(boolean status) {
        // The callback is used without a null check, so the constructor must receive a non-null
        // one; otherwise the first toggle throws NullPointerException.
        krisWorldCheckBoxInterface.checkboxListener(status);
    }

}
