/*
 * Holds an ordered list of per-type listener configs that a Builder collects in call order. The
 * listener types and sensor intervals are worked out again from that list on every read.
 */
package com.solvolia.nudetect

/**
 * The listener types a listener or component is registered for.
 */
class ListenerConfiguration internal constructor(
    val all: List<ListenerTypeConfig>,
    val isDefault: Boolean
) {
    constructor() : this(emptyList(), false)

    /**
     * Set once at construction. contentEquals ignores it, so two configurations with equal content
     * may still differ here.
     */
    val timestamp: Long = System.currentTimeMillis()

    val listenerTypes: Set<NuDetectListener.ListenerType>
        get() = all.map { it.type }.toSet()

    /** Sampling interval of each sensor type that was given one. */
    val sensorsFrequency: Map<NuDetectListener.ListenerType, Int>
        get() = all.filterIsInstance<ListenerTypeSensorConfig>()
            .filter { it.attribute != -1 }
            .associate { it.type to it.attribute }

    fun contains(type: NuDetectListener.ListenerType): Boolean = all.any { it.type == type }

    /**
     * Order matters: the same configs in a different order count as unequal. So do a default and a
     * non-default configuration with the same entries.
     */
    fun contentEquals(other: ListenerConfiguration?): Boolean =
        other != null && isDefault == other.isDefault && all.size == other.all.size &&
            all.zip(other.all).all { (a, b) -> a.contentEquals(b) }

    class Builder {
        private val configs = mutableListOf<ListenerTypeConfig>()

        fun add(config: ListenerTypeConfig): Builder {
            configs.add(config)
            return this
        }

        /**
         * Copies the list, so later add calls on this builder leave configurations already built
         * unchanged.
         */
        fun build(): ListenerConfiguration = ListenerConfiguration(configs.toList(), false)

        /** Every listener type with its default settings. */
        fun buildDefault(): ListenerConfiguration =
            ListenerConfiguration(NuDetectListener.ListenerType.values().map { ListenerTypeConfig(it) }, true)
    }

    companion object {
        const val TAG = "ListenerConfiguration"
    }
}
