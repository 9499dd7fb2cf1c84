package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.net.URL;

/**
 * One downloadable file of a media: its URL, its size in bytes, and its file name once stored.
 * Components whose file is a zip archive are extracted after the download.
 */
public class APXMediaComponent implements Serializable {

    private static final long serialVersionUID = 1L;

    final String mKey;
    URL mUrl;
    final long mSize;
    /** The stored file's name, taken from the last segment of the URL. */
    String mRelativePath;
    final boolean mZip;

    APXMediaComponent(String key, URL url, long size) {
        this.mKey = key;
        this.mUrl = url;
        this.mSize = size;
        this.mRelativePath = url == null ? key : fileName(url);
        this.mZip = mRelativePath.toLowerCase().endsWith(".zip");
    }

    static String fileName(URL url) {
        final String path = url.getPath();
        final String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "file" : name;
    }
}
