/*
 * Keeps the latest listener configuration per listener and per component state id, and builds a
 * text log of configuration changes. Both addConfig overloads store the new configuration, drop
 * the replaced one from an insertion-ordered queue, and append to the log only when the content
 * differs from the last logged configuration. drainConfigLog hands the log out and restarts it
 * from the last configuration. Public methods other than addDefaultConfig and the max-length
 * accessors lock on this instance.
 */
package com.solvolia.nudetect.data.local.ipr

import com.solvolia.nudetect.ListenerConfiguration
import com.solvolia.nudetect.ListenerTypeSensorConfig
import com.solvolia.nudetect.NuDetectListener
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.JvmOverloads

@Singleton
class IPRConfigurationLogger @Inject constructor() {

    private val listenerConfigs = HashMap<NuDetectListener, ListenerConfiguration>()
    private val componentConfigs = HashMap<String, ListenerConfiguration>()
    /**
     * Configurations in the order they were added, with replaced or removed ones taken out, so its
     * tail is the most recent still registered.
     */
    private val configQueue = LinkedList<ListenerConfiguration>()


    @Volatile
    private var logBuffer = ""
    private var lastConfiguration: ListenerConfiguration? = null

    /**
     * Buffer length past which formatLogEntry starts a new log instead of appending.
     */
    private var maxLogLength = 25

    @Synchronized
    @JvmOverloads
    fun getRegisteredListenerTypes(listener: NuDetectListener? = null): Set<NuDetectListener.ListenerType>? {
        return if (listener != null) {
            val listenerConfiguration = listenerConfigs[listener]
            listenerConfiguration?.let {
                listenerConfiguration.listenerTypes
            }
        } else {
            lastConfiguration?.listenerTypes
        }
    }

    @Synchronized
    fun addConfig(config: ListenerConfiguration, listener: NuDetectListener) {
        val existingConfig = listenerConfigs[listener]
        listenerConfigs[listener] = config
        updateLog(config, existingConfig)
    }

    @Synchronized
    fun addConfig(config: ListenerConfiguration, componentStateId: String) {
        val existingConfig = componentConfigs[componentStateId]
        componentConfigs[componentStateId] = config
        updateLog(config, existingConfig)
    }

    /**
     * Runs under the caller's lock; the queue is appended to on every call, even when the log
     * stays unchanged because the content matches.
     */
    private fun updateLog(current: ListenerConfiguration, existing: ListenerConfiguration?) {

        existing?.let {
            configQueue.remove(existing)
        }

        if (logBuffer.isEmpty()) {
            logBuffer = formatLogEntry(current)
            lastConfiguration = current
        } else if (!current.contentEquals(lastConfiguration)) {
            logBuffer = formatLogEntry(current)
            lastConfiguration = current
        }
        configQueue.add(current)
    }

    // Appends an entry to the log, or starts over once the log exceeds the maximum length.
    private fun formatLogEntry(config: ListenerConfiguration): String {
        // Seconds since the previous logged configuration, truncated; for example 5500 ms apart
        // gives 5, and no previous configuration gives 0.
        val prevTimestamp = lastConfiguration?.let {
            TimeUnit.MILLISECONDS.toSeconds(config.timestamp -it.timestamp)
        } ?: 0

        val sensorType = configKey(config)

        // Restarts only when maxLogLength is at least 1 and below the buffer length, so a max of
        // 25 with a 30-character buffer restarts, while a max of 0 or less never does.
        return if (maxLogLength in 1..<logBuffer.length) {
            java.lang.String.format("", prevTimestamp, sensorType)
        } else {
            "$logBuffer" + java.lang.String.format("", prevTimestamp, sensorType)
        }
    }

    private fun configKey(config: ListenerConfiguration): String {
        return if (config.all.isEmpty()) {
            "".intern()
        } else if (config.isDefault) {
            "".intern()
        } else {
            var key = ""

            // Builds the key from each entry's code, adding the attribute only for sensor configs
            // whose attribute is not -1.
            for (c in config.all) {
                key += c.code
                if (c is ListenerTypeSensorConfig && c.attribute != -1) {
                    key += c.attribute
                }
            }
            key
        }
    }

    @Synchronized
    fun drainConfigLog(): String {
        // An empty log yields an entry for a fresh ListenerConfiguration instead of an empty
        // string.
        val drained = logBuffer.ifEmpty { formatLogEntry(ListenerConfiguration()) }

        clearLogBuffer()

        configQueue.clear()

        // Seeds the next log with the last configuration, whose time delta against itself is 0.
        lastConfiguration?.let {
            logBuffer = formatLogEntry(it)
        }

        return drained
    }

    private fun clearLogBuffer() {
        logBuffer = ""
    }

    @Synchronized
    fun getConfigForComponentId(componentStateId: String?): ListenerConfiguration? {
        return componentConfigs[componentStateId]
    }

    fun addDefaultConfig(listener: NuDetectListener) {
        addConfig(ListenerConfiguration.Builder().buildDefault(), listener)
    }

    @Synchronized
    fun getConfigForListener(listener: NuDetectListener): ListenerConfiguration? {
        return listenerConfigs[listener]
    }
    @Synchronized
    fun removeConfigByListener(listener: NuDetectListener): ListenerConfiguration? {
        return removeFromQueue(listenerConfigs.remove(listener))
    }
    @Synchronized
    fun removeConfigByComponentId(componentStateId: String?): ListenerConfiguration? {
        return removeFromQueue(componentConfigs.remove(componentStateId))
    }

    // Returns the most recent configuration left in the queue.
    private fun removeFromQueue(existing: ListenerConfiguration?): ListenerConfiguration? {
        // A null argument removes nothing, and an empty queue returns null.
        configQueue.remove(existing)
        return configQueue.lastOrNull()
    }

    fun getMaxIPRConfigLength(): Int = maxLogLength
    fun setMaxIPRConfigLength(value: Int) {
        maxLogLength = value
    }

    companion object

}
