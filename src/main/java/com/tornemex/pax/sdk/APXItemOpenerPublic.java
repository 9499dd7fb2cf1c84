/*
 * Contract for opening an item by kind: video, press and audio openers take an info object, a
 * listener and the host Activity and may throw; audio returns its AAPManager, web returns a URL.
 */
package com.tornemex.pax.sdk;

import android.app.Activity;

import com.tornemex.adr.ADRListener;
import com.tornemex.audioplayer.player.AAPListener;
import com.tornemex.audioplayer.player.AAPManager;
import com.tornemex.videoreader.reader.AVPListener;

import java.net.URL;

public interface APXItemOpenerPublic {

    void open(final APXVideoItem.OpenInfo item, final AVPListener listener, final Activity activity) throws Exception;

    void open(final APXPressItem.OpenInfo info, final ADRListener listener, final Activity activity) throws Exception;

    AAPManager open(final APXAudioItem.OpenInfo info, final AAPListener listener, final Activity activity) throws Exception;

    URL open(final APXWebItem.OpenInfo extras);
}
