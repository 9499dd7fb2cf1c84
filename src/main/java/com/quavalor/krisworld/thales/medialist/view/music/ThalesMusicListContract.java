/*
 * Declares the callbacks of the music list view: showing categories and tracks, reporting a failed
 * response, switching the loading indicator, and requesting a trending refresh.
 */
package com.quavalor.krisworld.thales.medialist.view.music;

import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;

import java.util.List;

public class ThalesMusicListContract {
  public interface MusicView {
    void onMusicResponseFail();

    void displayMusicList(List<ThalesCategoryResponse> thalesCategoryResponseList,
        List<ThalesMusicResponse> thalesMusicResponseList);

    void setLoadingIndicator(boolean active);

    /**
     * Called repeatedly; the implementer decides whether a request is actually sent.
     */
    void refreshTrendingFetchData();
  }
}
