/*
 * Carries the pager page models for one marketing-panel row of the home list and reports view type
 * 1. The list is stored as passed, without a copy, so later changes to it show through
 * getPagerItemViewModels.
 */
package com.quavalor.foundation.home.list.marketingpanel;

import com.quavalor.foundation.home.list.ContextualHomeListViewModel;
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerItemViewModel;

import java.util.List;

public class ContextualHomeListMarketingPanelViewModel extends ContextualHomeListViewModel {

    private List<MarketingPanelPagerItemViewModel> pagerItemViewModels;

    public ContextualHomeListMarketingPanelViewModel(List<MarketingPanelPagerItemViewModel> viewModels) {
        this.pagerItemViewModels = viewModels;
    }

    public List<MarketingPanelPagerItemViewModel> getPagerItemViewModels() {
        return pagerItemViewModels;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
