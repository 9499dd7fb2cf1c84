package com.evsanor.pressreader.android.core.layout;

import android.view.ViewGroup;

import com.evsanor.pressreader.android.RichMediaVideoData;
import android.app.Activity;

/**
 * A page's video, YouTube or audio content that the page view plays over its window.
 */
public interface VideoContent {

    void setPageNumber(int pageNumber);

    void setAnalyticsData(RichMediaVideoData data);

    void playVideo(Activity activity, ViewGroup windowContent);
}
