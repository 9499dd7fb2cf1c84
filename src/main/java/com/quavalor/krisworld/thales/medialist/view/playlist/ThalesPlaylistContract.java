/*
 * Defines the playlist screen's contract as four nested interfaces. The presenter is given its two
 * views and a repository, and it receives user actions. The main view and the see-all view render
 * lists of Item. The response handler receives the loaded lists. PlaylistRepository load methods
 * take a PlaylistResponseHandler and report each loaded list through one of its callbacks.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ThalesPlaylistContract {
  /**
   * The media type strings passed to these methods are the ones the repository switches on: Movie,
   * Music, TV and Continue Watching.
   */
  public interface PlaylistPresenter {
    void takePlaylistView(PlaylistView playlistView);

    void takePlaylistRepository(PlaylistRepository playlistRepository);

    boolean isMediaPlaying();

    void playMedia(String mediaType, String contentCode, String contentParentCode,
                   String mediaUrl);

    void playMusic(String contentCodeParam, String contentParentCodeParam);

    void sendPromptActionOk();

    void sendPromptActionNOk();

    void getPlaylistItemMovie();

    void getPlaylistItemMusic();

    void getPlaylistItemTv();

    void getPlaylistItemContinueWatching();

    void getPlaylistForSeeAll(String playlistType);

    void deleteItemsFromPlaylist(List<Item> modelItems, String mediaType);

    void updateReorderPlaylistItems(String mediaType, List<Item> reorderedItemList);

    Item getPlaylistItemForCmi(String mediaType, String thalesCmi);

    void onViewDestroy();

    /**
     * In the repository shown, this stream comes straight from the connection manager, so the
     * presenter only relays it.
     */
    PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

    void onPause();

    void onResume();

    void takePlaylistSeeAllView(PlaylistSeeAllView playlistSeeAllView);
  }

  /**
   * Main playlist screen, with one display method for each category list the handler delivers.
   */
  public interface PlaylistView {
    void setLoadingIndicator(boolean active);

    void displayMoviePlaylist(List<Item> entityItemList);

    void displayMusicPlaylist(List<Item> entityItemList);

    void displayTvPlaylist(List<Item> entityItemList);

    void displayContinueWatching(List<Item> entityItemList);
  }

  /**
   * Shows one category in full; setUpRemoteControlView receives the label text, whether controls
   * are shown, and a default command for the remote.
   */
  public interface PlaylistSeeAllView {
    void setLoadingIndicator(boolean active);

    void displayMediaSeeAll(List<Item> entityItemRestructuredList);

    void displayContinueWatchingSeeAll(List<Item> entityItemRestructuredList);

    void displayPromptRequestDialog();

    void setUpRemoteControlView(String remoteText,
                                boolean isShowControl,
                                ThalesRemoteCommand defaultRemoteCommand);
  }

  /**
   * ThalesPlaylistRepository calls these on the main thread. Movie, music and TV lists arrive
   * after favourite image syncing, and continue-watching lists after continue-watching syncing. An
   * empty source list is delivered as an empty list, not skipped, while a failed load calls
   * nothing here.
   */
  public interface PlaylistResponseHandler {
    void onGetMoviePlaylistItem(List<Item> entityItemList);

    void onGetMusicPlaylistItem(List<Item> entityItemList);

    void onGetTvPlaylistItem(List<Item> entityItemList);

    void onGetContinueWatchingItem(List<Item> entityItemList);

    void onGetPlaylistForSeeAllSuccess(List<Item> entityItemList);

    void onGetPlaylistForContinueWatchingSeeAllSuccess(List<Item> entityItemList);
  }
}
