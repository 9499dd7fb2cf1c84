package com.evsanor.pressreader.android.rx;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The application's event bus: events are posted from any thread and observed by their class.
 * Only events posted after subscribing are seen.
 */
public class RxBus {

    private static final RxBus sDefault = new RxBus();

    private final FlowableProcessor<Object> mBus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return sDefault;
    }

    public void postEvent(Object event) {
        if (event != null) {
            mBus.onNext(event);
        }
    }

    /**
     * Events of the given class and its subclasses.
     */
    public <T> Flowable<T> observerFor(Class<T> eventClass) {
        return mBus.onBackpressureBuffer().ofType(eventClass);
    }
}
