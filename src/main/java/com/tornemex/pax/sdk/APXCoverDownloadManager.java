/*
 * Keeps decoded cover bitmaps in memory, keyed by item UUID, in a size-limited LRU cache shared
 * through Singleton.get(). Cover download tasks put bitmaps into the cache and readers fetch them
 * through getCover, and both lock on the manager. Registered as a component callback, it shrinks
 * or empties the cache when the system reports memory pressure.
 */
package com.tornemex.pax.sdk;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class APXCoverDownloadManager implements ComponentCallbacks2
{
    ExecutorService executor;
    boolean         enabled;

    LruCache<String, Bitmap> cache;
    private int              maxSize;

    APXCoverDownloadManager()
    {
        executor = Executors.newCachedThreadPool();
        setup(getDefaultCacheSize(), null);
    }

    /**
     * Cache budget in kilobytes is one eighth of the heap limit, e.g. a 256 MB max heap gives
     * 262144 KB / 8 = 32768 KB.
     */
    static int getDefaultCacheSize()
    {
        return (int)(Runtime.getRuntime().maxMemory() / 1024) / 8;
    }

    /**
     * Replaces any existing cache. A maxSize of zero or less turns caching off and leaves cache
     * null, so callers must check enabled before touching it.
     */
    final void setup(int maxSize, Context context)
    {
        if ( null != context )
        {
            context.registerComponentCallbacks(this);
        }

        if ( null != cache )
        {
            cache.evictAll();
            cache = null;
        }

        this.maxSize = maxSize;

        if ( this.maxSize <= 0 )
        {
            enabled = false;
            return;
        }

        enabled = true;
        cache   = new LruCache<String, Bitmap>(this.maxSize)
        {
            /**
             * Measures size per kB instead of item
             */
            @Override
            protected final int sizeOf(String uuid, Bitmap bitmap)
            {
                // Counts kilobytes so the total uses the same unit as the budget; a 100x100
                // ARGB_8888 bitmap of 40000 bytes weighs 39.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    final Bitmap getLoadedCover(APXItem item)
    {
        return cache.get(item.getUuid());
    }

    final Bitmap getCover(APXItem item)
    {
        if ( enabled )
        {
            synchronized (this)
            {
                return getLoadedCover(item);
            }
        }

        return null;
    }

    @Override
    public void onTrimMemory(int level)
    {
        if ( enabled )
        {
            // Moderate pressure or worse empties the cache, while background level halves it, e.g.
            // 32768 KB down to 16384 KB.
            if ( level >= TRIM_MEMORY_MODERATE )
            {
                cache.evictAll();
            }
            else if ( level >= TRIM_MEMORY_BACKGROUND )
            {
                cache.trimToSize(this.maxSize / 2);
            }
        }
    }

    @Override
    public void onLowMemory()
    {
        if ( enabled )
        {
            cache.evictAll();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // unused
    }

    static final class Singleton extends APXCoverDownloadManager
    {
        private static APXCoverDownloadManager instance;

        static synchronized APXCoverDownloadManager get()
        {
            if ( null == instance )
            {
                instance = new APXCoverDownloadManager();
            }

            return instance;
        }
    }
}
