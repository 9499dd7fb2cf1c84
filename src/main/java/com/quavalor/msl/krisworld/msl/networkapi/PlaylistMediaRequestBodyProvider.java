/*
 * Mutable value holding an IFE type, a media content type and a list of media URIs. All three are
 * filled by the constructor, and each can later be read or swapped through its own getter and
 * setter.
 */
package com.quavalor.msl.krisworld.msl.networkapi;

import java.util.List;

public class PlaylistMediaRequestBodyProvider {
    private String ifeType;
    private String mediaContentType;
    /**
     * Stored by reference, not copied, so the list seen by getMediaUri is the caller's own object.
     */
    private List<String> mediaUri;

    public PlaylistMediaRequestBodyProvider(String ifetype, String mediaContentType, List<String> mediaUri) {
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
     * A null argument is accepted and later returned as is by getMediaUri.
     */
    public void setMediaUri(List<String> mediaUri) {
        this.mediaUri = mediaUri;
    }
}
