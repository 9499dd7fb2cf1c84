/*
 * Remembers the first successful value of a Single for each string key. instance() hands out one
 * shared transformer per key from a static map. Once that transformer has seen a success, later
 * compositions use the stored value in place of the upstream.
 */
package com.evsanor.pressreader.android.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;

public final class CacheRetry<T> implements SingleTransformer<T, T> {
    private static final HashMap<String, Object> INSTANCE = new HashMap<>();

    @NonNull
    public static synchronized <T> CacheRetry<T> instance(@NonNull String s) {
        if (!INSTANCE.containsKey(s)) {
            INSTANCE.put(s, new CacheRetry<T>());
        }
        return (CacheRetry<T>) INSTANCE.get(s);
    }

    private T mLastValue;

    private CacheRetry() {

    }

    @Override
    public SingleSource<T> apply(@NonNull Single<T> upstream) {
        // This check runs when compose() applies the transformer, not at subscription, so a chain
        // composed before the first success still subscribes upstream.
        if (mLastValue != null) {
            return Single.just(mLastValue);
        }
        return upstream.doOnSuccess(t -> mLastValue = t);
    }
}
