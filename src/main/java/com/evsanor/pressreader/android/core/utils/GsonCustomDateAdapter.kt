/*
 * Gson adapter between Date and text in one pattern given by the caller; write and read each build
 * their own SimpleDateFormat.
 */
package com.evsanor.pressreader.android.core.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates written and read in one fixed pattern (US English names).
 */
class GsonCustomDateAdapter(private val pattern: String) : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(SimpleDateFormat(pattern, Locale.US).format(value))
    }

    /**
     * Text that does not match the pattern makes parse throw ParseException out of read.
     */
    override fun read(reader: JsonReader): Date? = SimpleDateFormat(pattern, Locale.US).parse(reader.nextString())
}
