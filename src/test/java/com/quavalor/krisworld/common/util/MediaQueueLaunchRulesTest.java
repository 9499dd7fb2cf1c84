package com.quavalor.krisworld.common.util;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import com.quavalor.database.krisworld.entity.Item;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A title played from the seat's media queue is launched on the seat with the sound track and the
 * subtitles the passenger chose (MediaQueueRemoteControl.launchMedia hands its items to this).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaQueueLaunchRulesTest {

    @Test
    public void aLaunchedTitleCarriesTheChosenSoundTrackAndSubtitles() throws Exception {
        Item item = new Item();
        item.setParentMediaUri("series-1");
        item.setMediaUri("movie-2");
        item.setAudioTrackSelectedIsoCode("chi");
        item.setSubtitleSelectedIsoCode("eng");
        ArrayList<Item> queue = new ArrayList<>();
        queue.add(item);

        JSONObject launched = MediaQueueItem.toJsonArray(Utils.convertItemsToMediaQueueItemsForIfeLaunch(queue))
                .getJSONObject(0);

        assertEquals("movie-2", launched.getString("media_uri"));
        assertEquals("chi", launched.getString("soundtrack_code"));
        assertEquals("eng", launched.getString("subtitle_code"));
    }
}
