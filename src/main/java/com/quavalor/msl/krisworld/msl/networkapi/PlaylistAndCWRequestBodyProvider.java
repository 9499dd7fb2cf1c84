/*
 * Mutable holder for an IFE type, a media content type and a list of media URIs. The constructor
 * sets all three at once, and getters and setters then read or replace each one.
 */
package com.quavalor.msl.krisworld.msl.networkapi;

import java.util.List;

public class PlaylistAndCWRequestBodyProvider {
    private String ifeType;
    private String mediaContentType;
    /**
     * The reference passed in is kept as is, so later edits the caller makes to that list show
     * through getMediaUri.
     */
    private List<String> mediaUri;

    public PlaylistAndCWRequestBodyProvider(String ifetype, String mediaContentType, List<String> mediaUri) {
        this.ifeType = ifetype;
        this.mediaContentType = mediaContentType;
        this.mediaUri = mediaUri;
    }

    public String getIfeType() {
        return ifeType;
    }

    public void setIfeType(String ifeType) {
        this.ifeType = ifeType;
    }

    public String getMediaContentType() {
        return mediaContentType;
    }

    public void setMediaContentType(String mediaContentType) {
        this.mediaContentType = mediaContentType;
    }

    public List<String> getMediaUri() {
        return mediaUri;
    }

    /**
     * Replaces the whole list reference; passing null makes getMediaUri return null.
     */
    public void setMediaUri(List<String> mediaUri) {
        this.mediaUri = mediaUri;
    }
}
