/*
 * Completes a sub-item request for val$item. A received MediaItem list is handed to
 * krisWorldDataParser together with that Item, and the same Item object is then emitted and the
 * stream completed. The parser's return value is ignored. A metadata error goes downstream as
 * onError, wrapping the error's toString() in an Exception.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.database.krisworld.entity.Item;

import io.reactivex.ObservableEmitter;

import java.util.List;

class PanasonicIfeProvider$14
implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final Item val$item;
    final ObservableEmitter val$emitter;

    PanasonicIfeProvider$14(PanasonicIfeProvider panasonicIfeProvider, Item item, ObservableEmitter observableEmitter) {
        this.this$0 = panasonicIfeProvider;
        this.val$item = item;
        this.val$emitter = observableEmitter;
    }

    @Override
    public void onMediaItemListReceived(List<MediaItem> list, Request request) {
        this.this$0.krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(this.val$item, list);
        this.val$emitter.onNext(this.val$item);
        this.val$emitter.onComplete();
    }

    @Override
    public void onMetadataError(Metadata.Error error) {
        // Failure goes to onError only, so subscribers get neither an Item nor completion on this
        // path.
        this.val$emitter.onError(new Exception(error.toString()));
    }
}
