package com.evsanor.pressreader.android.reading.nativeflow.videohosting;

/**
 * A video hosting site: whether an address is one of its videos, the video's info from the address
 * alone, and the full info asked of the site (null when it has none).
 */
interface VideoService {
    boolean test(String url);

    VideoInfo fastResolve(String url);

    VideoInfo requestInfo(String url);
}
