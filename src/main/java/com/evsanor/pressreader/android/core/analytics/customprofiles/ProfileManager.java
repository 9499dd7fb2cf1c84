/*
 * Resolves analytic profiles for an issue, for a default set, or for a temporary list, and turns
 * each one into an AnalyticProfileTracker. Issue profile lists and issue profiles sit in 50-entry
 * memory caches backed by JSON in SharedPreferences, while temporary profiles and trackers live
 * only in memory. A lookup tries the tracker cache, then the profile cache, then the remote
 * service. Remote results are written back to the cache on success.
 */
package com.evsanor.pressreader.android.core.analytics.customprofiles;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.LruCache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.net.AnalyticProfilesService;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// manages current profiles
class ProfileManager {

    private interface Caching<K, V> {
        V get(K key);

        void put(K key, V value);
    }

    /**
     * Reads memory first, then the AnalyticProfiles preferences file, and promotes a value loaded
     * from disk into memory. Each put writes to both. Keys are bounded to String because they
     * double as preference keys.
     */
    private static class PersistentCaching<K extends String, V> implements Caching<K, V> {
        private final Context mContext;
        private final LruCache<K, V> mCache = new LruCache<>(50);
        private final Type mClazz;

        PersistentCaching(Context context, Type clazz) {
            mContext = context;
            mClazz = clazz;
        }

        @Override
        public V get(K key) {
            V ret = mCache.get(key);
            if (ret == null) {
                ret = loadFromPersistentStorage(key);
                if (ret != null) mCache.put(key, ret);
            }
            return ret;
        }

        @Override
        public void put(K key, V value) {
            mCache.put(key, value);
            saveToPersistentStorage(key, value);
        }

        private V loadFromPersistentStorage(K key) {
            SharedPreferences prefs = mContext.getSharedPreferences("AnalyticProfiles", Context.MODE_PRIVATE);
            String json = prefs.getString(key, null);
            // Absent or empty JSON, or JSON that Gson cannot map to mClazz, yields null, which get
            // treats as a miss.
            if (!TextUtils.isEmpty(json)) {
                try {
                    return new Gson().fromJson(json, mClazz);
                } catch (Exception e) {
                    Timber.tag("Analytic").w(e);
                }
            }
            return null;
        }

        private void saveToPersistentStorage(K key, V value) {
            String json = new Gson().toJson(value);
            SharedPreferences prefs = mContext.getSharedPreferences("AnalyticProfiles", Context.MODE_PRIVATE);
            // apply writes asynchronously, but the memory copy already holds the value for later
            // reads.
            prefs.edit().putString(key, json).apply();
        }
    }

    private static class LRUCaching<K, V> implements Caching<K, V> {
        LruCache<K, V> mCache = new LruCache<>(50);

        @Override
        public V get(K key) {
            return mCache.get(key);
        }

        @Override
        public void put(K key, V value) {
            mCache.put(key, value);
        }
    }

    /**
     * Temporary profiles are cached only in memory. The tracker cache is keyed by profile id alone
     * and is used for both temporary and issue profiles.
     */
    private final Caching<String, AnalyticProfile> mTempProfileCache = new LRUCaching<>();
    private final Caching<String, AnalyticProfileTracker> mProfileTrackerCache = new LRUCaching<>();

    private final Caching<String, List<AnalyticProfile>> mIssueProfileCache;
    private final Caching<String, AnalyticProfile> mProfileCache;

    public ProfileManager(Context context) {
        // The TypeToken keeps the ArrayList element type, so Gson rebuilds a list of
        // AnalyticProfile instead of generic maps.
        Type type = new TypeToken<ArrayList<AnalyticProfile>>() {
        }.getType();
        mIssueProfileCache = new PersistentCaching<>(context, type);
        mProfileCache = new PersistentCaching<>(context, AnalyticProfile.class);
    }

    /**
     * Each temporary profile resolves on its own through flatMap, so trackers can arrive in any
     * order.
     */
    public Observable<AnalyticProfileTracker> getProfileTracker(List<AnalyticProfile> temporaryProfiles) {
        return Observable.fromIterable(temporaryProfiles)
                .flatMap(profile -> getProfileTracker(profile.id, profile.version, mTempProfileCache).toObservable());
    }

    /**
     * The key joins cid and date string with a slash; for example, cid abc and date string d give
     * abc/d. A cached list is returned without contacting the server. On a miss, the remote list
     * is stored on success, and any error becomes an empty list.
     */
    public Single<List<AnalyticProfile>> getProfiles(Issue issue) {
        final String key = issue.getCid() + "/" + issue.getDateString();
        List<AnalyticProfile> cachedItem = mIssueProfileCache.get(key);
        if (cachedItem == null) {
            Single<List<AnalyticProfile>> profiles = AnalyticProfilesService.getIssueProfiles(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), issue.getCid(), issue.getDate())
                    .doOnSuccess((List<AnalyticProfile> newItem) -> mIssueProfileCache.put(key, newItem));
            if (cachedItem != null) {
                profiles = profiles.onErrorReturnItem(cachedItem);
            } else {
                profiles = profiles.onErrorReturnItem(new ArrayList<>());
            }
            return profiles;
        } else {
            return Single.just(cachedItem);
        }
    }

    /**
     * Same flow as the issue lookup, under the fixed key _default in the same cache.
     */
    public Single<List<AnalyticProfile>> getProfiles() {
        List<AnalyticProfile> cachedItem = mIssueProfileCache.get("_default");
        if (cachedItem == null) {
            Single<List<AnalyticProfile>> profiles = AnalyticProfilesService.getDefaultProfiles(ServiceLocator.getInstance().getServiceManager().getPrimaryService())
                    .doOnSuccess(newItem -> mIssueProfileCache.put("_default", newItem));
            if (cachedItem != null) {
                profiles = profiles.onErrorReturnItem(cachedItem);
            } else {
                profiles = profiles.onErrorReturnItem(new ArrayList<>());
            }
            return profiles;
        } else {
            return Single.just(cachedItem);
        }
    }

    /**
     * Expands the issue's profile list into single profiles and resolves each against the
     * persistent profile cache.
     */
    public Observable<AnalyticProfileTracker> getProfileTrackerForCid(Issue issue) {
        return getProfiles(issue).toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(profile -> getProfileTracker(profile.id, profile.version, mProfileCache).toObservable());
    }

    /**
     * A cached tracker is reused when its version is at least the requested one. For example, a
     * cached version 3 serves requests for 1 through 3, while a request for 4 goes to getProfile.
     */
    private Single<AnalyticProfileTracker> getProfileTracker(String id, long version, Caching<String, AnalyticProfile> cache) {
        AnalyticProfileTracker profileTracker = mProfileTrackerCache.get(id);
        if (profileTracker != null && profileTracker.version() >= version) {
            return Single.just(profileTracker);
        }
        return getProfile(id, version, cache).map(AnalyticProfileTracker::new);
    }

    /**
     * Fetches remotely when the profile is absent or older than the requested version. If the
     * fetch fails, a stale cached copy is returned; with nothing cached, the error reaches the
     * subscriber.
     */
    private Single<AnalyticProfile> getProfile(String id, long version, Caching<String, AnalyticProfile> cache) {
        AnalyticProfile profile = cache.get(id);
        if (profile == null || profile.version < version) {
            Single<AnalyticProfile> profileFromRemote = AnalyticProfilesService.get(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), id)
                    .doOnSuccess(p -> cache.put(id, p));
            if (profile != null) {
                profileFromRemote = profileFromRemote.onErrorReturnItem(profile);
            }
            return profileFromRemote;
        } else {
            return Single.just(profile);
        }
    }
}
