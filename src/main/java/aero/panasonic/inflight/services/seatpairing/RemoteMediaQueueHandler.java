package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all APIs for {@link SeatRemoteMediaQueueV1}.
 */
class RemoteMediaQueueHandler implements SeatController.RemoteMediaQueueSeatControllListener {

  private SeatController seatController;

/* APIs listeners */

  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener changeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener indexChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener playbackStateChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener subtitleChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener activeStatusChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener soundtrackChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener shuffleModeChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener repeatModeChangeListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener playbackEndedListener;
  private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener hasNextPrevChangeListener;

/* data model */

  /** last time remote queue was updated. Value is -1 until the queue is first received */
  private long lastUpdated = -1;

  /** true if Remote Queue is currently active */
  private boolean active;

  /** Index in queue items of the current item being played. */
  private int currentIndex = 0;

  /** Current code of default soundtrack. */
  private String defaultSoundtrackCode;

  /** Current code of default subtitle. */
  private String defaultSubtitleCode;

  /** queue repeat mode. */
  private SeatRemoteMediaQueueV1.RepeatModeType repeatMode;

  /** current value of shuffle mode. Value is true if shuffle mode is enabled.*/
  private boolean shuffleMode;

  /** current playback state of media queue. */
  private SeatRemoteMediaQueueV1.PlaybackState playbackState;

  /** current state of next action availability */
  private boolean hasNext = false;
  /** current state of previous action availability */
  private boolean hasPrevious = false;

  /** Media queue items.*/
  private ArrayList<MediaQueueItem> queueItems = new ArrayList<MediaQueueItem>();

/* private methods */

  private void sendUpdateCommand(String cmd, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    if(seatController != null)
      seatController.sendSyncMessage(cmd, new UpdateCommandAdapter(listener));
    else
      listener.onSeatRemoteMediaQueueCommandSendError(Error.ERROR_NOT_PAIRED);
  }

  private void sendCommand(String cmd, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    if(seatController != null)
      seatController.sendAsyncMessage(cmd, new QueueCommandAdapter(listener));
    else
      listener.onSeatRemoteMediaQueueCommandSendError(Error.ERROR_NOT_PAIRED);
  }


/* package methods */

  protected final ArrayList<MediaQueueItem> getQueueItems() {
    return queueItems;
  }

  protected final boolean loadMediaQueue(List<MediaQueueRequestItem> items, int startIndex, SeatRemoteMediaQueueV1.RepeatModeType repeatMode, boolean autoPlay, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("items", MediaQueueItem.toJsonArray(items));
      payload.put("start_index", startIndex);
      payload.put("repeat_mode", repeatMode);
      payload.put("autoplay", autoPlay);

      sendUpdateCommand(RCMessageBuilder.buildQueueControl("loadQueue", payload).toString(), listener);
      return true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  protected final boolean addItems(List<MediaQueueRequestItem> items, int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("items", MediaQueueItem.toJsonArray(items));
      payload.put("index", index);

      sendUpdateCommand(RCMessageBuilder.buildQueueControl("addItems", payload).toString(), listener);
      return true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  protected final boolean launchMedia(List<MediaQueueRequestItem> items, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("items", MediaQueueItem.toJsonArray(items));
      sendUpdateCommand(RCMessageBuilder.buildQueueControl("launchItems", payload).toString(), listener);
      return true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  /**
   * Remove media queue items.
   * @param idsToRemove id of media queue items to remove
   * @param listener called when remove has been processed or error occured.
   */
  protected final boolean removeItems(List<String> idsToRemove, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    JSONObject payload = new JSONObject();
    try {
      payload.put("ids", new JSONArray(idsToRemove));
      sendUpdateCommand(RCMessageBuilder.buildQueueControl("removeItems", payload).toString(), listener);
      return true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  protected final boolean removeItemAtIndex(int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    List<String> ids = new ArrayList<String>(1);
    ids.add(queueItems.get(index).queueId);
    return removeItems(ids, listener);
  }

  protected final boolean emptyQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
    sendUpdateCommand(RCMessageBuilder.buildQueueControl("clearQueue", null).toString(), listener);
    return true;
  }

  /**
   * Sets the repeat mode for the queue.
   * @param repeatMode repeat mode to apply.
   * @param listener called when request has been handled or an error occurs
   */
  protected final boolean setRepeatMode(SeatRemoteMediaQueueV1.RepeatModeType repeatMode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    try {
      JSONObject payload = new JSONObject();
      payload.put("mode", repeatMode.toString().toLowerCase());

      sendCommand(RCMessageBuilder.buildQueueControl("setRepeatMode", payload).toString(), listener);
      return  true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  /**
   * Sets the shuffle mode for the queue.
   * @param isShuffled shuffled mode to apply.
   * @param listener Called when request has been handled or an error occurs.
   */
  protected final boolean setShuffleMode(boolean isShuffled, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    try {
      JSONObject payload = new JSONObject();
      payload.put("mode", isShuffled);

      sendCommand(RCMessageBuilder.buildQueueControl("setShuffleMode", payload).toString(), listener);
      return  true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  protected final boolean setDefaultSubtitle(String subtitleCode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    try {
      JSONObject payload = new JSONObject();
      payload.put("code", subtitleCode);

      sendCommand(RCMessageBuilder.buildQueueControl("setDefaultSubtitle", payload).toString(), listener);
      return  true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  protected final boolean setDefaultSoundtrack(String soundtrackCode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    try {
      JSONObject payload = new JSONObject();
      payload.put("code", soundtrackCode);

      sendCommand(RCMessageBuilder.buildQueueControl("setDefaultSoundtrack", payload).toString(), listener);
      return  true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  /**
   * Start playback of media queue.
   * @param contentId content type to play, omitted from the command when null.
   * @param listener Called when request has been handled or an error occurred.
   */
  protected final boolean playQueue(String contentId, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    try {
      JSONObject payload = new JSONObject();
      if(contentId != null) {
        payload.put("content_type", contentId);
      }
      sendCommand(RCMessageBuilder.buildQueueControl("playQueue", payload).toString(), listener);
      return true;
    } catch (JSONException e) {
      Log.exception(e);
    }
    return false;
  }

  /**
   * Pause playback of media Queue.
   * @param listener Called when request has been handled or an error occurred.
   */
  protected final boolean pauseQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    sendCommand(RCMessageBuilder.buildQueueControl("pauseQueue", null).toString(), listener);
    return true;
  }

  /**
   * Stop playback of media queue.
   * @param listener Called when request has been handled or an error occurred.
   */
  protected final boolean stopQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    sendCommand(RCMessageBuilder.buildQueueControl("stopQueue", null).toString(), listener);

    return true;
  }

  /**
   * Jump to the queue item at the given index.
   * @param index Index to jump to in item queue
   * @param listener Called when request has been handled or an error occurred.
   */
  protected final boolean jumpToIndex(int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    JSONObject payload = new JSONObject();
    try {
      if(queueItems != null && index >= 0 && index < queueItems.size())
        payload.put("id", queueItems.get(index).queueId);
    } catch (JSONException e) {
      Log.exception(e);
    }

    sendCommand(RCMessageBuilder.buildQueueControl("jumpToIndex", payload).toString(), listener);
    return true;
  }

  protected final boolean jumpToNext(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    sendCommand(RCMessageBuilder.buildQueueControl("jumpToNext", null).toString(), listener);
    return true;
  }

  protected final boolean jumpToPrevious(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
    sendCommand(RCMessageBuilder.buildQueueControl("jumpToPrevious", null).toString(), listener);
    return true;
  }


  /**
   * Set listener for queue items changes.
   * @param listener Called when seat remote media queue items have changed.
   */
  final void setSeatRemoteMediaQueueChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener listener) {
    changeListener = listener;
  }

  /**
   * Set listener for Remote Media Queue index changes.
   * @param listener Called when remote queue index have changed.
   */
  final void setSeatRemoteMediaQueueIndexChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener listener) {
    indexChangeListener = listener;
  }

  /**
   * Set listener for Remote Media Queue playback changes.
   * @param listener Called when Remote Media Queue playback state have changed.
   */
  final void setSeatRemoteMediaQueuePlaybackStateChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener listener) {
    playbackStateChangeListener = listener;
  }

  /**
   * Set listener for Remote Media Queue default subtitle changes.
   * @param listener Called when Remote Media Queue subtitle have changed.
   */
  final void setRemoteMediaQueueSubtitleChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener listener) {
    subtitleChangeListener = listener;
  }

  /**
   * Set listener for active status changes.
   * @param listener Called when Remote Media Queue active state have changed.
   */
  final void setRemoteMediaQueueActiveStatusChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener listener) {
    activeStatusChangeListener = listener;
  }

  /**
   * Set listener for Remote Media Queue default soundtrack changes.
   * @param listener Called when Remote Media Queue soundtrack have changed.
   */
  final void setRemoteMediaQueueSoundtrackChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener listener) {
    soundtrackChangeListener = listener;
  }

  /**
   * Set listener for shuffle mode changes.
   * @param listener Called when shuffle mode have changed
   */
  final void setRemoteMediaQueueShuffleModeChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener listener) {
    shuffleModeChangeListener = listener;
  }

  /**
   * Set listener for Remote Media Queue repeat mode changes.
   * @param listener Called when repeat mode state have changed.
   */
  final void setRemoteMediaQueueRepeatModeChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener listener) {
    repeatModeChangeListener = listener;
  }

  /**
   * Set listener for Remote Media Queue end of playback.
   * @param listener Called when playback of a queue item has ended.
   */
  final void setSeatRemoteMediaQueuePlaybackEndedListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener listener) {
    playbackEndedListener = listener;
  }

  public final void setRemoteMediaQueueHasNextPrevChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener listener) {
    hasNextPrevChangeListener = listener;
  }

  /**
   * Size of queue.
   * @return Number of Queue items.
   */
  final int getQueueItemCount() {
    return queueItems.size();
  }

/* getters */

  /**
   * Get last time RemoteMedia Queue was updated.
   * @return Last updated time, value is -1 until the queue is first received.
   */
  public final long getLastUpdated() {
    return lastUpdated;
  }

  /**
   * Get Active status
   * @return Current active status of Queue
   */
  public final boolean isActive() {
    return active;
  }

  /** Get current index of media queue.
   * @return index in media queue
   */
  public final int getCurrentIndex () {
    return currentIndex;
  }

  /** Get current default soundtrack
   * @return default Soundtrack  code.
   */
  public final String getDefaultSoundtrackCode() {
    return defaultSoundtrackCode;
  }

  /** Get current default subtitle
   * @return default subtitle code
   */
  public final String getDefaultSubtitleCode() {
    return defaultSubtitleCode;
  }

  /** Get current repeat mode.
   * @return Current value of repeat mode.
   */
  public final SeatRemoteMediaQueueV1.RepeatModeType getRepeatMode() {
    return repeatMode;
  }

  /** Get current shuffle mode
   * @return Current shuffle mode.
   */
  public final boolean getShuffleMode() {
    return shuffleMode;
  }

  /** Get current playback state for queue items
   * @return playback state
   */
  public final SeatRemoteMediaQueueV1.PlaybackState getPlaybackState() { return playbackState; }

  public final MediaQueueItem getCurrentQueueItem() {
    if (queueItems == null || currentIndex >= queueItems.size())
      return null;
    return queueItems.get(currentIndex);
  }

  public final boolean hasNext() {
    return hasNext;
  }

  public final boolean hasPrevious() {
    return hasPrevious;
  }

  /* interface overriders. */

  /**
   * Get notified when Media Queue changed.
   * @param message property message received from seat
   */
  @Override
  public void onSetProperty(JSONObject message) {
    JSONObject queueObj = message.optJSONObject("remote_media_queue");
    if(queueObj != null) {
      Log.d("RemoteMediaQueue", "* Remote Media Queue received from seat: "+queueObj.toString());
      JSONArray items = queueObj.optJSONArray("data");
      if(items != null) {
        queueItems.clear();
        for(int i=0; i < items.length(); i++) {
          try {
            queueItems.add(new MediaQueueItem(items.getJSONObject(i)));
          } catch (JSONException e) {
            Log.exception(e);
          }
        }
      }

      lastUpdated = queueObj.optLong("last_updated");
      active =  queueObj.optBoolean("active");
      currentIndex =  queueObj.optInt("current_index");
      defaultSubtitleCode = queueObj.optString("default_subtitle_code");
      defaultSoundtrackCode = queueObj.optString("default_soundtrack_code");
      repeatMode = SeatRemoteMediaQueueV1.RepeatModeType.fromString(queueObj.optString("repeat_mode", ""));
      shuffleMode = queueObj.optBoolean("shuffle_mode");
      playbackState = SeatRemoteMediaQueueV1.PlaybackState.fromString(queueObj.optString("playback_state", ""));
      hasNext = queueObj.optBoolean("has_next");
      hasPrevious = queueObj.optBoolean("has_previous");

      if(changeListener != null)
        changeListener.onSeatRemoteMediaQueueChanged();
    } else {
      Log.e("RemoteMediaQueue", "UNHANDLED 'SET PROPERTY' MESAGE: "+message);
    }
  }

  /**
   * Get notified of Remote Media Queue events.
   * @param message event message received from seat.
   */
  @Override
  public void onEventFromSeat(JSONObject message) {
    Log.d("RemoteMediaQueue", "MEDIA QUEUE EVENT : "+message.toString());
    try {
      String eventType = message.getString("value");
      if(eventType.equals("queue_items_changed")) {
        // need to fetch full media queue.
        GetMediaQueueListener queueListener = new GetMediaQueueListener(this);
        sendCommand(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(), queueListener);
      } else {
        JSONObject queueObj = message.getJSONObject("payload");
        switch (eventType) {
          case "queue_index_changed":
            currentIndex = queueObj.getInt("index");
            if(indexChangeListener != null)
              indexChangeListener.onSeatRemoteMediaQueueIndexChanged(currentIndex);
            break;
          case "queue_subtitle_changed":
            defaultSubtitleCode = queueObj.getString("code");
            if(subtitleChangeListener != null)
              subtitleChangeListener.onSeatRemoteMediaQueueSubtitleChanged(defaultSubtitleCode);
            break;
          case "queue_soundtrack_changed":
            defaultSoundtrackCode= queueObj.getString("code");
            if(soundtrackChangeListener != null)
              soundtrackChangeListener.onSeatRemoteMediaQueueSoundtrackChanged(defaultSoundtrackCode);
            break;
          case "queue_active_status_changed":
            active = queueObj.getBoolean("active");
            if(activeStatusChangeListener != null)
              activeStatusChangeListener.onSeatRemoteMediaQueueActiveStatusChanged(active);
            break;
          case "queue_playback_state_changed":
            playbackState = SeatRemoteMediaQueueV1.PlaybackState.fromString(queueObj.getString("state"));
            if(playbackStateChangeListener != null)
              playbackStateChangeListener.onSeatRemoteMediaQueuePlaybackStateChanged(playbackState);
            break;
          case "queue_shuffle_mode_changed":
            shuffleMode = queueObj.getBoolean("mode");
            if(shuffleModeChangeListener != null)
              shuffleModeChangeListener.onSeatRemoteMediaQueueShuffleModeChanged(shuffleMode);
            break;
          case "queue_repeat_mode_changed":
            repeatMode = SeatRemoteMediaQueueV1.RepeatModeType.fromString(queueObj.getString("mode"));
            if(repeatModeChangeListener != null)
              repeatModeChangeListener.onSeatRemoteMediaQueueRepeatModeChanged(repeatMode);
            break;
          case "queue_playback_ended":
            if(playbackEndedListener != null)
              playbackEndedListener.onSeatRemoteMediaQueuePlaybackEnded(queueObj.getString("item"));
            break;
          case "queue_has_next_previous_changed":
            hasNext = queueObj.getBoolean("has_next");
            hasPrevious = queueObj.getBoolean("has_previous");
            if(hasNextPrevChangeListener != null)
              hasNextPrevChangeListener.onSeatRemoteMediaQueueHasNextPrevChanged(hasNext, hasPrevious);
            break;
          case "queue_item_elapsed_time_changed":
            long elapsedTime = (long)queueObj.getDouble("elapsed_time");
            String contentId = queueObj.getString("item");
            if(getCurrentQueueItem() != null && (getCurrentQueueItem().queueId.equals(contentId) || contentId == null)) {
              getCurrentQueueItem().setElapsedTime(elapsedTime);
            } else {
              for (MediaQueueItem item : queueItems) {
                if (item.queueId.equals(contentId))
                  item.setElapsedTime(elapsedTime);
              }
            }
            break;
          default:
            Log.e("RemoteMediaQueue", "UNHANDLED MEDIA QUEUE EVENT ");
        }
      }
    }catch (JSONException e) {
      Log.exception(e);
    }
  }

  @Override
  public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {
    switch(status) {
      case PAIRED:
        // Fill initial model.
        GetMediaQueueListener queueListener = new GetMediaQueueListener(this);
        sendCommand(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(), queueListener);
        break;

      default:
        break;
    }
  }

/* private classes */

  /**
   * Adapter that forwards results of queue update commands to the caller's listener.
   */
  final class UpdateCommandAdapter implements SeatController.SyncRemoteControlMessageListener{
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener;
    protected UpdateCommandAdapter(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
      this.listener = listener;
    }

    @Override
    public final void onSeatRemoteControlCommandSendError(DataError error) {
      listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(error));
    }

    @Override
    public final void onSeatRemoteControlCommandDataError(int errorCode) {
      listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(errorCode));
    }

    @Override
    public final void onSeatRemoteControlCommandSendSuccess(JSONObject updates) {
      listener.onSeatRemoteMediaQueueCommandSendSuccess(updates);
    }
  }

  /**
   * Adapter that handles remote queue commands sent to seat.
   */
  final class QueueCommandAdapter implements SeatController.AsyncRemoteControlMessageListener {
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener;
    protected QueueCommandAdapter(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
      this.listener = listener;
    }

    @Override
    public final void onSeatRemoteControlCommandSendError(DataError error) {
      listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(error));
    }

    @Override
    public final void onSeatRemoteControlCommandDataError(int errorCode) {
      listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(errorCode));
    }

    @Override
    public final void onSeatRemoteControlCommandSendSuccess() {
      listener.onSeatRemoteMediaQueueCommandSendSuccess();
    }
  }

/* ctor */

  /**
   * Constructor
   * @param pairer seat pairing whose controller is used to talk to the seat
   */
  RemoteMediaQueueHandler(SeatPairingV1 pairer) {
    seatController = pairer.getSeatPairingController();
    seatController.setRemoteMediaQueueListener(this);

    GetMediaQueueListener queueListener = new GetMediaQueueListener(this);
    sendCommand(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(), queueListener);
  }
}
