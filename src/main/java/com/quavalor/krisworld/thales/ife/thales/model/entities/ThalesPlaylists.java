/*
 * Wraps the single list found under the JSON key "remote_media_queue"; ThalesPrefData uses one of
 * these for each of its audio, movie and TV playlists.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ThalesPlaylists implements Serializable {

    @SerializedName("remote_media_queue")
    @Expose
    private List<ThalesRemoteMediaQueue> remote_media_queue;

    public List<ThalesRemoteMediaQueue> getRemote_media_queue() {
        return remote_media_queue;
    }

    public void setRemote_media_queue(List<ThalesRemoteMediaQueue> remote_media_queue) {
        this.remote_media_queue = remote_media_queue;
    }

}
