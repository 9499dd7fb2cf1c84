/*
 * Opens the prohibited-items screen by delegating to ProhibitedItemsActivityV2.startInstance. Its
 * empty injected constructor lets Dagger satisfy the interface binding.
 */
package com.quavalor.dangerousgoods

import android.content.Context
import com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2
import javax.inject.Inject

class ProhibitedItemsLauncherImpl @Inject constructor() : ProhibitedItemsLauncher {
    override fun launchProhibitedItems(context: Context) {
        ProhibitedItemsActivityV2.startInstance(context)
    }
}
