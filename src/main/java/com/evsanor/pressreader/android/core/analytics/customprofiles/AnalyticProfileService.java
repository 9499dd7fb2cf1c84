package com.evsanor.pressreader.android.core.analytics.customprofiles;

/**
 * An analytics service a profile reports page views to.
 */
public interface AnalyticProfileService {
    void pageView(String pageUrl);
}
