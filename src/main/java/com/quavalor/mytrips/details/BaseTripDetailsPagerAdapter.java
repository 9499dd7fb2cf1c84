package com.quavalor.mytrips.details;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Destroyed pages are queued and reused by instantiateItem, so createViewHolder runs only when the
 * queue is empty. The queue has no size limit.
 */
public abstract class BaseTripDetailsPagerAdapter<VH extends BaseTripDetailsPagerAdapter.ViewHolder> extends PagerAdapter {
    private final Queue<VH> destroyedItems = new LinkedList<>();

    /**
     * Called when a new {@link ViewHolder} needs to be created.
     * The view will be attached to {@code container} immediately after this call and should not be attached again.
     */
    public abstract VH createViewHolder(ViewGroup container);

    @SuppressWarnings("unchecked")
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A reused holder is attached and then bound; a new one is bound and then attached. Either
        // way it is bound before it is returned.
        VH viewHolder = (VH) destroyedItems.poll();
        if (viewHolder != null) {
            container.addView(viewHolder.itemView);
            bindViewHolder(viewHolder, position);
        } else {
            viewHolder = createViewHolder(container);
            bindViewHolder(viewHolder, position);
            container.addView(viewHolder.itemView);
        }
        // The holder itself is the page key. isViewFromObject matches it to its view by identity.
        return viewHolder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        @SuppressWarnings("unchecked") VH viewHolder = (VH) item;
        container.removeView(viewHolder.itemView);
        // Queued only after removal, so a holder is never in the queue while still attached to the
        // container.
        destroyedItems.add(viewHolder);
    }

    /**
     * Check whether {@code view} has the {@link View} previously returned by {@link BaseTripDetailsPagerAdapter#instantiateItem(ViewGroup, int)}.
     *
     * @param view the {@code View} to check.
     * @param item the return value of {@link BaseTripDetailsPagerAdapter#instantiateItem(ViewGroup, int)}.
     * @return true if {@code view} is used to represent {@code item}.
     * @see BaseTripDetailsPagerAdapter#instantiateItem(ViewGroup, int)
     */
    @Override
    public final boolean isViewFromObject(View view, Object item) {
        @SuppressWarnings("unchecked") VH viewHolder = (VH) item;
        return viewHolder.itemView == view;
    }

    /**
     * Called when an {@link ViewHolder} should be updated to represent the contents of the item at the given position.
     *
     * @param position the position of the item within the adapter’s data set
     */
    public abstract void bindViewHolder(VH viewHolder, int position);

    /**
     * itemView is final: a holder keeps the same view for its whole life, including across reuse.
     */
    public static abstract class ViewHolder {
        final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
