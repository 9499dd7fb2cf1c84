/*
 * Abstraction that lets callers open the prohibited-items screen from any Context.
 */
package com.quavalor.dangerousgoods

import android.content.Context

interface ProhibitedItemsLauncher {
    fun launchProhibitedItems(context: Context)
}
