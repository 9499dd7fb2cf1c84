/*
 * Declares the data operations behind the playlist screen. These are asynchronous loads that
 * report through a PlaylistResponseHandler, and synchronous delete, reorder and lookup calls keyed
 * by media type. It also has pass-throughs for playback state, prompt answers and remote command
 * status.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.model;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface PlaylistRepository {
  boolean isAudioVideoPlaying();

  /**
   * ThalesPlaylistRepository matches the first argument against the same category names as the
   * other media-type methods, treating it as a media category.
   */
  void getPlaylistForSeeAll(String deviceType,
                            ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler);

  void deleteItemsFromPlaylist(List<Item> modelItemList, String mediaType);

  void updateReorderPlaylistItems(String mediaType, List<Item> reorderedItemList);

  PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

  Item getPlaylistItemForCmi(String mediaCategory, String cmi);

  void getPlaylistItemForMovie(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler);

  void getPlaylistItemForMusic(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler);

  void getPlaylistItemForTv(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler);

  void getPlaylistItemForContinueWatching(ThalesPlaylistContract.PlaylistResponseHandler playlistResponseHandler);

  /**
   * In ThalesPlaylistRepository this disposes every subscription started by the load methods.
   */
  void onViewDestroy();

  /**
   * True sends an OK answer to the current prompt and false a not-OK one, as the presenter's two
   * prompt methods suggest.
   */
  void sendPromptAction(boolean isOk);

  boolean isMediaPlaying();
}
