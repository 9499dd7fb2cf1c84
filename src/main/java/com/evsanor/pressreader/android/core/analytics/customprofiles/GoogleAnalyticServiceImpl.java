/*
 * Reports screen views to Google Analytics. It either sends one view through a throwaway tracker
 * for a given id, or sends views repeatedly through one tracker built from a profile's tracker id.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.evsanor.pressreader.android.di.ServiceLocator;

import timber.log.Timber;

public final class GoogleAnalyticServiceImpl implements AnalyticProfileService {

    /**
     * Builds a new tracker on every call. Any Throwable is caught and logged, so a tracking
     * failure never reaches the caller.
     */
    public static void pageView(String trackerId, String pageUrl) {
        try {
            Tracker t = GoogleAnalytics.getInstance(ServiceLocator.getInstance().getContext()).newTracker(trackerId);

            t.setScreenName(pageUrl);

            t.send(new HitBuilders.ScreenViewBuilder().build());

        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Built once from profile.trackerID and reused for every page view of this instance.
     */
    private final Tracker mTracker;

    public GoogleAnalyticServiceImpl(AnalyticProfile profile) {
        mTracker = GoogleAnalytics.getInstance(ServiceLocator.getInstance().getContext()).newTracker(profile.trackerID);
    }

    @Override
    public void pageView(String pageUrl) {
        try {
            if (mTracker != null) {

                mTracker.setScreenName(pageUrl);

                HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
                mTracker.send(builder.build());
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
