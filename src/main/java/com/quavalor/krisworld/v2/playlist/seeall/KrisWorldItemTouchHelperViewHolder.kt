/*
 * Lets a list row react to being selected or cleared, and supply its drag view.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import android.view.View

interface KrisWorldItemTouchHelperViewHolder {

    fun onItemSelected()
    fun onItemClear()

    fun getDragView(): View
}
