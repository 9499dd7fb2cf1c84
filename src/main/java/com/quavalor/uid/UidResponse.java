/*
 * Carries the uid from the response body; nothing here assigns it, so it is null unless
 * deserialization sets it.
 */
package com.quavalor.uid;

public class UidResponse {
    private String uid;

    public String getUid() {
        return uid;
    }
}
