/*
 * Supplies DisposableManager instances for injection. The factory needs no inputs, so create()
 * always returns the same static factory, while get() builds a new manager, with its own
 * CompositeDisposable, on every call.
 */
package com.quavalor.elibrary.persistence;

import dagger.internal.Factory;

public final class DisposableManagerFactory implements Factory<DisposableManager> {
    private static final DisposableManagerFactory INSTANCE = new DisposableManagerFactory();

    public DisposableManager createManager() {
        return createInstance();
    }

    public static DisposableManager createInstance() {
        return new DisposableManager();
    }

    public static DisposableManagerFactory create() {
        return INSTANCE;
    }

    @Override
    public DisposableManager get() {
        return createManager();
    }
}
