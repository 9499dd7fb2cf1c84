/*
 * A base ListAdapter that treats an empty submitted list like null and gives subclasses access to
 * the last item.
 */
package com.evsanor.pressreader.android.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class PRListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public PRListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public PRListAdapter(@NonNull AsyncDifferConfig<T> config) {
        super(config);
    }

    @Nullable
    protected T getLastItem() {
        int itemCount = getItemCount();
        // Returns null when the adapter is empty; otherwise the item at count minus one, such as
        // index 4 of 5.
        return itemCount > 0 ? getItem(itemCount - 1) : null;
    }

    @Override
    public void submitList(@Nullable List<T> list) {
        // Empty lists are passed on as null, so the differ clears the list the same way in both
        // cases.
        if (list == null || list.size() == 0) {
            super.submitList(null);
        } else {
            super.submitList(list);
        }
    }
}
