/*
 * Contract for marking the start and end of a named user action.
 */
package com.quavalor.dynatracesupport

interface DynatraceUserActionManager {
    fun startAction(action: String)
    fun stopAction(action: String)
}
