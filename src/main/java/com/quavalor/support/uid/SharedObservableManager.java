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
        // doFinally clears the field when the shared stream completes, errors or is disposed, so
        // the next caller starts a fresh one.
        sharedObservable = observable.doFinally(() -> sharedObservable = null)
                .share();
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
