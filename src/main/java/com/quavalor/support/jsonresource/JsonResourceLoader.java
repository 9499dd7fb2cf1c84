/*
 * Reads a raw Android resource into a JSON string and deserializes it with Gson. Resources opens
 * the stream, StringInputStreamReader decodes and closes it, and a fresh default Gson maps the
 * text to the requested type on every call.
 */
package com.quavalor.support.jsonresource;

import android.content.res.Resources;

import androidx.annotation.RawRes;

import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.lang.reflect.Type;

import javax.inject.Inject;

public class JsonResourceLoader {

    private final Resources resources;
    private final StringInputStreamReader stringInputStreamReader;

    @Inject
    public JsonResourceLoader(Resources resources, StringInputStreamReader stringInputStreamReader) {
        this.resources = resources;
        this.stringInputStreamReader = stringInputStreamReader;
    }

    public <T> T loadJsonResource(@RawRes int resourceId, Class<T> type) {
        InputStream inputStream = resources.openRawResource(resourceId);
        // Line breaks are dropped by the reader, which valid JSON tolerates because newlines there
        // are only whitespace between tokens.
        String jsonString = stringInputStreamReader.readString(inputStream);
        return new GsonBuilder()
                .create()
                .fromJson(jsonString, type);
    }

    /**
     * Use this overload for generic targets such as a TypeToken's Type, since a Class cannot carry
     * type arguments; otherwise it behaves like the Class overload.
     */
    public <T> T loadJsonResource(@RawRes int resourceId, Type type) {
        InputStream inputStream = resources.openRawResource(resourceId);
        String jsonString = stringInputStreamReader.readString(inputStream);
        return new GsonBuilder()
                .create()
                .fromJson(jsonString, type);
    }
}
