package com.solvolia.nudetect.data.local.factory

import com.solvolia.nudetect.common.encodeToBase64String
import com.solvolia.nudetect.data.local.model.LocationErrors

/**
 * Returns null when no exception is cached or its message is null.
 */
private fun LocationErrors.generateBase64StringException(): String? = (cachedException?.message)?.let { encodeToBase64String(it, 11) }
