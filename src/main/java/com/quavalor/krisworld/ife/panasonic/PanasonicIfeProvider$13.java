/*
 * Fetches sub-items for one Item. On success the received MediaItem list is passed to
 * krisWorldDataParser with val$item, and then that same Item instance is emitted and the stream
 * completes. Any value the parser call returns is not used. A metadata error ends the stream
 * through onError, with an Exception that carries the error's text.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.database.krisworld.entity.Item;

import io.reactivex.ObservableEmitter;

import java.util.List;

class PanasonicIfeProvider$13
implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final Item val$item;
    final ObservableEmitter val$emitter;

    PanasonicIfeProvider$13(PanasonicIfeProvider panasonicIfeProvider, Item item, ObservableEmitter observableEmitter) {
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
        // Unlike the category listener, failure here is surfaced as onError, so no onNext or
        // onComplete follows.
        this.val$emitter.onError(new Exception(error.toString()));
    }
}
