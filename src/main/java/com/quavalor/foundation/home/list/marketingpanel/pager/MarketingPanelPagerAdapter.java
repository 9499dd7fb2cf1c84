/*
 * Supplies the pages of the marketing-panel ViewPager through RecycledPagerAdapter, inflating one
 * item layout per page holder and filling it from the model at that position. The row view holder
 * calls setViewModels, which swaps in the list and refreshes the pager. The click callback should
 * be set before holders are created, because each holder captures it when it is built.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.foundation.home.RecycledPagerAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MarketingPanelPagerAdapter extends RecycledPagerAdapter<RecycledPagerAdapter.ViewHolder> {

    private final Context context;
    private LayoutInflater layoutInflater;

    /**
     * Starts as an empty list rather than null, so getCount returns 0 before the first
     * setViewModels.
     */
    private List<MarketingPanelPagerItemViewModel> viewModels = Collections.emptyList();
    private MarketingPanelPagerItemViewHolder.OnImageClickedCallback onImageClickedCallback;

    @Inject
    public MarketingPanelPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflater is created once, from the first parent's context, and reused for later
        // pages.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = layoutInflater.inflate(R.layout.view_home_marketing_panel_item, parent, false);
        return new MarketingPanelPagerItemViewHolder(itemView, onImageClickedCallback);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ((MarketingPanelPagerItemViewHolder) viewHolder).bindView(viewModels.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
         // Every page gets the same empty-string title, so the linked TabLayout shows untitled
         // dots.
         return context.getString(R.string.empty_string);
    }

    @Override
    public int getCount() {
        return viewModels == null ? 0 : viewModels.size();
    }

    public void setViewModels(List<MarketingPanelPagerItemViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnImageClickedCallback(MarketingPanelPagerItemViewHolder.OnImageClickedCallback onImageClickedCallback) {
        this.onImageClickedCallback = onImageClickedCallback;
    }
}
