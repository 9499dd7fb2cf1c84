/*
 * Callback through which a list row reports a flag's new boolean value.
 */
package com.quavalor.debug.remoteconfig.list

interface IOnConfigValueChanged {
    fun onValueChange(key: String, value: Boolean)
}
