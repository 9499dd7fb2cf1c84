/*
 * Keeps a uid in two layers: shared preferences as the persisted copy, and UidInMemoryStorage as a
 * read cache. Saving and clearing write both layers together, and a cache miss is filled from
 * preferences.
 */
package com.quavalor.parallel.uid;

import com.quavalor.support.uid.UidSharedPrefs;
import com.quavalor.support.uid.UidStore;

import javax.inject.Inject;

public class UidStoreImpl implements UidStore {

    private final UidSharedPrefs uidSharedPrefs;
    private final UidInMemoryStorage uidInMemoryStorage;

    @Inject
    public UidStoreImpl(UidSharedPrefs uidSharedPrefs, UidInMemoryStorage uidInMemoryStorage) {
        this.uidSharedPrefs = uidSharedPrefs;
        this.uidInMemoryStorage = uidInMemoryStorage;
    }

    @Override
    public void saveUid(String uid) {
        uidSharedPrefs.saveUid(uid);
        uidInMemoryStorage.setUid(uid);
    }

    @Override
    public String getUid() {
        String inMemoryUid = uidInMemoryStorage.getUid();
        // A null cache means nothing has been loaded yet or the store was cleared. A null read
        // from preferences is cached as null, so the next call reads preferences again.
        if (inMemoryUid != null) {
            return inMemoryUid;
        }

        String savedUid = uidSharedPrefs.getUid();
        uidInMemoryStorage.setUid(savedUid);
        return savedUid;
    }

    @Override
    public void clear() {
        uidSharedPrefs.clear();
        uidInMemoryStorage.clear();
    }
}
