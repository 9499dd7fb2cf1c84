package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
  Sends favorites commands to the seat and forwards favorites events
  from the seat to the registered request listener.
*/
class FavoritesTransferHandler implements  SeatController.FavoritesTransferSeatControllListener {

    private static final String LOG_TAG = "SeatPairing";

    /** a reference to the seat data request controller. */
    private SeatController seatController;

    /** listener that is registered to receive requests from seat */
    private FavoritesTransferV1.FavoritesTransferRequestFromSeatListener requestListener;

    /**
     * Constructor - pulls the SeatController from a V1 object
     * then registers this object as the SeatControllerListener
     * @param v1 the SeatPairingV1 object that vends this object.
     */
    public FavoritesTransferHandler(final SeatPairingV1 v1) {
        this.seatController = v1.getSeatPairingController();
        // From here on, favorites events from the seat arrive in onEventFromSeat, and pairing
        // status and reset events arrive in the overrides below.
        this.seatController.setFavoritesListener(this);
    }

    /**
     * Encapsulate common logic for sending favorites commands to seat.
     * @param data - json
     * @param listener - a callback to notify of a result after posting to Seat
     */
    private void sendFavoritesCommand(String data, final FavoritesTransferV1.FavoritesTransferListener listener) {

        // The controller is taken once in the constructor. When it is null, every command fails at
        // once with ERROR_NOT_PAIRED on the caller's thread, and listener must not be null here.
        if (seatController == null) {
            listener.onFavoritesTransferError(Error.ERROR_NOT_PAIRED);
            return;
        }

        // The queueing status is not checked here. The outcome reaches the caller only through the
        // wrapper's callbacks.
        seatController.sendSyncMessage(data,
                new RemoteControlResponseListener(listener));
    }

    /**
     * Dispatches a favorites event received from the seat to the request listener.
     * @param data - the event data from the seat.
     */
    @Override
    public void onEventFromSeat(final JSONObject data) {
        Log.v(LOG_TAG, "FAVORITES LIST EVENT: " + data.toString());

        try {
            // A missing "value" throws, and the event is only logged. Unknown values match no case
            // and are ignored.
            String value = data.getString("value");
            // Without a registered request listener, events from the seat are only logged.
            if(requestListener != null) {
                switch (value) {
                    case "favorites_add_items":
                        // A missing payload or items array throws JSONException, and the event is
                        // dropped after logging.
                        JSONObject payload = data.getJSONObject("payload");
                        JSONArray items = payload.getJSONArray("items");
                        requestListener.onFavoritesTransferRequestAddItemReceived(items);
                        break;
                    case "favorites_remove_items":
                        payload = data.getJSONObject("payload");

                        JSONArray removeItems = payload.getJSONArray("items");
                        requestListener.onFavoritesTransferRequestRemoveItemReceived(removeItems);
                        break;
                    case "favorites_request_items":
                        payload = data.getJSONObject("payload");
                        // Fetch-all passes on only the extras object, so a payload without
                        // "extras" is dropped.
                        JSONObject extras = payload.getJSONObject("extras");
                        requestListener.onFavoritesTransferRequestFetchAllReceived(extras);
                        break;
                }
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    /**
     * A connection reset is only logged, and the request listener is kept.
     */
    @Override
    public void onConnectionReset() {
        Log.v(LOG_TAG,  "FAVORITES onConnectionReset() ");
    }

    /**
     * Pairing status changes do not affect favorites handling.
     */
    @Override
    public void onSeatPairingStatusChanged(final SeatPairingV1.PairStatus status) {
        // nothing to do here

    }

    /**
     * Set the listener for requests from the Seat.
     * Pass null to disable.
     * @param favoritesTransferRequestListener - the listener
     */
    final void setFavoritesTransferRequestFromSeatListener(FavoritesTransferV1
                                                                   .FavoritesTransferRequestFromSeatListener favoritesTransferRequestListener) {
        // Replaces any previous listener. With null, events from the seat are ignored.
        requestListener = favoritesTransferRequestListener;
    }

    /**
     * Adds an array of favorites items to the seat
     * @param itemsList the JSONArray of items.
     * @param requestListener - callback to notify a success or failure posting to Seat
     */
    public final void requestAddItemsToSeat(JSONArray itemsList, @Nullable final JSONObject extras,
                                            final FavoritesTransferV1.FavoritesTransferListener requestListener) {

        //Create the payload json object
        JSONObject payload = new JSONObject();

        // If a put fails, the exception is only logged and the command is still sent with whatever
        // the payload holds.
        try {
            payload.put("items", itemsList);
            // The "extras" key is present only when extras is given.
            if(extras != null) {
                payload.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        // Adding and loading build the same payload and differ only in the command name passed to
        // the builder.
        String toSend = RCMessageBuilder.buildFavoritesControl("addItems", payload).toString();
        this.sendFavoritesCommand(toSend, requestListener);
    }

    /**
     * Loads an array of favorites items to the seat
     * @param itemsList the JSONArray of items.
     * @param requestListener - callback to notify a success or failure posting to Seat
     */
    public final void requestLoadItemsToSeat(JSONArray itemsList, @Nullable final JSONObject extras,
                                            final FavoritesTransferV1.FavoritesTransferListener requestListener) {

        //Create the payload json object
        JSONObject payload = new JSONObject();

        try {
            payload.put("items", itemsList);
            if(extras != null) {
                payload.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        // The payload shape is the same as in requestAddItemsToSeat, under the command name
        // "loadItems".
        String toSend = RCMessageBuilder.buildFavoritesControl( "loadItems", payload ).toString();
        this.sendFavoritesCommand(toSend, requestListener);
    }

    /**
     * Requests a list of all favorites list items from Seat
     * @param payload  optional payload for the request
     * @param requestListener - callback to notify a success or failure posting to Seat
     */
    public final void requestAllItemsFromSeat(@Nullable final JSONObject payload,
                                              final FavoritesTransferV1.FavoritesTransferListener requestListener) {
        // The payload is passed to the builder as is and may be null, unlike clear, which wraps it
        // under "extras".
        String toSend = RCMessageBuilder.buildGetProperty("seat_favorites_list", payload).toString();
        this.sendFavoritesCommand(toSend, requestListener);
    }

    /**
     * Requests the removal of an array of favorites items from the seat.
     * @param itemsList the JSONArray of items.
     * @param requestListener - callback to notify a success or failure posting to Seat
     */
    public final void requestRemoveItemsFromSeat(JSONArray itemsList, @Nullable final JSONObject extras,
                                            final FavoritesTransferV1.FavoritesTransferListener requestListener) {

        //Create the payload json object
        JSONObject payload = new JSONObject();

        try {
            payload.put("items", itemsList);
            if(extras != null) {
                payload.put("extras", extras);
            }
        } catch (JSONException e) {
            Log.exception(e);
            Log.e(LOG_TAG, e.getMessage() );
        }

        // The payload shape matches add and load, under the command name "removeItems".
        String toSend = RCMessageBuilder.buildFavoritesControl("removeItems", payload).toString();
        this.sendFavoritesCommand(toSend, requestListener);
    }

    /**
     * Clears the favorites items on the seat
     * @param payload  optional extras for the request
     * @param requestListener - callback to notify a success or failure posting to Seat
     */
    public final void requestClearItemsFromSeat(@Nullable final JSONObject payload,
                                                final FavoritesTransferV1.FavoritesTransferListener requestListener) {
        // With no payload, null goes to the builder. Otherwise the payload is wrapped, e.g.
        // {"extras": payload}.
        JSONObject o = null;
        if(payload != null) {
            try {
                o = new JSONObject();
                o.put("extras", payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String toSend = RCMessageBuilder.buildFavoritesControl("clearItems", o).toString();
        this.sendFavoritesCommand(toSend, requestListener);
    }

    /**
     * Adapts controller callbacks to the favorites listener. With a null listener, every outcome
     * is silently dropped.
     */
    final class RemoteControlResponseListener implements SeatController.SyncRemoteControlMessageListener {

        private FavoritesTransferV1.FavoritesTransferListener listener;

        /**
         * construct new listener
         * @param listener Listener to register for the Favorites Transfer Listener callbacks
         */
        protected RemoteControlResponseListener(final FavoritesTransferV1.FavoritesTransferListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            if (listener != null) {
                // Transport errors are mapped from DataError, while seat-side errors below are
                // mapped from the integer code.
                listener.onFavoritesTransferError(Error.fromDataError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            if (listener != null) {
               listener.onFavoritesTransferError(Error.fromApitError(errorCode));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject json) {
            if (listener != null) {
                listener.onFavoritesTransferSuccess(json);
            }
        }
    }

}
