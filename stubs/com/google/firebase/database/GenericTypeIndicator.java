package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the Realtime Database's type token (see FirebaseDatabase): subclass it to name the
 * type a snapshot is read as.
 */
public abstract class GenericTypeIndicator<T> {
    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
