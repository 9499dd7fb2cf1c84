package com.evsanor.pressreader.android.core;

/**
 * A mutable holder, for values set from inside a callback or a lambda.
 */
public class NDWrapper<T> {
    public T value;

    public NDWrapper() {
    }

    public NDWrapper(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
