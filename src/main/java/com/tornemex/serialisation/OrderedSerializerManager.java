package com.tornemex.serialisation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A SerializerManager whose values keep the order in which they were put.
 */
public abstract class OrderedSerializerManager<K, V> extends SerializerManager<K, V> {

    @Override
    protected Map<K, V> newMap() {
        return new LinkedHashMap<>();
    }
}
