/*
 * Builds the handler that Flowable.retryWhen expects. Each upstream error becomes a delayed timer
 * emission, which makes retryWhen resubscribe to the source. Once the error count reaches the
 * limit, the error itself is passed on instead.
 */
package com.evsanor.pressreader.android.rx;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    private final int mMaxRetries;
    private final int mRetryDelayMillis;
    private int mRetryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        mMaxRetries = maxRetries;
        mRetryDelayMillis = retryDelayMillis;
        mRetryCount = 0;
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
        return throwableFlowable
                .flatMap(throwable -> {
                    // The counter is a field, so it keeps counting across every chain this
                    // instance is given. With maxRetries 3, errors one and two retry after the
                    // delay and error three is emitted. With 0 or 1 there is never a retry.
                    if (++mRetryCount < mMaxRetries) {
                        // When this Flowable emits, the original
                        // source will be retried (i.e. re-subscribed).
                        return Flowable.timer(mRetryDelayMillis, TimeUnit.MILLISECONDS);
                    }

                    // Max retries hit. Just pass the error along.
                    return Flowable.error(throwable);
                });
    }
}
