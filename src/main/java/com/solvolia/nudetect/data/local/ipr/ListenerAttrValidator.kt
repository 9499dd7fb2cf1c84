/*
 * Declares a generic check of an attribute against a listener type.
 */
package com.solvolia.nudetect.data.local.ipr

import com.solvolia.nudetect.NuDetectListener

interface ListenerAttrValidator {

    fun<T> validate(type: NuDetectListener.ListenerType, attr: T): Boolean
}
