/*
 * Holds the data for one marketing-panel page: its text, an image source and where a tap should
 * lead. The image is either a URL or a drawable resource id, depending on which constructor is
 * used. The unused one keeps its default value, null for imageUrl and 0 for imageDrawable.
 */
package com.quavalor.foundation.home.list.marketingpanel.pager;

import androidx.annotation.DrawableRes;

public class MarketingPanelPagerItemViewModel {

    private String header;
    private String subTitle;
    private String imageUrl;
    @DrawableRes
    private int imageDrawable;
    private String navigationUrl;
    private String urlReDirectionType;

    /**
     * Used for panels from the home page response. imageDrawable stays 0, and the item view holder
     * loads imageUrl whenever it is non-null.
     */
    public MarketingPanelPagerItemViewModel(String header,
                                            String subTitle,
                                            String imageUrl,
                                            String navigationUrl,
                                            String urlReDirectionType) {
        this.header = header;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.navigationUrl = navigationUrl;
        this.urlReDirectionType = urlReDirectionType;
    }

    /**
     * Used for the default page. imageUrl stays null, which makes the item view holder load
     * imageDrawable instead.
     */
    public MarketingPanelPagerItemViewModel(String header,
                                            String subTitle,
                                            @DrawableRes
                                            int imageDrawable,
                                            String navigationUrl,
                                            String urlReDirectionType) {
        this.header = header;
        this.subTitle = subTitle;
        this.imageDrawable = imageDrawable;
        this.navigationUrl = navigationUrl;
        this.urlReDirectionType = urlReDirectionType;
    }

    public String getHeader() {
        return header;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @DrawableRes
    public int getImageDrawable() {
        return imageDrawable;
    }

    public String getNavigationUrl() {
        return navigationUrl;
    }

    public String getUrlReDirectionType() {
        return urlReDirectionType;
    }
}
