/*
 * Turns a metadata media-list callback for one Category into exactly one emission on
 * val$subscriber, followed by completion. On success the received MediaItem list goes to
 * krisWorldDataParser together with val$category, and the parser's result is emitted. On error the
 * original category is emitted unchanged, so subscribers never see onError from this listener.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;

import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.medialist.beans.Category;

import io.reactivex.ObservableEmitter;

import java.util.List;

class PanasonicIfeProvider$10
implements Metadata.OnMediaItemListReceivedListener {
    final PanasonicIfeProvider this$0;
    final ObservableEmitter val$subscriber;
    final Category val$category;

    PanasonicIfeProvider$10(PanasonicIfeProvider panasonicIfeProvider, ObservableEmitter observableEmitter, Category category) {
        this.this$0 = panasonicIfeProvider;
        this.val$subscriber = observableEmitter;
        this.val$category = category;
    }

    @Override
    public void onMetadataError(Metadata.Error error) {
        // The error becomes a normal value: the category exactly as passed in, since the parser is
        // never called on this path. The log line runs after completion, so it is written even if
        // downstream has already finished.
        this.val$subscriber.onNext(this.val$category);
        this.val$subscriber.onComplete();
        KWLog.i("CATEGORY ITEMS LISTING NO DATA ");
    }

    @Override
    public void onMediaItemListReceived(List<MediaItem> list, Request request) {
        Category builtCategory = this.this$0.krisWorldDataParser.buildCategoryItemsFromGetItemPacApi(this.val$category, list);
        this.val$subscriber.onNext(builtCategory);
        this.val$subscriber.onComplete();
    }
}
