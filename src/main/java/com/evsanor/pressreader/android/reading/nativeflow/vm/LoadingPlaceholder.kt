/*
 * Loading variant that overrides type and itemId with its own fixed negative value.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

class LoadingPlaceholder : Loading() {
    override val type: Int = -5
    override val itemId: Long = -5
}
