/*
 * Holds shared picker adapter state: the PickerViewModel rows, a click callback and a suggestion
 * title. Creating and binding rows is left to subclasses.
 */
package com.quavalor.baseui.picker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<PickerViewModel> viewModels = new ArrayList<>();
    protected OnListItemClickedCallback onListItemClickedCallback;
    protected String suggestionTitle;

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setSuggestionTitle(final String suggestionTitle) {
        this.suggestionTitle = suggestionTitle;
    }

    public void setItems(List<PickerViewModel> viewModels) {
        // Keeps the caller's list rather than a copy and redraws every row. The list must not be
        // null, because getItemCount calls size on it.
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }

    public String getSuggestionTitle() {
        return suggestionTitle;
    }
}
