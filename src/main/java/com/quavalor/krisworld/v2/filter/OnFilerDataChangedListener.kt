/*
 * Callback that a selection row calls after the user toggles its checkbox.
 */
package com.quavalor.krisworld.v2.filter

interface OnFilerDataChangedListener {
    fun onChanged()
}
