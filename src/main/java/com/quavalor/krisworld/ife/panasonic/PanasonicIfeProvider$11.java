/*
 * Turns a recommendation callback into a single emission on val$emitter, followed by completion.
 * Success forwards the received RecommendationByCategory list as it is. An error is logged and
 * replaced by an empty list, so subscribers get an empty result instead of onError.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;

import com.google.gson.Gson;
import com.quavalor.krisworld.common.util.KWLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class PanasonicIfeProvider$11
implements Recommendation.OnMediaRecommendationReceivedListener {
    final PanasonicIfeProvider this$0;
    final ObservableEmitter val$emitter;

    PanasonicIfeProvider$11(PanasonicIfeProvider panasonicIfeProvider, ObservableEmitter observableEmitter) {
        this.this$0 = panasonicIfeProvider;
        this.val$emitter = observableEmitter;
    }

    @Override
    public void onMediaRecommendationReceived(List<RecommendationByCategory> list) {
        // The JSON string is built with a new Gson instance for every response, before KWLog.i is
        // called, so that cost is paid whether or not the line is printed.
        KWLog.i("RecommendationByCategory -->  " + new Gson().toJson(list));
        this.val$emitter.onNext(list);
        this.val$emitter.onComplete();
    }

    @Override
    public void onError(Recommendation.Error error) {
        KWLog.i("RecommendationByCategory -->  error " + error.toString());
        this.val$emitter.onNext(new ArrayList<RecommendationByCategory>());
        this.val$emitter.onComplete();
    }
}
