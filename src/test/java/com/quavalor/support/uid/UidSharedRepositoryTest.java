package com.quavalor.support.uid;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.quavalor.uid.MslUidService;
import com.quavalor.uid.UidResponse;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import retrofit2.Response;

/** The device's uid, which the first requests of a new install fetch together. */
public class UidSharedRepositoryTest {

    @Test
    public void aCallerThatJoinedTheFetchAndSubscribesAfterItEndedGetsTheSameUid() {
        AtomicInteger fetches = new AtomicInteger();
        MslUidService server = () -> Observable.fromCallable(() -> Response.success(
                new Gson().fromJson("{\"uid\":\"uid-" + fetches.incrementAndGet() + "\"}", UidResponse.class)));
        UidStore store = new UidStore() {
            private String uid;

            @Override
            public void saveUid(String uid) {
                this.uid = uid;
            }

            @Override
            public void clear() {
                uid = null;
            }

            @Override
            public String getUid() {
                return uid;
            }
        };
        UidSharedRepository uids = new UidSharedRepository(new UidRepository(server, store), new SharedObservableManager<>());
        Observable<UidResult> first = uids.getUid();
        Observable<UidResult> second = uids.getUid();

        assertEquals("uid-1", ((UidResult.UidSuccess) first.blockingFirst()).getUid());
        // the second caller's requests carry the stored uid, so its own must be that one
        assertEquals("uid-1", ((UidResult.UidSuccess) second.blockingFirst()).getUid());
        assertEquals(1, fetches.get());
    }
}
