package com.tornemex.structures;

import java.io.Serializable;

/**
 * Base of the SDK's stored records: each one is known by a unique id of type T.
 */
public abstract class Identifiable<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected T uuid;

    public T getUuid() {
        return uuid;
    }
}
