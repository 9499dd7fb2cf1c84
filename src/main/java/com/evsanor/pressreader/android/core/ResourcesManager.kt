package com.evsanor.pressreader.android.core

import android.content.Context
import androidx.annotation.StringRes

/**
 * Resource lookups for classes that should not hold a Context of their own.
 */
class ResourcesManager(val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)
}
