/*
 * Base RecyclerView adapter for picker lists. It keeps the current PickerViewModel list, a click
 * callback and a suggestion title for subclasses, which create and bind the rows.
 */
package com.quavalor.picker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected OnListItemClickedCallback onListItemClickedCallback;

    protected List<PickerViewModel> viewModels = new ArrayList<>();

    protected String suggestionTitle;

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public String getSuggestionTitle() {
        return suggestionTitle;
    }

    public void setItems(List<PickerViewModel> items) {
        // Stores the caller's list itself, not a copy, and redraws every row. A null list would
        // make getItemCount() throw.
        viewModels = items;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }

    public void setSuggestionTitle(String suggestionTitle) {
        this.suggestionTitle = suggestionTitle;
    }
}
