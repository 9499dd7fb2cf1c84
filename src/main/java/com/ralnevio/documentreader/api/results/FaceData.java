package com.ralnevio.documentreader.api.results;

/**
 * A face found on the image: its id and its bounds.
 */
public class FaceData {

    public int id;

    public Bounds bounds = new Bounds();
}
