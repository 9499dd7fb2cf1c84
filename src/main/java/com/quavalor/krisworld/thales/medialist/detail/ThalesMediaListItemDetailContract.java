/*
 * Declares the contracts for the media item detail screen as nested interfaces: View shows a
 * loading state, the movie, music or TV details and a remote-control panel; Presenter receives
 * user and lifecycle events; Repository forwards requests to the connection and player layer;
 * ResponseHandler carries a typed detail result back. The presenter implementation passes itself
 * to Repository.getContentItemInfo as the ResponseHandler, so results arrive at the presenter,
 * which hands them on to the View. The two listener interfaces carry favourite and play clicks.
 */
package com.quavalor.krisworld.thales.medialist.detail;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import io.reactivex.subjects.PublishSubject;

/**
 * Holds nothing but the nested interfaces, so it only groups them under one name.
 */
public class ThalesMediaListItemDetailContract {

    public interface View {
        void setLoadingIndicator(boolean isLoading);

        void setupMovieItemDetails(ThalesMovieResponse thalesMovieResponse);

        void setUpMusicItemDetails(ThalesMusicResponse thalesMusicResponse);

        void setUpTvItemDetails(ThalesTvResponse thalesTvResponse);

        /**
         * The presenter calls this on resume with the playing media type, whether audio or video
         * is playing, and the parsed metadata of the playing item.
         */
        void setUpRemoteControlView(String mediaPlayerType, boolean isVideoCategories, ThalesRemoteCommand remoteCommand);
        void displayPromptRequestDialog();
    }

    public interface Presenter {
        void takeView(View view);

        void takeRepository(Repository repository);

        void onViewDestroy();

        /**
         * The presenter implementation forwards this second argument to the repository as its
         * apiUrl argument, not as a type.
         */
        void getItemDetails(String itemId,String itemType);

        void stopMedia();

        void playMedia(String mediaType, String mediaUrl, String mediaTitle, String mediaDescription);

        void playMusic(String trackId, String trackNumber);

        void onFavouriteClick(String contentId, String fatId, boolean isFavorite, String status);

        void onFavouriteItemClick(String musicUnpId, String trackNumber,String favType,boolean isFavorite);

        void onResume();

        void onPause();

        /**
         * RxJava's PublishSubject sends only the items emitted after a subscriber joins, so a
         * subscriber sees no earlier commands.
         */
        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        boolean isMediaPlaying();

        void sendPromptActionNOk();

        void sendPromptActionOk();

        boolean isAudioVideoPlaying();

    }

    public interface Repository {

        /**
         * The handler is expected to receive one of the three typed success callbacks below,
         * chosen by the kind of item fetched.
         */
        void getContentItemInfo(ThalesMediaListItemDetailContract.ResponseHandler responseHandler,String itemId , String apiUrl);

        void onViewDestroy();

        void onFavouriteClick(String contentId, String fatId, boolean isFavorite, String status);

        void onFavouriteItemClick(String musicUnpId, String trackNumber,String favType,boolean isFavorite);

        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        boolean isMediaPlaying();

        /**
         * Receives true when the user chose OK and false otherwise; the presenter maps its two
         * prompt methods onto these values.
         */
        void sendPromptAction(boolean isOkClicked);

        boolean isAudioVideoPlaying();

    }

    /**
     * Each callback matches one media category, and the View has one setup method per category to
     * go with it.
     */
    public interface ResponseHandler {

        void onMovieItemDetailsResponseSuccess(ThalesMovieResponse movieListResponse);

        void onMusicItemDetailsResponseSuccess(ThalesMusicResponse musicListResponse);

        void onTvItemDetailsResponseSuccess(ThalesTvResponse tvListResponse);

    }

    public interface ItemClickListener {
        void onFavouriteClick(String contentId, String fatId, boolean isFavorite,String status);
        void onFavouriteItemClick(String musicUnpId, String trackNumber, String favType,boolean isFavorite);

    }

    public interface mediaPlayerClickListener {
        void onMediaPlayClick(String trackUrl, String trackTitle, String trackId, String bookmarkId,int duration);
    }
}
