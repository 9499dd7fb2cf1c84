/*
 * Stores the bound item in an untyped field that starts as a private marker object. Reading item
 * before _item is assigned throws IllegalArgumentException; after that, the value is cast to T
 * without a type check.
 */
package com.evsanor.pressreader.android.base.adapter

import android.view.View

open class DelegateViewHolderTyped<T>(itemView: View) : DelegateViewHolder(itemView) {
    var _item: Any = Uninitialized

    val item: T
        get() {
            if (_item === Uninitialized) {
                throw IllegalArgumentException("Item has not been set yet. That is an internal issue. Please report at https://github.com/sockeqwe/AdapterDelegates")
            } else {
                return _item as T
            }
        }

    private object Uninitialized
}
