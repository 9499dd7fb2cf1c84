/*
 * Reconciles seat bookmarks with the continue-watching items stored on the device. On success the
 * bookmarks are sorted newest first and synced in both directions through this$0. The manager's
 * list is then read again and emitted. On error an empty Item list is emitted instead.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import com.google.gson.Gson;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.common.util.KWLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PanasonicIfeProvider$15
implements SeatBookmarkV1.OnBookmarksRetrieveListener {
    final PanasonicIfeProvider this$0;
    final ObservableEmitter val$emitter;

    PanasonicIfeProvider$15(PanasonicIfeProvider panasonicIfeProvider, ObservableEmitter observableEmitter) {
        this.this$0 = panasonicIfeProvider;
        this.val$emitter = observableEmitter;
    }

    @Override
    public void onBookmarksRetrieveSuccess(List<SeatBookmarkV1.Bookmark> list) {
        KWLog.i("BOOKMARK bookmark API response received ..." + new Gson().toJson(list));
        List<Item> continueWatchingItems = this.this$0.krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
        if (list != null && list.size() > 0) {
            // The comparator compares its second argument's time with its first, which gives
            // descending order: times 100, 300, 200 become 300, 200, 100. A null or empty list
            // skips sorting.
            Collections.sort(list, (rhs, lhs) -> Long.compare(lhs.getLastUpdated(), rhs.getLastUpdated()));
        }
        // Both sync calls get the same continueWatchingItems snapshot, taken before either runs.
        // Device-to-seat runs first.
        this.this$0.syncBookMarkDeviceToIfe(list, continueWatchingItems);
        this.this$0.syncBookMarkIfeToDevice(list, continueWatchingItems);
        KWLog.i("BOOKMARK bookmark API response sync completed ..." + new Gson().toJson(list));
        // The list is fetched again instead of reusing continueWatchingItems, so the emission
        // reflects the manager's state after both syncs.
        this.val$emitter.onNext(this.this$0.krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
    }

    @Override
    public void onSeatBookmarkCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
        // Failure is reported as an empty list rather than through onError.
        this.val$emitter.onNext(new ArrayList<Item>());
    }
}
