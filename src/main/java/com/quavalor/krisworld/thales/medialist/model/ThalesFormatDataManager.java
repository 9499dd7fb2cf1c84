/*
 * Builds database Item objects from the media responses, one method per response type, each
 * creating a fresh Item and copying titles, image URLs, favourite state and ids across. Media
 * codes are set consistently: movies 1, TV episodes and series 2, music 3. The manager holds no
 * fields, so every result depends only on the argument passed in.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so one instance shared by every caller behaves the same as many.
 */
@Singleton
public class ThalesFormatDataManager implements ThalesFormatDataInterface {

    @Inject
    ThalesFormatDataManager() {
    }

    @Override
    public Item turnMovieResponseIntoItem(ThalesMovieResponse thalesMovieResponse) {
        Item item = new Item();
        item.setTitle(thalesMovieResponse.getTitle());
        item.setThalesThumbnailUrl(thalesMovieResponse.getImageSource());
        item.setBannerUrl(thalesMovieResponse.getPed_thumbnail());
        item.setThalesCmi(thalesMovieResponse.getCmi());
        item.setMediaUri("thales://" + thalesMovieResponse.getCmi());
        item.setIsAddedToPlayList(thalesMovieResponse.isFavourite());
        item.setThalesId(thalesMovieResponse.getVod_id());
        item.setMediaCode(1);
        item.setElapsedTime(thalesMovieResponse.getElapsedTime());
        // The display runtime is formatted text, while the progress two lines below still needs
        // the raw seconds string.
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(thalesMovieResponse.getRuntime()));
        item.setThalesBannerUrl(thalesMovieResponse.getBannerImageSource());
        // Progress is elapsed seconds divided by runtime parsed as a float, e.g. elapsed 1800 and
        // runtime "3600" give 0.5. A non-numeric runtime string makes Float.valueOf throw, and a
        // runtime of "0" gives Infinity or NaN rather than an exception, since this is float
        // division.
        item.setMediaProgress(thalesMovieResponse.getElapsedTime() / Float.valueOf(thalesMovieResponse.getRuntime()));
        item.setSiblingItemsCount(1);
        item.setCast(thalesMovieResponse.getCast());
        // Null or empty leaves the audio track unset. Otherwise the string is split on commas
        // without trimming, e.g. "en,fr" gives ["en", "fr"] but "en, fr" keeps the leading space.
        // Arrays.asList returns a fixed-size list.
        if (thalesMovieResponse.getPed_audio_languages() != null && !thalesMovieResponse.getPed_audio_languages().isEmpty()) {
            item.setAudioTrack(Arrays.asList(thalesMovieResponse.getPed_audio_languages().split(",")));
        }
        if (thalesMovieResponse.getPed_subtitle_languages() != null && !thalesMovieResponse.getPed_subtitle_languages().isEmpty()) {
            item.setSubtitle(Arrays.asList(thalesMovieResponse.getPed_subtitle_languages().split(",")));
        }
        return item;
    }

    @Override
    public Item turnTvEpisodeIntoItem(ThalesEpisode thalesEpisode) {
        // Episodes share media code 2 with series but use item type 2, while series use 1.
        // Progress is computed the same way as for movies.
        Item item = new Item();
        item.setTitle(thalesEpisode.getEpisode_title());
        item.setThalesThumbnailUrl(thalesEpisode.getImageSource());
        item.setBannerUrl(thalesEpisode.getPed_episode_banner());
        item.setIsAddedToPlayList(thalesEpisode.isFavourite());
        item.setThalesCmi(thalesEpisode.getCmi());
        item.setMediaUri("thales://" + thalesEpisode.getCmi());
        item.setThalesId(thalesEpisode.getEpisode_id());
        item.setMediaCode(2);
        item.setElapsedTime(thalesEpisode.getEpisode_elapsedTime());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(thalesEpisode.getEpisode_runtime()));
        item.setItemType(2);
        item.setThalesBannerUrl(thalesEpisode.getBannerImageSource());
        if (thalesEpisode.getPed_episode_audio_languages() != null && !thalesEpisode.getPed_episode_audio_languages().isEmpty()) {
            item.setAudioTrack(Arrays.asList(thalesEpisode.getPed_episode_audio_languages().split(",")));
        }
        if (thalesEpisode.getPed_episode_subtitle_languages() != null && !thalesEpisode.getPed_episode_subtitle_languages().isEmpty()) {
            item.setSubtitle(Arrays.asList(thalesEpisode.getPed_episode_subtitle_languages().split(",")));
        }
        item.setMediaProgress(thalesEpisode.getEpisode_elapsedTime() / Float.valueOf(thalesEpisode.getEpisode_runtime()));
        item.setSeriesTitle(thalesEpisode.getSeries_title());
        return item;
    }

    @Override
    public Item turnMusicAudioTrackIntoItem(ThalesAudioTrack thalesAudioTrack) {
        Item item = new Item();
        item.setTitle(thalesAudioTrack.getTrack_title());
        item.setThalesThumbnailUrl(thalesAudioTrack.getImageSource());
        item.setBannerUrl(thalesAudioTrack.getPed_thumbnail());
        item.setIsAddedToPlayList(thalesAudioTrack.isFavourite());
        item.setThalesCmi(thalesAudioTrack.getCmi() + "|" + thalesAudioTrack.getTrack_id());
        item.setMediaUri("thales://" + thalesAudioTrack.getCmi() + "|" + thalesAudioTrack.getTrack_id());
        item.setThalesId(thalesAudioTrack.getTrack_id());
        item.setMediaCode(3);
        item.setThalesBannerUrl(thalesAudioTrack.getBannerImageSource());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(thalesAudioTrack.getTrack_length()));
        item.setItemType(2);
        item.setCast(thalesAudioTrack.getArtists());
        item.setSeriesTitle(thalesAudioTrack.getAlbum_title());
        return item;
    }

    @Override
    public List<Item> itemExistInCurrentContentSet(List<Item> allSpotlightItems) {
        // Keeps the input order and leaves the input list unchanged. An empty input gives an empty
        // list, and a null input throws when the loop starts.
        List<Item> mediaItemsCurrentSet = new ArrayList<>();
        for (Item media : allSpotlightItems) {
            if (media.isInLatestContentSet()) {
                mediaItemsCurrentSet.add(media);
            }
        }
        return mediaItemsCurrentSet;
    }

    @Override
    public Item turnMusicResponseIntoItem(ThalesMusicResponse thalesMusicResponse) {
        // Music responses get item type 1, against 2 for single audio tracks. The series title is
        // filled with the response's own title.
        Item item = new Item();
        item.setTitle(thalesMusicResponse.getTitle());
        item.setThalesThumbnailUrl(thalesMusicResponse.getImageSource());
        item.setBannerUrl(thalesMusicResponse.getPed_thumbnail());
        item.setIsAddedToPlayList(thalesMusicResponse.isFavourite());
        item.setThalesCmi(thalesMusicResponse.getCmi());
        item.setMediaUri("thales://" + thalesMusicResponse.getCmi());
        item.setThalesId(thalesMusicResponse.getCms_id());
        item.setMediaCode(3);
        item.setThalesBannerUrl(thalesMusicResponse.getBannerImageSource());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(thalesMusicResponse.getRuntime()));
        item.setItemType(1);
        item.setSeriesTitle(thalesMusicResponse.getTitle());
        return item;
    }

    @Override
    public Item turnTvResponseIntoItem(ThalesTvResponse thalesTvResponse) {
        // The series id fills CMI, URI and Thales id alike. No runtime, elapsed time or progress
        // is set.
        Item item = new Item();
        item.setTitle(thalesTvResponse.getSeries_title());
        item.setThalesThumbnailUrl(thalesTvResponse.getImageSource());
        item.setBannerUrl(thalesTvResponse.getPed_series_thumbnail());
        item.setIsAddedToPlayList(thalesTvResponse.isFavourite());
        item.setThalesCmi(thalesTvResponse.getSeries_id());
        item.setMediaUri("thales://" + thalesTvResponse.getSeries_id());
        item.setThalesId(thalesTvResponse.getSeries_id());
        item.setMediaCode(2);
        item.setItemType(1);
        item.setSeriesTitle(thalesTvResponse.getSeries_title());
        item.setThalesBannerUrl(thalesTvResponse.getBannerImageSource());
        return item;
    }

}
