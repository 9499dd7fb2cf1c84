package com.solvolia.nudetect

import java.util.UUID

/**
 * Describes a registered UI component in the interaction data.
 */
object ComponentInfo {

    class ComponentDescriptor(
        id: String?,
        val kind: Kind,
        val inputLength: Int,
        val isCallback: Boolean
    ) {
        constructor(id: String?, kind: Kind, isCallback: Boolean) : this(id, kind, 0, isCallback)

        /** The component's own id, or a new one when it has none. */
        val componentId: String = id ?: UUID.randomUUID().toString()

        enum class Kind {
            COMPOSABLE_INPUT,
            COMPOSABLE_CONTROL
        }
    }

    /**
     * Builds a descriptor from [args]: the component id and whether it holds text input. The other
     * arguments are the caller's call-site check values and are not used here.
     */
    @JvmStatic
    fun create(args: Array<Any?>, x: Int, y: Int, z: Int): Any {
        val kind = if (args[1] == true) ComponentDescriptor.Kind.COMPOSABLE_INPUT
        else ComponentDescriptor.Kind.COMPOSABLE_CONTROL
        return ComponentDescriptor(args[0] as String?, kind, false)
    }
}
