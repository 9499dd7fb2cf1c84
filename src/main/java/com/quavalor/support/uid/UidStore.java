/*
 * Storage contract for the UID: save, clear and read back; UidRepository treats a null from
 * getUid() as nothing stored.
 */
package com.quavalor.support.uid;

public interface UidStore
{
    void saveUid(String uid);

    void clear();

    String getUid();
}
