/*
 * Maps the top-level preference JSON into typed parts through Gson. Audio carries only playlists,
 * while movies and TV each carry playlists, a list of ThalesData entries and a list of
 * ThalesCheckpoints. Playlists nest one level further, through ThalesPlaylists to its list of
 * ThalesRemoteMediaQueue items. Any key missing from the JSON leaves its field null, so callers
 * must null-check each part before use.
 */
package com.quavalor.krisworld.thales.ife.thales.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ThalesPrefData implements Serializable {

    @SerializedName("audioPlaylists")
    @Expose
    private ThalesPlaylists audioPlaylists;
    @SerializedName("moviePlaylists")
    @Expose
    private ThalesPlaylists moviePlaylists;
    @SerializedName("movieData")
    @Expose
    private List<ThalesData> movieData = null;
    @SerializedName("movieCheckpoints")
    @Expose
    private List<ThalesCheckpoints> movieCheckpoints;
    @SerializedName("tvPlaylists")
    @Expose
    private ThalesPlaylists tvPlaylists;
    @SerializedName("tvData")
    @Expose
    private List<ThalesData> tvData = null;
    @SerializedName("tvCheckpoints")
    @Expose
    private List<ThalesCheckpoints> tvCheckpoints = null;

    public ThalesPlaylists getAudioPlaylists() {
        return audioPlaylists;
    }

    public void setAudioPlaylists(ThalesPlaylists audioPlaylists) {
        this.audioPlaylists = audioPlaylists;
    }

    public ThalesPlaylists getMoviePlaylists() {
        return moviePlaylists;
    }

    public void setMoviePlaylists(ThalesPlaylists moviePlaylists) {
        this.moviePlaylists = moviePlaylists;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object and in anything later serialized from it.
     */
    public List<ThalesData> getMovieData() {
        return movieData;
    }

    public void setMovieData(List<ThalesData> movieData) {
        this.movieData = movieData;
    }

    public List<ThalesCheckpoints> getMovieCheckpoints() {
        return movieCheckpoints;
    }

    public void setMovieCheckpoints(List<ThalesCheckpoints> movieCheckpoints) {
        this.movieCheckpoints = movieCheckpoints;
    }

    public ThalesPlaylists getTvPlaylists() {
        return tvPlaylists;
    }

    public void setTvPlaylists(ThalesPlaylists tvPlaylists) {
        this.tvPlaylists = tvPlaylists;
    }

    public List<ThalesData> getTvData() {
        return tvData;
    }

    public void setTvData(List<ThalesData> tvData) {
        this.tvData = tvData;
    }

    public List<ThalesCheckpoints> getTvCheckpoints() {
        return tvCheckpoints;
    }

    public void setTvCheckpoints(List<ThalesCheckpoints> tvCheckpoints) {
        this.tvCheckpoints = tvCheckpoints;
    }
}
