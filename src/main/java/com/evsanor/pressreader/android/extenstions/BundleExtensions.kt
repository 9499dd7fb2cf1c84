package com.evsanor.pressreader.android.extenstions

import android.os.Bundle
import com.evsanor.pressreader.android.core.Period

/**
 * The period stored under the key (as the enum itself or by its name), or null.
 */
fun Bundle.getPeriodOrNull(key: String): Period? = when (val value = get(key)) {
    is Period -> value
    is String -> Period.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    is Int -> Period.fromInt(value)
    else -> null
}
