/*
 * Keeps one list of MediaPlayerClient entries, each found by its refId and carrying a callback, a
 * reason, a player state, a bandwidth flag and a viewport. Every method synchronizes on this
 * manager, and every lookup is a linear scan of the list. Add, remove and the two update methods
 * change entries in place. getStreamTypes reads the bandwidth flag and viewport of the entries to
 * name stream types. getListenerDetails returns the list the manager itself mutates, so whatever a
 * caller does with it afterwards happens outside this lock.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

class MediaPlayerEventsManager {
    private static final String logTag = "aero.panasonic.inflight.services.ifeservice.iF";
    private ArrayList<MediaPlayerClient> listenerDetails = new ArrayList<MediaPlayerClient>();

    protected MediaPlayerEventsManager() {
    }

    /**
     * Re-adding an existing refId does not create a second entry: the existing one keeps its
     * callback and reason and only has its bandwidth set back to 1.
     */
    protected final synchronized void addMediaPlayerListener(int refId, int reason, IMediaPlayerCallback callback) {

        if (listenerDetails != null) {
            boolean serviceFound = false;
            Log.v(logTag, "Listener details size: " + listenerDetails.size());

            for (MediaPlayerClient mediaplayer : listenerDetails) {

                if (mediaplayer == null) {
                    Log.v(logTag, "Create new entry");
                    MediaPlayerClient mDetails = new MediaPlayerClient(refId, callback, reason);
                    if (listenerDetails != null) {
                        listenerDetails.add(mDetails);
                    }
                    serviceFound = true;
                }

                else if (mediaplayer.getRefId() == refId) {
                    Log.v(logTag, "MediaPlayer Already exists");
                    mediaplayer.setBandwidth(1);
                    serviceFound = true;
                    break;
                }
            }
            // Reached when no entry matched refId, so the new client is appended with the given
            // callback and reason.
            if (!serviceFound) {
                Log.v(logTag, "Create new entry 1");
                MediaPlayerClient mDetails = new MediaPlayerClient(refId, callback, reason);
                if (listenerDetails != null) {
                    listenerDetails.add(mDetails);
                }
            }
            Log.v(logTag, "Listener details size: " + listenerDetails.size());
        }

    }

    /**
     * Removes by position, not by object: indexToRemove counts the entries passed before the first
     * match. Example: refIds [5, 7] and refId 7 give index 1; refId 9 runs off the end with index
     * 2 and flag false.
     */
    protected final synchronized void removeMediaPlayerListener(int refId) {
        int indexToRemove = 0;
        boolean flag = false;
        if (listenerDetails != null) {
            for (MediaPlayerClient listenerDetail : listenerDetails) {

                if (listenerDetail.getRefId() == refId) {
                    flag = true;
                    Log.v(logTag, "Remove mediaPlayer details");
                    break;
                }
                indexToRemove++;
            }

            // Without this reset an unmatched refId would leave indexToRemove equal to the list
            // size, and remove(int) would throw IndexOutOfBoundsException.
            if (!flag)
                indexToRemove = -1;

            if (indexToRemove >= 0)
                listenerDetails.remove(indexToRemove);
        }

    }

    /**
     * The loop does not break, so every entry with this refId gets the new state.
     */
    protected final synchronized void updatePlayerState(int refId, int playerState) {
        if (listenerDetails != null) {
            for (MediaPlayerClient client : listenerDetails) {
                if (client.getRefId() == refId) {
                    Log.v(logTag, "Updating player state from: " + client.getPlayerState() + "to: " + playerState);
                    client.setPlayerState(playerState);

                }
            }
        }
    }

    /**
     * Like updatePlayerState, this sets the bandwidth on each entry with the matching refId.
     */
    protected final synchronized void updateBandwidthState(int refId, int bw) {
        if (listenerDetails != null) {
            for (MediaPlayerClient client : listenerDetails) {
                if (client.getRefId() == refId) {
                    Log.v(logTag, "Updating bandwidth state from: " + client.getBandwidth() + "to: " + bw);
                    client.setBandwidth(bw);

                }
            }
        }
    }

    protected final synchronized ArrayList<MediaPlayerClient> getListenerDetails() {
        return listenerDetails;
    }

    /**
     * Lists stream types for entries whose bandwidth is 1: those of other refIds always, and the
     * entry for refId itself only when isPause is true. Viewports 1 to 4 map to "aod", "vod", "tv"
     * and "radio", and other values add nothing. Example: refId 1 with viewport 2 and bw 1, refId
     * 2 with viewport 1 and bw 1, refId 3 with bw 0. Then getStreamTypes(2, false) gives ["vod"]
     * and getStreamTypes(2, true) gives ["vod", "aod"]. Two entries with the same viewport give a
     * repeated name.
     */
    protected final synchronized ArrayList<String> getStreamTypes(int refId, boolean isPause) {
        ArrayList<String> listeningServices = new ArrayList<String>();

        if (listenerDetails != null) {
            for (MediaPlayerClient mediaplayer : listenerDetails) {
                if (mediaplayer != null) {
                    Log.v(logTag, "mediaplayer.getRefId(): " + mediaplayer.getRefId());
                    Log.v(logTag, "refId: " + refId);
                    Log.v(logTag, "WGC: mediaplayer.getBandwidthStatus() " + mediaplayer.getBandwidth());

                    if (mediaplayer.getRefId() != refId) {
                        if (mediaplayer.getBandwidth() == 1) {
                            Log.v(logTag, "Added: " + mediaplayer.getViewport());
                            if (mediaplayer.getViewport() == 1) {
                                listeningServices.add("aod");
                            } else if (mediaplayer.getViewport() == 2) {
                                listeningServices.add("vod");
                            } else if (mediaplayer.getViewport() == 3) {
                                listeningServices.add("tv");
                            } else if (mediaplayer.getViewport() == 4) {
                                listeningServices.add("radio");
                            }
                        }
                    } else if (mediaplayer.getRefId() == refId && isPause == true && (mediaplayer.getBandwidth() == 1)) {
                        Log.v(logTag, "Added: " + mediaplayer.getViewport());
                        if (mediaplayer.getViewport() == 1) {
                            listeningServices.add("aod");
                        } else if (mediaplayer.getViewport() == 2) {
                            listeningServices.add("vod");
                        } else if (mediaplayer.getViewport() == 3) {
                            listeningServices.add("tv");
                        } else if (mediaplayer.getViewport() == 4) {
                            listeningServices.add("radio");
                        }
                    }

                }
            }
        }
        return listeningServices;
    }
}
