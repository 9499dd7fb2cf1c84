package com.quavalor.support.uid;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.parallel.uid.UidInMemoryStorage;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.uid.MslUidService;
import com.quavalor.uid.UidResponse;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** The device's uid, which the first requests of a new install fetch together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class UidSharedRepositoryTest {

    @Test
    public void aCallerThatJoinedTheFetchAndSubscribesAfterItEndedGetsTheSameUid() {
        AtomicInteger fetches = new AtomicInteger();
        MslUidService server = () -> Observable.fromCallable(() -> Response.success(
                new Gson().fromJson("{\"uid\":\"uid-" + fetches.incrementAndGet() + "\"}", UidResponse.class)));
        // the app's own store: its uid preferences behind the in-memory copy
        UidStore store = new UidStoreImpl(new UidSharedPrefs(RuntimeEnvironment.getApplication()
                .getSharedPreferences(UidSupportLibraryModule.UID_SHARED_PREFS, Context.MODE_PRIVATE)), new UidInMemoryStorage());
        UidSharedRepository uids = new UidSharedRepository(new UidRepository(server, store), new SharedObservableManager<>());
        Observable<UidResult> first = uids.getUid();
        Observable<UidResult> second = uids.getUid();

        assertEquals("uid-1", ((UidResult.UidSuccess) first.blockingFirst()).getUid());
        // the second caller's requests carry the stored uid, so its own must be that one
        assertEquals("uid-1", ((UidResult.UidSuccess) second.blockingFirst()).getUid());
        assertEquals(1, fetches.get());
    }
}
