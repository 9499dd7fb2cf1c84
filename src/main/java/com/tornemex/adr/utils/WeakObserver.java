/*
 * Forwards Observable notifications to an observer held only through a weak reference, so
 * registering this wrapper does not keep the real observer reachable. After that observer is
 * collected, the next notification removes the wrapper from the observable given at construction.
 */
package com.tornemex.adr.utils;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class WeakObserver implements Observer {
    private final WeakReference<Observer> observerRef;
    private final Observable observable;

    public WeakObserver(Observer observer, Observable observable) {
        observerRef = new WeakReference<Observer>(observer);
        this.observable = observable;
    }

    @Override
    public void update(Observable observable, Object data) {
        Observer observer = observerRef.get();
        if (observer != null) {
            observer.update(observable, data);
        } else {
            this.observable.deleteObserver(this);
        }
    }
}
