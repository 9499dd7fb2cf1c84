package com.solvolia.nudetect

/**
 * Config of a sensor listener type; the attribute is its sampling interval in milliseconds, -1 when
 * the default applies.
 */
class ListenerTypeSensorConfig(
    type: NuDetectListener.ListenerType,
    attribute: Int = -1
) : ListenerTypeConfigWithAttr<Int>(type, attribute)
