package com.evsanor.pressreader.android.utils.misc

import java.util.TimeZone

object TimeUtils {
    /**
     * The device's offset from UTC now, in minutes (east positive).
     */
    @JvmStatic
    fun getTimezoneOffset(): Long = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000).toLong()
}
