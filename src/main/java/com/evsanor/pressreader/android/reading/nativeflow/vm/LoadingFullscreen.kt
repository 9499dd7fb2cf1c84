/*
 * Loading variant that overrides type and itemId with its own fixed negative value.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

class LoadingFullscreen : Loading() {
    override val type: Int = -3
    override val itemId: Long = -3
}
