package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.database.krisworld.entity.Item;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Handles a sub-item listing for val$item. On success krisWorldDataParser is given the Item and
 * the received list, and the Item itself is then emitted and the stream completed, whatever the
 * parser returns. A metadata error terminates the stream with onError, using an Exception built
 * from the error's text.
 */
class PanasonicIfeProvider$16
implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final Item val$item;
    final ObservableEmitter val$emitter;

    PanasonicIfeProvider$16(PanasonicIfeProvider panasonicIfeProvider, Item item, ObservableEmitter observableEmitter) {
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
        // Only onError is signalled here. No value and no completion reach subscribers.
        this.val$emitter.onError(new Exception(error.toString()));
    }
}
