/*
 * Exposes the package-private media list formatter to callers only through its interface.
 */
package com.quavalor.krisworld.common.util.dataformat;

import com.quavalor.msl.krisworld.MediaListResponse;

public class MediaListFormatDataFactory {
    public static KrisWorldMediaListDataFormatterInterface<MediaListResponse> getInstance() {
        // Each call builds a new formatter, so its category ids restart at 1.
        return new KrisWorldMediaListDataFormatter();
    }
}
