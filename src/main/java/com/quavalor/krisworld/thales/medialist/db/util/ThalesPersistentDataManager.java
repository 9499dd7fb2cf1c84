package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.List;

import javax.inject.Inject;

public class ThalesPersistentDataManager implements ThalesPersistentDataManagerInterface {

    private final KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    private final ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    ThalesPersistentDataManager(KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                                ThalesFormatDataInterface thalesFormatDataInterface) {
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
        this.thalesFormatDataInterface = thalesFormatDataInterface;
    }


    @Override
    public void addRemoveMovieToPlaylist(ThalesMovieResponse thalesMovieResponse, boolean isAdd) {
        // A null movie is ignored, so no item is built, added or removed.
        if (thalesMovieResponse != null) {
            Item i = thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse);
            if (isAdd) {
                krisworldPlaylistAndContinueWatchingManagerInterface.addToMoviePlayList(i);
            } else {
                krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(i);
            }
        }
    }

    @Override
    public void addRemoveMusicAudioTrackIntoPlaylist(ThalesAudioTrack audioTrack, ThalesMusicResponse thalesMusicResponse, boolean isAdd) {
        // Requires thalesMusicResponse to be non-null whenever audioTrack is, because its CMI is
        // read without a check to fill the parent fields.
        if (audioTrack != null) {
            Item i = thalesFormatDataInterface.turnMusicAudioTrackIntoItem(audioTrack);
            i.setThalesParentCmi(thalesMusicResponse.getCmi());
            i.setParentMediaUri("thales://" + thalesMusicResponse.getCmi());
            if (isAdd) {
                krisworldPlaylistAndContinueWatchingManagerInterface.addToMusicPlayList(i);
            } else {
                krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(i);
            }
        }
    }

    @Override
    public void addRemoveMusicParentToPlaylist(ThalesMusicResponse thalesMusicResponse, boolean isAdd) {
        // The response goes to the formatter as given, with no null guard, unlike the movie and
        // track variants.
        Item i = thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse);
        if (isAdd) {
            krisworldPlaylistAndContinueWatchingManagerInterface.addToMusicPlayList(i);
        } else {
            krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(i);
        }
    }

    @Override
    public void addRemoveTvEpisodeIntoPlaylist(ThalesEpisode thalesEpisode, ThalesTvResponse thalesTvResponse, boolean isAdd) {
        Item i = thalesFormatDataInterface.turnTvEpisodeIntoItem(thalesEpisode);
        i.setThalesParentCmi(thalesTvResponse.getSeries_id());
        i.setParentMediaUri("thales://" + thalesTvResponse.getSeries_id());
        // The sibling count is the episode count of the first season only, so the response must
        // hold at least one season or get(0) throws. For example, seasons of 12 and 10 episodes
        // give 12.
        i.setSiblingItemsCount(thalesTvResponse.getSeasons().get(0).getEpisodes().size());
        if (isAdd) {
            krisworldPlaylistAndContinueWatchingManagerInterface.addToTvPlayList(i);
        } else {
            krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(i);
        }
    }

    @Override
    public void addRemoveTvParentToPlaylist(ThalesTvResponse thalesTvResponse, boolean isAdd) {
        Item i = thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse);
        if (isAdd) {
            krisworldPlaylistAndContinueWatchingManagerInterface.addToTvPlayList(i);
        } else {
            krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(i);
        }
    }

    @Override
    public void addContinueWatchingTvEpisode(ThalesEpisode item, ThalesTvResponse thalesTvResponse, int numberEpisodesAvailable) {
        Item i = thalesFormatDataInterface.turnTvEpisodeIntoItem(item);
        // Unlike the playlist path, the sibling count here comes from the caller rather than from
        // the response's seasons.
        i.setSiblingItemsCount(numberEpisodesAvailable);
        // The parent CMI is set only for a non-null, non-empty series_id, and this path never sets
        // a parent URI.
        if (thalesTvResponse.getSeries_id() != null && !thalesTvResponse.getSeries_id().isEmpty()) {
            i.setThalesParentCmi(thalesTvResponse.getSeries_id());
        }

        krisworldPlaylistAndContinueWatchingManagerInterface.addToContinueWatchingList(i);
    }

    @Override
    public void addContinueWatchingMovie(ThalesMovieResponse thalesMovieResponse) {
        // Movies carry no parent or sibling data, so the formatted item is stored unchanged.
        Item i = thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse);
        krisworldPlaylistAndContinueWatchingManagerInterface.addToContinueWatchingList(i);
    }

    @Override
    public ThalesMovieResponse checkMovieContentItemDetailsFavourite(ThalesMovieResponse thalesMovieResponse) {
        if (thalesMovieResponse != null) {
            List<Item> playlist = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
            for (Item currentItem : playlist) {
                // Matching ignores case here, while the music and TV checks compare identifiers
                // exactly.
                if (currentItem.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                    // Copies the stored playlist flag rather than forcing true, so an entry whose
                    // flag is false clears the favourite mark; the first match wins.
                    thalesMovieResponse.setFavourite(currentItem.getIsAddedToPlayList());
                    break;
                }
            }
        }
        return thalesMovieResponse;
    }

    @Override
    public ThalesMusicResponse checkMusicContentItemDetailsFavourite(ThalesMusicResponse thalesMusicResponse) {
        if (thalesMusicResponse != null) {
            List<Item> playlist = krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems();
            for (Item currentItem : playlist) {
                if (currentItem.getThalesCmi().equals(thalesMusicResponse.getCmi())) {
                    thalesMusicResponse.setFavourite(currentItem.getIsAddedToPlayList());
                    break;
                }
            }

            // Tracks are matched against the same favourites list using the key CMI + "|" +
            // track_id; for example, CMI "A1" and track_id "7" give "A1|7".
            List<ThalesAudioTrack> tracks = thalesMusicResponse.getAudioTrack();

            // Each track scans the whole list and stops at its first match, so the cost grows as
            // tracks times items. A track with no entry keeps its current flag.
            for (ThalesAudioTrack track : tracks) {
                for (Item currentItem : playlist) {
                    if (currentItem.getThalesCmi().equals(track.getCmi() + "|" + track.getTrack_id())) {
                        track.setFavourite(currentItem.getIsAddedToPlayList());
                        break;
                    }
                }
            }
        }
        return thalesMusicResponse;
    }

    @Override
    public ThalesTvResponse checkTvContentItemDetailsFavourite(ThalesTvResponse thalesTvResponse) {
        if (thalesTvResponse != null) {
            List<Item> playlist = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
            for (Item currentAlbumItem : playlist) {
                // The show is matched by series_id, the same value episodes record as their parent
                // CMI.
                if (currentAlbumItem.getThalesCmi().equals(thalesTvResponse.getSeries_id())) {
                    thalesTvResponse.setFavourite(currentAlbumItem.getIsAddedToPlayList());
                    break;
                }
            }

            // Here the outer loop walks the stored items and the inner loop walks the first
            // season's episodes. Each stored item updates at most the first episode whose CMI
            // equals it.
            for (Item currentTrackItem : playlist) {
                List<ThalesEpisode> tracks = thalesTvResponse.getSeasons().get(0).getEpisodes();
                for (ThalesEpisode track : tracks) {
                    if (track.getCmi().equals(currentTrackItem.getThalesCmi())) {
                        track.setFavourite(currentTrackItem.getIsAddedToPlayList());
                        break;
                    }
                }
            }
        }
        // Returns the same object it received, now annotated, or null if null was passed.
        return thalesTvResponse;
    }
}
