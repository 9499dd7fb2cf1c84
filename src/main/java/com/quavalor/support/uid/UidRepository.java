/*
 * Resolves the app UID, preferring the value already in UidStore and otherwise fetching it from
 * MslUidService and saving it. Both paths deliver outcomes as UidResult items, so a failed fetch
 * emits UidFailed instead of calling onError.
 */
package com.quavalor.support.uid;

import com.quavalor.uid.MslUidService;
import com.quavalor.uid.UidResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UidRepository
{
    private final MslUidService mslUidService;
    private final UidStore uidStore;

    @Inject
    public UidRepository(MslUidService mslUidService, UidStore uidStore)
    {
        this.mslUidService = mslUidService;
        this.uidStore = uidStore;
    }

    public Observable<UidResult> getUid()
    {
        String uid = uidStore.getUid();

        // Only null triggers a fetch; an empty stored string is returned as a success.
        if (uid != null)
        {
            return Observable.just(new UidResult.UidSuccess(uid));
        }

        return uidObservableFromNetwork();
    }

    private Observable<UidResult> uidObservableFromNetwork()
    {
        // Nothing is requested until something subscribes. A successful response saves the UID
        // before emitting it, so later getUid() calls are answered from the store.
        return mslUidService.getUid()
                .map(uidResponse ->
                     {
                         if(uidResponse.isSuccessful())
                         {
                             // The cast expects the body to be a UidResponse; a null body or a
                             // failed cast throws inside map, and onErrorReturnItem turns that
                             // into UidFailed.
                             String uid =  ((UidResponse) uidResponse.body()).getUid();
                             uidStore.saveUid(uid);
                             return new UidResult.UidSuccess(uid);
                         }
                         else
                         {
                             return new UidResult.UidFailed();
                         }
                     })
                .onErrorReturnItem(new UidResult.UidFailed());
    }
}
