package com.quavalor.baseui.deeplink;

import androidx.annotation.Nullable;

/**
 * A small container for {@link M}. Allows for basic optional functionality
 */
public class Optional<M> {
    private final M optional;

    public Optional(@Nullable M optional) {
        this.optional = optional;
    }

    public M get() {
        return optional;
    }

    /**
     * A null passed to the constructor means empty; get() then returns null rather than throwing.
     */
    public boolean isEmpty() {
        return optional == null;
    }
}
