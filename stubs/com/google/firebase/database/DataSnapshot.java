package com.google.firebase.database;

import com.google.gson.Gson;

/**
 * Stand-in for a Realtime Database read (see FirebaseDatabase): the value of one node at the time
 * of the read. getValue with a type converts the stored value to it through its JSON form.
 */
public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : new Gson().fromJson(new Gson().toJson(value), valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return value == null ? null : new Gson().fromJson(new Gson().toJson(value), typeIndicator.getType());
    }

    public String getKey() {
        return reference.getKey();
    }
}
