/*
 * Lets a ViewPager reuse page views. Pages removed in destroyItem are parked in a
 * first-in-first-out queue. instantiateItem takes the oldest parked holder before asking the
 * subclass to create a new one. Subclasses only create and bind holders, and the ViewHolder itself
 * is the page key that isViewFromObject matches to its view.
 */
package com.quavalor.foundation.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecycledPagerAdapter<VH extends RecycledPagerAdapter.ViewHolder> extends PagerAdapter {

    private final Queue<VH> destroyedItems = new LinkedList<>();

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // poll returns null when the queue is empty, which sends control to the create branch.
        ViewHolder viewHolder = destroyedItems.poll();
        if (viewHolder != null) {
            // A recycled holder is attached first and then rebound with the new position's data.
            container.addView(viewHolder.itemView);
            onBindViewHolder((VH) viewHolder, position);
        } else {
            viewHolder = onCreateViewHolder(container);
            onBindViewHolder((VH) viewHolder, position);
            container.addView(viewHolder.itemView);
        }

        return viewHolder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ViewHolder viewHolder = (ViewHolder) object;
        container.removeView(viewHolder.itemView);
        // The holder keeps its old bound data until it is rebound in instantiateItem.
        destroyedItems.add((VH) viewHolder);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Compares by identity, so each holder matches only its own view.
        return ((ViewHolder) object).itemView == view;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    public static abstract class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
