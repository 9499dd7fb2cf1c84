package com.evsanor.pressreader.android.campaigns.providers;

import android.view.ViewGroup;

import com.evsanor.pressreader.android.reading.nativeflow.model.CampaignGiftItem;

/**
 * A video ad network that plays a campaign's video in a container and reports how it is watched.
 * Providers are registered by id in VideoProviderFactory; the reader registers none of its own.
 */
public interface VideoProvider {

    void initView(ViewGroup container, CampaignGiftItem item, VideoProviderListener listener);

    void release();

    interface VideoProviderListener {
        void onAdStart();

        void onError();

        void onTimeUpdate(int watchedTime);

        void onComplete();
    }

    interface VideoProviderCreator {
        VideoProvider create();
    }
}
