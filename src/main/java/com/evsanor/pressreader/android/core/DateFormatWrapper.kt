/*
 * Gives the device's medium date format, rebuilt from the context on each read.
 */
package com.evsanor.pressreader.android.core

import android.content.Context
import java.text.DateFormat

class DateFormatWrapper(private val context: Context) {
	val mediumDateFormat: DateFormat
		get() = android.text.format.DateFormat.getMediumDateFormat(context)
}
