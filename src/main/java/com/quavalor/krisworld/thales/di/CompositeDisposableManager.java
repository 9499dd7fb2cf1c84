/*
 * Injectable holder of one RxJava CompositeDisposable that collects subscriptions so they can be
 * cleared or disposed together.
 */
package com.quavalor.krisworld.thales.di;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompositeDisposableManager {

    private CompositeDisposable compositeDisposable;

    @Inject
    public CompositeDisposableManager() {
        compositeDisposable = new CompositeDisposable();
    }

    public void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    /**
     * Disposing is terminal: any Disposable added afterwards is disposed immediately.
     */
    public void dispose() {
        compositeDisposable.dispose();
    }

    /**
     * Disposes the current members but keeps the container usable for new additions.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    private CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

}
