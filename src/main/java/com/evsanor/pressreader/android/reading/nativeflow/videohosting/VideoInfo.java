package com.evsanor.pressreader.android.reading.nativeflow.videohosting;

/**
 * A video on a hosting site as the reader knows it: its address, the site ("YouTube", "Vimeo"),
 * its id there, a preview picture and, once asked for, its title and size.
 */
public class VideoInfo {
    public String fullUrl;
    public String type;
    public String id;
    public String previewUrl;
    public String title;
    public int width;
    public int height;
}
