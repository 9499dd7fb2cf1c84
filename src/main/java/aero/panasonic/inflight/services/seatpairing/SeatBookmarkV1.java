package aero.panasonic.inflight.services.seatpairing;

import java.util.List;

import org.json.JSONObject;

/**
 * Seat bookmarks controller.
 * Use it to control your bookmarks set.
 * You can retrieve and push location of your media playback to your seatback.
 */
public class SeatBookmarkV1 {

    /**
     * All bookmark operations are passed on to this one SeatBookmarkCommands object, built for the
     * service passed to the constructor.
     */
    private SeatBookmarkCommands bookmarkCommands;

    /**
     * @hide
     */
    public SeatBookmarkV1(SeatPairingV1 seatPairingService) {
        // Each controller creates its own commands object bound to the given SeatPairingV1.
        bookmarkCommands = new SeatBookmarkCommands(seatPairingService);
    }

    /**
     * Retrieve bookmark list from your Seatback.
     *
     * @param listener to be informed about bookmarks receiving result.
     */
    public void sendRetrieveBookmarksFromSeatCmd(JSONObject playerId, final OnBookmarksRetrieveListener listener) {
        // playerId is passed through as given. The deprecated overload below sends null in its
        // place.
        bookmarkCommands.sendRetrieveBookmarksFromSeatCmd(playerId, listener);
    }

    /**
     * Retrieve bookmark list from your Seatback.
     *
     * @deprecated
     * @param listener to be informed about bookmarks receiving result.
     */
    @Deprecated
    public void sendRetrieveBookmarksFromSeatCmd(final OnBookmarksRetrieveListener listener) {
        // Same command with no player id: null is passed for playerId.
        bookmarkCommands.sendRetrieveBookmarksFromSeatCmd(null, listener);
    }

    /**
     * Push support bookmarks to your Seatback.
     *
     * @param bookmarks       list of bookmarks to push.
     * @param listener for push event feedback.
     */
    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks,JSONObject playerId, boolean force, final OnBookmarksPushListener listener) {
        // bookmarks, playerId and listener are forwarded to pushBookmarks.
        bookmarkCommands.pushBookmarks(bookmarks, playerId, listener);
    }

    /**
     * Push support bookmarks to your Seatback.
     *
     * @param bookmarks       list of bookmarks to push.
     * @param listener for push event feedback.
     * @deprecated
     */
    @Deprecated
    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks, boolean force, final OnBookmarksPushListener listener) {
        // Deprecated form. It pushes with a null playerId.
        bookmarkCommands.pushBookmarks(bookmarks, null, listener);
    }

    /**
     * Bookmarks transferring listener.
     */
    public interface OnBookmarksRetrieveListener {
        /**
         * Receiving all bookmarks records from Seatback was successful.
         *
         * @param loadedBookmarks actual loaded from Seatback bookmarks list.
         */
        void onBookmarksRetrieveSuccess(List<Bookmark> loadedBookmarks);

        /**
         * Feedback for retrieve bookmarks command.
         *
         * @param error error type of failed send command
         */
        void onSeatBookmarkCommandSendError(Error error);
    }

    /**
     * Bookmarks transferring Push listener.
     */
    public interface OnBookmarksPushListener extends SeatPairingV1.SeatParingListener {
        /**
         * Sending bookmarks to seat was successful.
         */
        void onSeatBookmarkCommandSendSuccess();

        /**
         * Feedback for push bookmarks command.
         *
         * @param error error type of failed send command.
         */
        void onSeatBookmarkCommandSendError(Error error);
    }

    /**
     * Media item bookmark.
     */
    public static class Bookmark extends aero.panasonic.inflight.services.common.v2.Bookmark {
        /**
         * Constructor for creation bookmark items.
         *
         * @param mediaUri media title uri as string.
         */
        public Bookmark(String mediaUri) {
            // The parent class builds the bookmark from the media uri.
            super(mediaUri);
        }

        /**
         * Define bookmark object.
         */
        public Bookmark() {

        }

        /**
         * Constructor for defining a bookmark object using JsonObject.
         *
         * @param object json object with all bookmark values
         */
        public Bookmark(JSONObject object) {
            // The parent class reads all bookmark values from the JSON object.
            super(object);
        }

        /**
         * These overrides only call the parent versions. They keep the getters public and the
         * setters protected, so code outside the package and its subclasses cannot change a
         * bookmark's uri, parent uri or elapsed time.
         */
        @Override
        public String getMediaUri() {
            return super.getMediaUri();
        }

        @Override
        protected void setMediaUri(String mediaUri) {
            super.setMediaUri(mediaUri);
        }

        @Override
        public String getParentMediaUri() {
            return super.getParentMediaUri();
        }

        @Override
        protected void setParentMediaUri(String parentMediaUri) {
            super.setParentMediaUri(parentMediaUri);
        }

        @Override
        public long getElapsedTime() {
            return super.getElapsedTime();
        }

        @Override
        protected void setElapsedTime(long elapsedTime) {
            super.setElapsedTime(elapsedTime);
        }

        @Override
        public boolean isAvailable() {
            return super.isAvailable();
        }

        @Override
        public void saveBookmark(String info) {
            // Public, so callers can store info on a bookmark even though the individual setters
            // are protected.
            super.saveBookmark(info);
        }

        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public JSONObject toJson() {
            return super.toJson();
        }

        @Override
        public String toJsonString() {
            return super.toJsonString();
        }
    }

}
