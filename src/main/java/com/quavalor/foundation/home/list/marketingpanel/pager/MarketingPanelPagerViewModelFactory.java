/*
 * Turns marketing-panel entries from the home page response into page models and builds a one-page
 * fallback from string and drawable resources. getPagerItems keeps only entries whose device type
 * is exactly ALL or ANDROID and copies their text, image URL and navigation fields; a null input,
 * or no matching entries, gives an empty list. getDefaultPagerItem returns exactly one page, with
 * redirect type WEB_VIEW.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.msl.home.HomePageDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketingPanelPagerViewModelFactory {

    private final String URL_RE_DIRECTION_TYPE_WEBVIEW = "WEB_VIEW";
    private final String DEVICE_TYPE_ALL = "ALL";
    private final String DEVICE_TYPE_ANDROID = "ANDROID";

    private final Context context;

    @Inject
    public MarketingPanelPagerViewModelFactory(Context context) {
        this.context = context;
    }

    public List<MarketingPanelPagerItemViewModel> getPagerItems(List<HomePageDetailsResponse.MarketingPanel> marketingPanels) {
        List<MarketingPanelPagerItemViewModel> pagerItems = new ArrayList<>();
        if(marketingPanels != null) {
            for (HomePageDetailsResponse.MarketingPanel response : marketingPanels) {
                // The match is case-sensitive and tolerates null: a null device type fails both
                // equals calls, and a value such as android in lower case is skipped.
                if(DEVICE_TYPE_ALL.equals(response.getDeviceType()) || DEVICE_TYPE_ANDROID.equals(response.getDeviceType())) {
                    pagerItems.add(new MarketingPanelPagerItemViewModel(
                            response.getHeader(),
                            response.getSubTitle(),
                            response.getImageUrl(),
                            response.getNavigationUrl(),
                            response.getUrlReDirectionType()));
                }
            }
        }
        return pagerItems;
    }

    public List<MarketingPanelPagerItemViewModel> getDefaultPagerItem () {
        List<MarketingPanelPagerItemViewModel> pagerItems = new ArrayList<>();
        // Uses the drawable constructor, so this page has no image URL and its banner is loaded
        // from the placeholder resource.
        pagerItems.add(new MarketingPanelPagerItemViewModel(
                context.getString(R.string.homepage_marketing_panel_default_header),
                context.getString(R.string.homepage_marketing_panel_default_subtitle),
                R.drawable.placeholder_marketing_panel,
                context.getString(R.string.homepage_marketing_panel_default_url),
                URL_RE_DIRECTION_TYPE_WEBVIEW));
        return pagerItems;
    }
}
