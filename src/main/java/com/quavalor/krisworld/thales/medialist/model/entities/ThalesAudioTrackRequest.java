/*
 * Holds one audio track's title and id, both fixed at construction, plus a checked flag that
 * setChecked can flip later, so the selection state can change without building a new object.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

public class ThalesAudioTrackRequest {

    private final String audioTrackTitle;
    private final String audioTrackPId;
    private boolean isChecked;

    public ThalesAudioTrackRequest(String audioTrackTitle, String audioTrackPId, boolean isChecked) {
        this.audioTrackTitle = audioTrackTitle;
        this.audioTrackPId = audioTrackPId;
        this.isChecked = isChecked;
    }

    public String getAudioTrackTitle() {
        return audioTrackTitle;
    }

    public String getAudioTrackPId() {
        return audioTrackPId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
