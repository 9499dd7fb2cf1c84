package com.quavalor.krisworld.thales.medialist.view.common;

/**
 * One audio track or subtitle row of the filter and audio/subtitle screens: the language shown,
 * the seat system's pId of the track ("0" for subtitles) and whether it is ticked.
 */
public class ThalesMediaListAudioTrackSubtitleViewModel implements ThalesMediaListViewModel {
    private final String title;
    private final String pId;
    private final boolean isChecked;

    public ThalesMediaListAudioTrackSubtitleViewModel(String title, String pId, boolean isChecked) {
        this.title = title;
        this.pId = pId;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public String getpId() {
        return pId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public int getType() {
        return ThalesMediaListViewType.AUDIOTRACK_SUBTITLE;
    }
}
