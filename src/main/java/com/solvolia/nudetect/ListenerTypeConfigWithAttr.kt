package com.solvolia.nudetect

/**
 * Config class per [NuDetectListener.ListenerType].
 */
open class ListenerTypeConfigWithAttr<T>(
    override val type: NuDetectListener.ListenerType,
    /**
     * Extra info which could be assigned to the config to be used to differentiate between configs on the same listener type.
     */
    open val attribute: T,
) : ListenerTypeConfig(type) {
    /**
     * Checks the equality of the config via a content check.
     *
     * @param other The other config which will be checked.
     */
    override fun contentEquals(other: ListenerTypeConfig?): Boolean = this === other || other is ListenerTypeConfigWithAttr<*> && type == other.type && attribute == other.attribute
}
