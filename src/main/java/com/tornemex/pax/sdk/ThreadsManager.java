package com.tornemex.pax.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Manager class for PAX threads.
 */
class ThreadsManager
{
    private static final AcesLog logger = AcesLog.Singleton.get();

    /**
     * -1 marks "not initialised". reset(false) creates nothing until init() sets the counts.
     */
    protected int threadCount = -1;
    protected int extraThreadCount = -1;

    ExecutorService workerExecutor, priorityExecutor, requestExecutor, statisticsExecutor;

    private ThreadsManager()
    {
    }

    /** Destroy all threads */
    void shutdownNow()
    {
        // Shut down the threads if they were created.
        if(statisticsExecutor != null)
        {
            // reset creates all four pools together, so checking one is enough.
            statisticsExecutor.shutdownNow();
            priorityExecutor.shutdownNow();
            requestExecutor.shutdownNow();
            workerExecutor.shutdownNow();
            logger.debug(ThreadsManager.class, "ThreadsManager disposed!");
        }

        // The pools are recreated at once. The counts must be at least 1 here, since
        // newFixedThreadPool rejects smaller sizes.
        reset(true);
    }

    /** Initialize threads
     */
    final void init(int threadCount_, int extraThreadCount_)
    {
        threadCount = threadCount_;
        extraThreadCount = extraThreadCount_;
        reset(false);
    }

    private void reset(boolean forceReset)
    {
        if(forceReset || (extraThreadCount != -1))
        {
            logger.debug(ThreadsManager.class, "ThreadsManager reset start ...");

            // The worker pool uses the extra count, the priority and request pools use the main
            // count, and the statistics pool is always 5.
            workerExecutor      = Executors.newFixedThreadPool(extraThreadCount);
            priorityExecutor    = Executors.newFixedThreadPool(threadCount);
            requestExecutor     = Executors.newFixedThreadPool(threadCount);
            statisticsExecutor  = Executors.newFixedThreadPool(5);

            logger.debug(ThreadsManager.class, "ThreadsManager reset done!");
        }
    }

    /** Singleton threads manager.
     * Shutting it down re-creates the instance with the same thread counts.
     */
    final static class Singleton extends ThreadsManager
    {
        // Singleton instance.
        private static Singleton instance;

        /** Get singleton instance. */
        public static Singleton get()
        {
            // The instance is created on first use.
            if(instance == null)
                instance = new Singleton();

            return instance;
        }

        /**Constructor*/
        private Singleton()
        {
        }

        /** Destroy all threads */
        @Override
        public final void shutdownNow()
        {
            if(instance != null)
            {
                // Keep the current thread counts.
                int threadCount = instance.threadCount;
                // The counts are saved before the instance is replaced. Callers must call get()
                // again afterwards to reach the new pools.
                int extraThreadCount = instance.extraThreadCount;

                // Destroy threads.
                super.shutdownNow();

                // Drop the old instance.
                instance = null;

                // Init threads again with the same numbers.
                get().init(threadCount,extraThreadCount);
            }
        }
    }
}
