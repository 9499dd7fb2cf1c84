package com.evsanor.pressreader.android.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * A named executor for background work. Tasks are [TagedRunnable]s, so a failing task is logged
 * under its tag instead of killing the worker thread.
 */
class ThreadPool(private val name: String, private val executor: ExecutorService) {

    constructor(name: String, threads: Int) : this(name, threads, threads)

    /**
     * Starts up to [maxThreads] threads as tasks arrive; idle threads end after 30 seconds.
     */
    constructor(name: String, coreThreads: Int, maxThreads: Int) : this(
        name,
        ThreadPoolExecutor(maxThreads, maxThreads, 30, TimeUnit.SECONDS, LinkedBlockingQueue(), DefaultThreadFactory(name))
            .apply { allowCoreThreadTimeOut(true) }
    )

    fun execute(runnable: Runnable) {
        if (runnable is TagedRunnable && runnable.isCancelled) {
            return
        }
        executor.execute(runnable)
    }

    /**
     * Takes a task out of the queue if it has not started yet.
     */
    fun remove(runnable: Runnable?) {
        if (runnable != null && executor is ThreadPoolExecutor) {
            executor.remove(runnable)
        }
    }

    /**
     * Lets the queued tasks finish and takes no new ones.
     */
    fun shutdown() {
        executor.shutdown()
    }

    override fun toString() = "ThreadPool($name)"

    /**
     * A task with a name for the logs.
     */
    abstract class TagedRunnable(val tag: String) : Runnable, Comparable<TagedRunnable> {
        /**
         * Set once the task is no longer wanted; a pool does not start a cancelled task.
         */
        @Volatile
        var isCancelled: Boolean = false
            private set

        fun cancel() {
            isCancelled = true
        }

        /**
         * Higher runs first in a priority queue.
         */
        open val priority: Int = 0

        override fun compareTo(other: TagedRunnable) = other.priority.compareTo(priority)

        override fun toString() = tag
    }

    /**
     * Daemon threads named after the pool, numbered from 1.
     */
    open class DefaultThreadFactory(private val name: String) : ThreadFactory {
        private val count = AtomicInteger()

        override fun newThread(r: Runnable): Thread = Thread({
            try {
                r.run()
            } catch (e: Throwable) {
                Timber.e(e, "%s: %s", name, r)
            }
        }, "$name-${count.incrementAndGet()}").apply { isDaemon = true }
    }

    companion object {
        private val defaultPool by lazy { ThreadPool("ThreadPool", 4) }

        @JvmStatic
        fun getDefault(): ThreadPool = defaultPool

        @get:JvmName("defaultInstance")
        val default: ThreadPool
            get() = defaultPool
    }
}
