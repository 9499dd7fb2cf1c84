/*
 * Holds one uid string in a field, shared by every injection that the @Singleton scope covers.
 */
package com.quavalor.parallel.uid;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UidInMemoryStorage {
    /**
     * Stays null until setUid runs and again after clear, so getUid callers must handle null.
     */
    private String uid;

    @Inject
    public UidInMemoryStorage() {
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    public void clear() {
        this.uid = null;
    }
}
