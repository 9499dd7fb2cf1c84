/*
 * Loading variant that overrides type and itemId with its own fixed negative value.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

class LoadingManual : Loading() {
    override val type: Int = -4
    override val itemId: Long = -4
}
