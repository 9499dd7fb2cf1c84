/*
 * Binds one marketing-panel row of the home RecyclerView. It attaches the shared pager adapter to
 * the row's ViewPager, links the TabLayout as a page indicator, and then passes the adapter the
 * row's page models. The indicator is shown only when there are two or more pages, and its tabs
 * are then made to ignore touches, so the dots follow the current page but cannot switch it.
 */
package com.quavalor.foundation.home.list.marketingpanel;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.R;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerAdapter;

public class ContextualHomeListMarketingPanelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_marketing_panel_view_pager) ViewPager viewPager;
    @BindView(R.id.home_marketing_panel_page_indicator) TabLayout pagerIndicator;

    public ContextualHomeListMarketingPanelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ContextualHomeListMarketingPanelViewModel viewModel, MarketingPanelPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // The indicator is linked before the models are set, so the adapter's notifyDataSetChanged
        // makes the TabLayout rebuild its tabs for the new page count, and disableTabLayoutClick
        // then sees those tabs.
        pagerIndicator.setupWithViewPager(viewPager);
        adapter.setViewModels(viewModel.getPagerItemViewModels());
        showHidePagerIndicator(viewModel);
    }

    private void showHidePagerIndicator(ContextualHomeListMarketingPanelViewModel viewModel) {
        if (viewModel.getPagerItemViewModels().size() > 1) {
            pagerIndicator.setVisibility(View.VISIBLE);
            disableTabLayoutClick();
        } else {
            pagerIndicator.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableTabLayoutClick() {
        // The TabLayout's first child is the strip holding one view per tab. A listener that
        // returns true consumes every touch, so tapping a dot never changes the page.
        LinearLayout tabLayoutOne = (LinearLayout) pagerIndicator.getChildAt(0);
        for (int i = 0; i < tabLayoutOne.getChildCount(); i++) {
            View tabView = tabLayoutOne.getChildAt(i);
            tabView.setOnTouchListener((v, event) -> true);
        }
    }
}
