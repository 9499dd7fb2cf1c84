/*
 * An ArrayList whose size and removeAt overrides only delegate to ArrayList, leaving behaviour
 * unchanged.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model

open class PartialCollection<T> @JvmOverloads constructor(initialCapacity: Int = 0) : ArrayList<T>(initialCapacity) {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }
}
