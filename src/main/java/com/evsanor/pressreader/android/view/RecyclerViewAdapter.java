/*
 * Base adapter that cleans ViewHolderCleanable holders on recycle, plus a bounds-checked
 * item-change notifier.
 */
package com.evsanor.pressreader.android.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static void notifyItemChanged(RecyclerView.Adapter adapter, int position) {
        // Out-of-range calls are ignored; for example, position 5 with 5 items does nothing.
        if (adapter == null || position < 0 || adapter.getItemCount() <= position) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        if (holder instanceof ViewHolderCleanable) {
            ((ViewHolderCleanable) holder).clean();
        }
        super.onViewRecycled(holder);
    }

}
