/*
 * Merges concurrent UID requests into one. While a shared stream is live every caller receives it,
 * and once it terminates the next call starts a new lookup through UidRepository.
 */
package com.quavalor.support.uid;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UidSharedRepository
{
    private final UidRepository uidRepository;
    private final SharedObservableManager<UidResult> sharedObservableManager;

    @Inject
    public UidSharedRepository(UidRepository uidRepository,
                               SharedObservableManager<UidResult> sharedObservableManager)
    {
        this.uidRepository = uidRepository;
        this.sharedObservableManager = sharedObservableManager;
    }

    public Observable<UidResult> getUid()
    {
        if (sharedObservableManager.hasSharedObservable())
        {
            // The shared stream replays through cache(), so a caller that subscribes late still
            // receives the result already produced.
            return sharedObservableManager.getSharedObservable();
        }
        else
        {
            // The repository checks the store first, so a saved UID resolves without a network
            // call even when a new stream is started.
            Observable<UidResult> uidResultObservable = uidRepository.getUid();
            return sharedObservableManager.share(uidResultObservable);
        }
    }
}
