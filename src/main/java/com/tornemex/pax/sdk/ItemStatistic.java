/*
 * Records one usage statistic for an item: the item id, a statistic type, a random UUID as its
 * identifier and a map of extra information. Its state moves through OPENED, CLOSED, SENDING and
 * DONE. Construction sets the state to OPENED and stamps the open time.
 */
package com.tornemex.pax.sdk;

import com.tornemex.structures.Identifiable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

class ItemStatistic extends Identifiable<String> implements Serializable {

    final HashMap<String, Object> mInformation;
    final String mItemId;
    final StatisticsManager.STATISTICS_TYPE mType;
    State mState;

    public ItemStatistic(String itemId, StatisticsManager.STATISTICS_TYPE type) {
        mItemId = itemId;
        uuid = UUID.randomUUID().toString();
        mType = type;
        mInformation = new HashMap<>();
        setState(State.OPENED, true);
    }

    /**
     * Only OPENED and CLOSED write a timestamp, in whole seconds, so 123456 ms stores 123. SENDING
     * and DONE only change the state, and closing without a timestamp is logged at debug level.
     */
    final void setState(State state, boolean saveTimeStamp) {
        mState = state;
        if (saveTimeStamp) {
            if (state == State.CLOSED) {
                Long timeStamp = ((System.currentTimeMillis()) / 1000);
                mInformation.put("timestamp_close", timeStamp);
            } else if (state == State.OPENED) {
                Long timeStamp = ((System.currentTimeMillis()) / 1000);
                mInformation.put("timestamp_open", timeStamp);
            }
        } else {
            if (state == State.CLOSED) {
                AcesLog.Singleton.get().debug(ItemStatistic.class, "Closing statistic without saving date");
            }
        }
    }

    public enum State {
        OPENED, CLOSED, SENDING, DONE

    }
}
