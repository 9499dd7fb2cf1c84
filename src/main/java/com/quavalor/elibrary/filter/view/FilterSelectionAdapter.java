/*
 * RecyclerView adapter that draws one row per filter from the list it was given, stored as passed.
 * Each bind applies the theme, shows the filter's name and checked state, and wires the checkbox
 * and the whole row to the one listener. The listener gets the view, the new state and the row's
 * current position.
 */
package com.quavalor.elibrary.filter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.List;

/**
 * The rows of one filter list: each entry's name with a checkbox that shows and changes whether it
 * is selected.
 */
public class FilterSelectionAdapter extends RecyclerView.Adapter<ELibraryFilterSelectionViewHolder> {

    /**
     * The index is the row's adapter position when the change happens, not when it was bound.
     */
    public interface OnCheckBoxCheckedListener {
        void onChecked(View view, boolean checked, int index);
    }

    private final Context context;
    private final ThemeColors theme;
    private final List<ELibraryFilter> filters;
    private final OnCheckBoxCheckedListener listener;

    public FilterSelectionAdapter(Context context, ThemeColors theme, List<ELibraryFilter> filters,
                                  OnCheckBoxCheckedListener listener) {
        this.context = context;
        this.theme = theme;
        this.filters = filters;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ELibraryFilterSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elibrary_filter_selection, parent, false);
        return new ELibraryFilterSelectionViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ELibraryFilterSelectionViewHolder holder, int position) {
        ELibraryFilter filter = filters.get(position);
        // Recycled rows may have shown another filter, so the theme is applied again on every
        // bind.
        holder.applyTheme(context, theme);
        holder.filterTextView.setText(filter.getFilterItemName());
        // The listener is removed while the box is set, so binding a recycled row reports nothing.
        holder.filterCheckBox.setOnCheckedChangeListener(null);
        holder.filterCheckBox.setChecked(filter.isSelected());
        holder.filterCheckBox.setOnCheckedChangeListener((box, checked) ->
                listener.onChecked(box, checked, holder.getAdapterPosition()));
        // Tapping anywhere on the row toggles the box, which fires the listener above, so both
        // routes report through one callback.
        holder.filterRowContainer.setOnClickListener(v -> holder.filterCheckBox.toggle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read it.
        return filters == null ? 0 : filters.size();
    }
}
