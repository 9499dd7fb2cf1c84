/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can all be cancelled with a
 * single dispose() call.
 */
package com.quavalor.elibrary.persistence;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DisposableManager {

    private CompositeDisposable compositeDisposable;

    @Inject
    public DisposableManager() {
        compositeDisposable = new CompositeDisposable();
    }

    public void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }


    /**
     * The composite stays disposed afterwards: any Disposable passed to add() later is disposed
     * immediately instead of being kept.
     */
    public void dispose() {
        compositeDisposable.dispose();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
