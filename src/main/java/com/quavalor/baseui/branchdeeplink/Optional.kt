package com.quavalor.baseui.branchdeeplink

/**
 * A value that may be absent, so that it can travel through an Rx stream (which carries no null).
 */
class Optional<T>(private val value: T?) {
    fun get(): T? = value
}
