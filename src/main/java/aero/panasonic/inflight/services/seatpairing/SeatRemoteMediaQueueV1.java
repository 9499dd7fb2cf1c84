package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Network appliance APIs to control the media queue feature in a remote seat.
 */
public class SeatRemoteMediaQueueV1 {

	//Private variables
	private RemoteMediaQueueHandler delegate;

	/**
	 * Each instance makes its own RemoteMediaQueueHandler, and every public method below forwards
	 * to it.
	 */
	SeatRemoteMediaQueueV1(SeatPairingV1 seatPairing){
		delegate = new RemoteMediaQueueHandler(seatPairing);
	}

	/**
	 * Load a queue of media items on the remote seat.
	 *
	 * @param data
	 *            items to load into the queue
	 * @param startIndex
	 *            index that should be the current index once the queue is loaded
	 * @param repeatType
	 *            One of {@link SeatRemoteMediaQueueV1.RepeatModeType}
	 * @param shuffle
	 *            true if the new queue should be in shuffle mode and false if the new queue should be in consecutive mode
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean loadMediaQueue(List<MediaQueueRequestItem> data, int startIndex, RepeatModeType repeatType, boolean shuffle,
								  SeatRemoteMediaQueueUpdateCommandListener listener) {
		// The boolean comes straight from the handler. The seat's answer arrives later through the
		// listener.
		return delegate.loadMediaQueue(data, startIndex, repeatType, shuffle, listener);
	}

	/**
	 * Launch the given media items on the remote seat.
	 *
	 * @param data
	 *            items to launch
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean launchMedia(List<MediaQueueRequestItem> data, SeatRemoteMediaQueueUpdateCommandListener listener) {
		return delegate.launchMedia(data, listener);
	}

	/**
	 * Add items to the remote media queue.
	 *
	 * @param data
	 *            items to add
	 * @param position
	 *            position to insert the new items at
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean addItems(List<MediaQueueRequestItem> data, int position, SeatRemoteMediaQueueUpdateCommandListener listener) {
		return delegate.addItems(data, position, listener);
	}

	/**
	 * Remove items from the remote media queue
	 *
	 * @param itemIds
	 *            A list of string where each item is the id of an item in the queue.
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean removeItems(List<String> itemIds, SeatRemoteMediaQueueUpdateCommandListener listener) {
		return delegate.removeItems(itemIds, listener);
	}

	/**
	 * Pause playing of the remote media queue.
	 *
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean pause(SeatRemoteMediaQueueListener listener) {
		return delegate.pauseQueue(listener);
	}

	/**
	 * Play the remote media queue.
	 *
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean play(SeatRemoteMediaQueueListener listener) {
		// Passes a null uri. The overload below turns null into "", so the two overloads give the
		// handler different values.
		return delegate.playQueue(null, listener);
	}

	/**
	 * Play the remote media queue from a particular item. A null uri is sent as an empty string.
	 *
	 * @param uri
	 *            The uri of the item in the queue
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean play(String uri, SeatRemoteMediaQueueListener listener) {
		// A null uri becomes "", so the handler never receives null from this overload.
		uri = uri == null ? "" : uri;
		return delegate.playQueue(uri, listener);
	}

	/**
	 * Stop playback of the remote media queue.
	 *
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean stop(SeatRemoteMediaQueueListener listener) {
		return delegate.stopQueue(listener);
	}

	/**
	 * Remove item from the media queue at index.
	 *
	 * @param index
	 *            the index of the item to be removed from the queue
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean removeItemAtIndex(int index, SeatRemoteMediaQueueUpdateCommandListener listener) {
		return delegate.removeItemAtIndex(index, listener);
	}

	/**
	 * Empty the remote media queue.
	 *
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean emptyQueue(SeatRemoteMediaQueueUpdateCommandListener listener) {
		return delegate.emptyQueue(listener);
	}

	/**
	 * Get all the items currently present inside the remote media queue.
	 *
	 * @return the items in the queue
	 */
	public ArrayList<MediaQueueItem> getItems() {
		return delegate.getQueueItems();
	}

	/**
	 * Create a {@link SeatBookmarkV1.Bookmark} from the current item in the queue
	 *
	 * @return {@link SeatBookmarkV1.Bookmark}
	 * @throws Exception if the queue has no items
	 */
	public SeatBookmarkV1.Bookmark createBookmark() throws Exception {
		// The bookmark is built before the empty check, but it is discarded if the check throws.
		SeatBookmarkV1.Bookmark bookmark = new SeatBookmarkV1.Bookmark();
		// Only an empty item list is rejected. The current item itself is not checked before its
		// fields are read.
		if (getItems().size() == 0) {
			throw new Exception("No items in remote media queue, unable to create bookmark");
		}
		// Each field is read through a fresh getCurrentQueueItem() call, so each value comes from
		// whatever item the handler reports at that moment.
		bookmark.setMediaUri(getCurrentQueueItem().getMediaUri());
		bookmark.setParentMediaUri(getCurrentQueueItem().getParentMediaUri());
		bookmark.setElapsedTime((long) getCurrentQueueItem().getElapsedTime());
		bookmark.setSubtitleCode(getCurrentQueueItem().getSubtitle());
		bookmark.setSoundtrackCode(getCurrentQueueItem().getSoundtrack());
		return bookmark;
	}

	/**
	 * Get the time the media queue was last updated.
	 *
	 * @return last updated time
	 */
	public long getLastUpdated() {
		return delegate.getLastUpdated();
	}

	/**
	 * Request current index of the media queue
	 *
	 * @return current index of the media queue
	 */
	public int getCurrentIndex() {
		return delegate.getCurrentIndex();
	}

	/**
	 * Get current item of the remote queue.
	 *
	 * @return MediaQueueItem.
	 */
	public MediaQueueItem getCurrentQueueItem() {
		return delegate.getCurrentQueueItem();
	}

	/**
	 * Get the media queue's default subtitle code.
	 *
	 * @return the default subtitle code
	 */
	public String getSubtitleCode() {
		return delegate.getDefaultSubtitleCode();
	}

	/**
	 * Get the media queue's default soundtrack code.
	 *
	 * @return the default soundtrack code
	 */
	public String getSoundtrack() {
		return delegate.getDefaultSoundtrackCode();
	}

	/**
	 * Request repeat mode of the media queue
	 *
	 * @return {@link RepeatModeType}
	 */
	public RepeatModeType getRepeatMode() {
		return delegate.getRepeatMode();
	}

	/**
	 * Get whether queue is currently in shuffle or consecutive mode.
	 *
	 * @return true if the queue is currently in shuffle mode
	 */
	public boolean getShuffleMode() {
		return delegate.getShuffleMode();
	}

	/**
	 * Request the number of items inside the current queue
	 *
	 * @return remoteMediaQueue item count
	 */
	public int getQueueItemCount() {
		return delegate.getQueueItemCount();
	}

	/**
	 * Request the active status of the media queue.
	 *
	 * @return true if the queue is active
	 */
	public boolean isActive() {
		return delegate.isActive();
	}

	/**
	 * Request the status of the media queue.
	 *
	 * @return {@link PlaybackState}
	 */
	public PlaybackState getPlaybackState() {
		return delegate.getPlaybackState();
	}

	/**
	 * Set the media queue's default subtitle code.
	 *
	 * @param isoCode
	 *            the subtitle code
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean setSubtitleCode(String isoCode, SeatRemoteMediaQueueListener listener) {
		return delegate.setDefaultSubtitle(isoCode, listener);
	}

	/**
	 * Set the media queue's current repeat mode.
	 *
	 * @param repeatMode
	 *            one of {@link RepeatModeType}
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean setRepeatMode(RepeatModeType repeatMode, SeatRemoteMediaQueueListener listener) {
		return delegate.setRepeatMode(repeatMode, listener);
	}

	/**
	 * Set the media queue's current shuffle mode.
	 *
	 * @param shuffle
	 *            (true for "shuffle", false for "consecutive")
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean setShuffleMode(boolean shuffle, SeatRemoteMediaQueueListener listener) {
		return delegate.setShuffleMode(shuffle, listener);
	}

	/**
	 * Set the media queue's default soundtrack code.
	 *
	 * @param isoCode
	 *            the soundtrack code
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean setSoundtrackCode(String isoCode, SeatRemoteMediaQueueListener listener) {
		return delegate.setDefaultSoundtrack(isoCode, listener);
	}

	/**
	 * Jump to a particular item index
	 *
	 * @param index
	 *            index of the item to jump to
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean jumpToIndex(int index, SeatRemoteMediaQueueListener listener) {
		return delegate.jumpToIndex(index, listener);
	}

	/**
	 * Skip to the next item in the queue.
	 *
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean jumpToNext(SeatRemoteMediaQueueListener listener) {
		return delegate.jumpToNext(listener);
	}

	/**
	 * Skip to the previous item in the queue.
	 *
	 * @param listener
	 *            to receive callback from seat
	 */
	public boolean jumpToPrev(SeatRemoteMediaQueueListener listener) {
		return delegate.jumpToPrevious(listener);
	}

	/**
	 * Request whether there is an item after the current item
	 *
	 * @return true if there is a next item
	 */
	public boolean hasNext() {
		return delegate.hasNext();
	}

	/**
	 * Request whether there is an item before the current item
	 *
	 * @return true if there is a previous item
	 */
	public boolean hasPrev() {
		return delegate.hasPrevious();
	}

	/**
	 * These listener setters only hand the listener to the handler. Whether a later call replaces
	 * an earlier listener is up to the handler.
	 */
	public void setSeatRemoteMediaQueueIndexChangeListener(SeatRemoteMediaQueueIndexChangeListener listener) {
		delegate.setSeatRemoteMediaQueueIndexChangeListener(listener);
	}

	public void setSeatRemoteMediaQueueChangeListener(SeatRemoteMediaQueueChangeListener listener) {
		delegate.setSeatRemoteMediaQueueChangeListener(listener);
	}

	public void setSeatRemoteMediaQueuePlaybackStateChangeListener(SeatRemoteMediaQueuePlaybackStateChangeListener listener) {
		delegate.setSeatRemoteMediaQueuePlaybackStateChangeListener(listener);
	}

	public void setRemoteMediaQueueSubtitleChangeListener(SeatRemoteMediaQueueSubtitleChangeListener resultHandler) {
		delegate.setRemoteMediaQueueSubtitleChangeListener(resultHandler);
	}

	public void setRemoteMediaQueueActiveStatusChangeListener(SeatRemoteMediaQueueActiveStatusChangeListener listener) {
		delegate.setRemoteMediaQueueActiveStatusChangeListener(listener);
	}

	public void setRemoteMediaQueueSoundtrackChangeListener(SeatRemoteMediaQueueSoundtrackChangeListener listener) {
		delegate.setRemoteMediaQueueSoundtrackChangeListener(listener);
	}

	public void setRemoteMediaQueueShuffleModeChangeListener(SeatRemoteMediaQueueShuffleModeChangeListener listener) {
		delegate.setRemoteMediaQueueShuffleModeChangeListener(listener);
	}

	public void setRemoteMediaQueueRepeatModeChangeListener(SeatRemoteMediaQueueRepeatModeChangeListener listener) {
		delegate.setRemoteMediaQueueRepeatModeChangeListener(listener);
	}

	public void setRemoteMediaQueueHasNextPrevChangeListener(SeatRemoteMediaQueueHasNextPrevChangeListener listener) {
		delegate.setRemoteMediaQueueHasNextPrevChangeListener(listener);
	}

	public void setSeatRemoteMediaQueuePlaybackEndedListener(SeatRemoteMediaQueuePlaybackEndedListener listener) {
		delegate.setSeatRemoteMediaQueuePlaybackEndedListener(listener);
	}

	/**
	 * Enumeration of remote queue repeat modes.
	 * <ul>
	 * <li>NONE - None
	 * <li>ONE - Repeat one the currently playing media file
	 * <li>ALL - Repeat all items in the queue
	 * <li>UNKNOWN - Unknown repeat mode
	 * </ul>
	 */
	public enum RepeatModeType {
		NONE,
		ONE,
		ALL,
		UNKNOWN;

		/**
		 * The input is upper-cased before the lookup, so "all" gives ALL. A name with no constant
		 * throws IllegalArgumentException rather than giving UNKNOWN, and null throws
		 * NullPointerException.
		 */
		static RepeatModeType fromString(String repeatModeType) {
			return RepeatModeType.valueOf(repeatModeType.toUpperCase());
		}

	}

	/**
	 * Enumerations of possible remote queue playback state.
	 * <ul>
	 * <li>UNKNOWN
	 * <li>STOPPED
	 * <li>PLAYING
	 * <li>PAUSED
	 * </ul>
	 */
	public enum PlaybackState {
		UNKNOWN,
		STOPPED,
		PLAYING,
		PAUSED;

		/**
		 * Case-insensitive, so "paused" gives PAUSED. "PLAYBACK_COMPLETED" has no constant of its
		 * own and maps to STOPPED. Any other unmatched name gives UNKNOWN. Null throws
		 * NullPointerException, because only IllegalArgumentException is caught.
		 */
		static PlaybackState fromString(String playbackState) {
			try {
				String test = playbackState.toUpperCase();
				// The input is already upper-cased here, so this matches any casing of the
				// completed state.
				if (test.equalsIgnoreCase("PLAYBACK_COMPLETED"))
					return STOPPED;
				else
					return PlaybackState.valueOf(test);
			} catch (IllegalArgumentException e) {
				return PlaybackState.UNKNOWN;
			}
		}
	}

	/* CALLBACK INTERFACES */

	/**
	 * Interface to be implemented when receiving callback of change in players remote media queue index
	 */
	public interface SeatRemoteMediaQueueIndexChangeListener {
		void onSeatRemoteMediaQueueIndexChanged(int index);
	}

	/**
	 * Interface to be implemented when there is a change in the contents of players remote media queue
	 */
	public interface SeatRemoteMediaQueueChangeListener {
		void onSeatRemoteMediaQueueChanged();
	}

	/**
	 * Interface to be implemented to get notified when there is change in remote queue playback state
	 */
	public interface SeatRemoteMediaQueuePlaybackStateChangeListener {
		void onSeatRemoteMediaQueuePlaybackStateChanged(PlaybackState playbackState);
	}

	/**
	 * Interface to be implemented to get notified when there is change in remote queue subtitle
	 */
	public interface SeatRemoteMediaQueueSubtitleChangeListener {
		void onSeatRemoteMediaQueueSubtitleChanged(String subtitleCode);
	}

	/**
	 * Interface to be implemented to get notified when queue becomes active or inactive
	 */
	public interface SeatRemoteMediaQueueActiveStatusChangeListener {
		void onSeatRemoteMediaQueueActiveStatusChanged(boolean isActive);
	}

	/**
	 * Interface to be implemented to get notified when there is change in remote queue soundtrack
	 */
	public interface SeatRemoteMediaQueueSoundtrackChangeListener {
		void onSeatRemoteMediaQueueSoundtrackChanged(String soundtrackCode);
	}

	/**
	 * Interface to be implemented to get notified when there is change in remote queue shuffle mode
	 */
	public interface SeatRemoteMediaQueueShuffleModeChangeListener {
		void onSeatRemoteMediaQueueShuffleModeChanged(boolean isShuffle);
	}

	/**
	 * Interface to be implemented to get notified when there is change in remote queue repeat mode
	 */
	public interface SeatRemoteMediaQueueRepeatModeChangeListener {
		void onSeatRemoteMediaQueueRepeatModeChanged(RepeatModeType repeatModeType);
	}

	/**
	 * Interface to be implemented to get notified when there is change in remote queue hasNext Prev
	 */
	public interface SeatRemoteMediaQueueHasNextPrevChangeListener {
		void onSeatRemoteMediaQueueHasNextPrevChanged(boolean hasNext, boolean hasPrev);
	}

	/**
	 * Receives a single string, callPrefix, as reported by the caller of this listener.
	 */
	public interface SeatRemoteMediaQueuePlaybackEndedListener {
		void onSeatRemoteMediaQueuePlaybackEnded(String callPrefix);
	}

	/**
	 * Listener for commands that change the queue contents. Its success callback carries the JSON
	 * object, unlike SeatRemoteMediaQueueListener.
	 */
	public interface SeatRemoteMediaQueueUpdateCommandListener extends SeatPairingV1.SeatParingListener {
		void onSeatRemoteMediaQueueCommandSendError(Error error);

		void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject obj);
	}

	/**
	 * Listener for playback and mode commands. Its success callback carries no payload.
	 */
	public interface SeatRemoteMediaQueueListener extends SeatPairingV1.SeatParingListener {
		void onSeatRemoteMediaQueueCommandSendError(Error error);

		void onSeatRemoteMediaQueueCommandSendSuccess();
	}
}
