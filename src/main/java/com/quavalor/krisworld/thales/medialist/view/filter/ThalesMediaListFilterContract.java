/*
 * Declares the callbacks a filter view receives from whatever loads the filter data: genre lists,
 * a genre list paired with a flag, and the audio-track and subtitle language results. Results
 * arrive through these methods rather than as return values.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import com.quavalor.krisworld.thales.medialist.model.entities.ThalesAudioTrackRequest;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;

import java.util.List;

public class ThalesMediaListFilterContract {
    public interface FilterView {
        void onFilterGenreCheck(List<ThalesGenreResponse> genreTypes);

        void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> genreTypes, boolean isApplied);

        void onGetFilterAudioSuccess(String language, List<ThalesAudioTrackRequest> audioTrackList);

        void onGetFilterSubtitleSuccess(String language);
    }
}
