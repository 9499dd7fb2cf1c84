/*
 * Stand-in for the maker's audio player library (not in the tree, served by no registry): a track
 * handed to the player.
 */
package com.tornemex.audioplayer.player;

public class AAPPlayerItem {
    public final String trackId;
    public final String title;
    public final String author;
    public final String url;
    public final String coverUrl;

    public AAPPlayerItem(String trackId, String title, String author, String url, String coverUrl) {
        this.trackId = trackId;
        this.title = title;
        this.author = author;
        this.url = url;
        this.coverUrl = coverUrl;
    }
}
