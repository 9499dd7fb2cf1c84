package com.quavalor.support.uid;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SharedObservableManager<T>
{

    @Nullable
    private Observable<T> sharedObservable;

    @Inject
    public SharedObservableManager()
    {
    }

    @Nullable
    public Observable<T> share(Observable<T> observable)
    {
        // doFinally clears the field when the shared stream completes or errors, so the next caller
        // starts a fresh one; a caller that joined while it ran and subscribes later gets its result
        // again rather than a second fetch.
        sharedObservable = observable.doFinally(() -> sharedObservable = null)
                .cache();
        return sharedObservable;
    }

    public boolean hasSharedObservable()
    {
        return sharedObservable != null;
    }

    @Nullable
    public Observable<T> getSharedObservable()
    {
        return sharedObservable;
    }
}
