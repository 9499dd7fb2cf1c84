/*
 * Persists items whose download failed, keyed by UUID in an ordered map, and retries them on a
 * timer. The eager singleton loads the map from file when it is built. When the map is not empty,
 * a one-shot task fires 5 seconds later and refresh restarts every item's download. Each retry
 * registers a listener: a failure schedules another round, an item ready to open is removed and
 * the file rewritten, and emptying the map stops the timer.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.serialisation.OrderedSerializerManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Manager in charge of storing APXItems which couldn't be download into a file.
 * Each GIVEN duration a timer will executing a task which will try to download items in the list again.
 * This operation will be made in asynchronous way.
 */
class APXDownloadCatalogManager extends OrderedSerializerManager<String, APXDownloadableItem> implements DownloadCatalogManagerLocal
{
    private static final AcesLog logger = AcesLog.Singleton.get();

    Timer     timer;
    TimerTask refreshTask;

    static final class Singleton extends APXDownloadCatalogManager
    {
        /**
         * Created when the class loads, so the file manager directories and the configuration must
         * already be set up for initFromFile to read the file.
         */
        private static final Singleton instance = new Singleton();

        private Singleton() {}

        static Singleton get()
        {
            return instance;
        }
    }

    private APXDownloadCatalogManager()
    {
        logger.debug(APXDownloadCatalogManager.class, "Instantiation start ...");
        timer = new Timer();
        initFromFile();
        logger.debug(APXDownloadCatalogManager.class, "Instantiation done!");
    }

    private synchronized void startTimerIfNecessary()
    {
        // refreshTask doubles as the pending flag, so several failures in the same round schedule
        // only one retry.
        if ( values.size() > 0 && null == refreshTask )
        {
            refreshTask = new TimerTask()
            {
                @Override
                public final void run()
                {
                    refresh();
                }
            };

            timer.schedule(refreshTask, 5000);  // call in 5sec
        }
    }

    private synchronized void refresh()
    {
        // Cleared first so that failures reported during this round can schedule the next one.
        refreshTask = null;
        for ( final APXDownloadableItem item : values.values() )
        {
            APXItemListenerManager.Multiton.get(item).addItemListener(new APXItemChangesListener()
            {
                @Override
                public final void onItemDownloadStarted()
                {
                    // unused
                }

                @Override
                public final void onDownloadProgressChange(final double progress)
                {
                    // unused
                }

                @Override
                public final void onDownloadDidFailed(APXException exception)
                {
                    startTimerIfNecessary();
                }

                @Override
                public final void onItemDownloadPaused()
                {
                    // unused
                }

                @Override
                public final void onItemInstallationStarted()
                {
                    // unused
                }

                @Override
                public final void onItemReadyToOpen() throws IOException
                {
                    // Success drops the item from the persisted list and may stop the timer.
                    removeItem(item);
                }

                @Override
                public final void onItemWasDeleted()
                {
                    // unused
                }
            });

            try
            {
                // A call that throws is handled like a reported failure, so another round is
                // scheduled.
                APXDownloadManager.Singleton.get().downloadItem(item, false);
            }
            catch (Exception e)
            {
                startTimerIfNecessary();
            }
        }
    }


    @Override
    public final void migrateToVersion1dot2()
    {
        //unused
    }


    @Override
    public final void migrateToVersion2dot2()
    {
        //unused
    }


    public final void removeItem(final APXDownloadableItem item) throws IOException
    {
        // Written back to file right after removal so the stored list matches memory. An
        // IOException from serialize reaches the caller.
        values.remove(item.getUuid());
        serialize();

        if ( values.size() == 0 )
        {
            stopTimer();
        }
    }

    private synchronized void stopTimer()
    {
        if ( null != refreshTask )
        {
            refreshTask.cancel();
        }
        // purge drops cancelled tasks from the timer queue, and clearing refreshTask lets
        // startTimerIfNecessary schedule again later.
        timer.purge();
        refreshTask = null;
    }

    final void initFromFile()
    {
        // Without both directories no file is bound or read, and only the timer check below runs.
        if ( null != APXFileManager.Singleton.get().logsDirectory &&
             null != APXFileManager.Singleton.get().userDirectory )
        {
            super.initSerializationFiles(
                    APXFileManager.Singleton.get().logsDirectory,
                    APXFileManager.Singleton.get().userDirectory);

            // Saved items are reloaded only in offline-available mode. Otherwise, or if reading
            // fails, the list starts empty.
            if ( APXConfigurationManager.Singleton.get().isAvailableOffline() )
            {
                try
                {
                    logger.debug(APXDownloadCatalogManager.class, "\tAvailable offline mode is enable. Deserialization is asked.");
                    deserialize();
                }
                catch (Exception e)
                {
                    logger.debug(APXDownloadCatalogManager.class, "\tDeserialization error occurred, a default empty collection is initialise");
                    values = new LinkedHashMap<>();
                }
            }
            else
            {
                values = new LinkedHashMap<>();
            }
        }

        startTimerIfNecessary();
    }

    @Override
    public final Map<String, APXDownloadableItem> getValues()
    {
        // Returns the backing map itself, so changes made by callers affect what is retried and
        // saved.
        return values;
    }
}
