/*
 * Holds one remote-config flag name with its raw string value.
 */
package com.quavalor.debug.remoteconfig.list

class RemoteConfigViewModel(val flag: String, private val value: String) {

    val flagValue: String
        get() = value

}
