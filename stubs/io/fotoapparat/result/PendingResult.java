package io.fotoapparat.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Fotoapparat's pending result (see io.fotoapparat.Fotoapparat): the value is ready
 * when the result is made, so the callback runs at once.
 */
public class PendingResult<T> {

    private final T value;

    public PendingResult(T value) {
        this.value = value;
    }

    public void whenAvailable(Function1<? super T, Unit> callback) {
        callback.invoke(value);
    }
}
