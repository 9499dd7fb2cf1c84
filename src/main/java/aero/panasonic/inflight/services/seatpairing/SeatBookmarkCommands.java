/*
 * Sends bookmark commands to a paired seat and turns the seat's replies into calls on
 * caller-supplied listeners. Each public command builds a JSON request string through
 * RCMessageBuilder and hands it to the SeatController together with an inner listener that wraps
 * the caller's listener. That inner listener maps transport failures and API error codes onto
 * Error values, and parses successful replies. The controller is read once at construction and
 * shared by both commands, so a null controller makes every command fail at once with
 * ERROR_NOT_PAIRED.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@code package-local} class to send command to the seat
 */
class SeatBookmarkCommands {

    /* -------------------------- VARIABLES -------------------------- */
    private final static String TAG = "\u02bf";

    /* **************************************************************************/
    /* *********************************** API **************************************/
    /* ************************************************************************* */

    private SeatController seatController;

    public SeatBookmarkCommands(SeatPairingV1 oSeatPairingV1) {
        // The controller is captured only here; if pairing changes later, this instance keeps the
        // controller it got at construction.
        seatController = oSeatPairingV1.getSeatPairingController();
    }

    public final void sendRetrieveBookmarksFromSeatCmd(JSONObject extras, SeatBookmarkV1.OnBookmarksRetrieveListener listener) {
        // The request is built before the null check, so the property name and extras are
        // serialised even when the call ends in ERROR_NOT_PAIRED.
        String request = RCMessageBuilder.buildGetProperty("seat_bookmarks_list", extras).toString();

        if (seatController != null) {
            seatController.sendSyncMessage(
                    request,
                    new RetrieveBookmarksListener(listener)
            );
        } else {
            listener.onSeatBookmarkCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Adapts the controller's sync callbacks for a bookmark fetch into calls on the caller's
     * retrieve listener.
     */
    final class RetrieveBookmarksListener implements SeatController.SyncRemoteControlMessageListener {

        private SeatBookmarkCommands parent;
        private SeatBookmarkV1.OnBookmarksRetrieveListener retrieveListener; //User listener

        protected RetrieveBookmarksListener(SeatBookmarkV1.OnBookmarksRetrieveListener listener) {
            parent = SeatBookmarkCommands.this;
            retrieveListener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            // Transport-level failures are translated through Error.fromDataError.
            retrieveListener.onSeatBookmarkCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            // A numeric error code from the seat is translated through Error.fromApitError.
            retrieveListener.onSeatBookmarkCommandSendError(Error.fromApitError(errorCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
            // Any JSONException raised while parsing, including one from a non-object element in
            // the array, ends in ERROR_BAD_RESPONSE, so the caller gets no partial list.
            try {
                ArrayList<SeatBookmarkV1.Bookmark> bookmarksList = new ArrayList<>();
                JSONObject bookmarksListContainer = null;
                JSONArray bookmarksListJsonArray = null;

                // Reports ERROR_BAD_RESPONSE to the listener when the key is absent.
                if (!response.has("seat_bookmarks_list")) {
                    retrieveListener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
                    return;
                }
                // Data sanity
                if (response.get("seat_bookmarks_list") instanceof String) {
                    // The seat may send the container as a JSON-encoded string, so it is parsed a
                    // second time. For example, {"seat_bookmarks_list":"{\"data\":[]}"} yields a
                    // container whose "data" is an empty array.
                    bookmarksListContainer = new JSONObject(response.getString("seat_bookmarks_list"));
                } else if (response.get("seat_bookmarks_list") instanceof JSONObject) {
                    bookmarksListContainer = response.getJSONObject("seat_bookmarks_list");
                }

                // Reached when the value is neither a string nor a JSON object, for example a
                // number or an array.
                if (bookmarksListContainer == null) {
                    retrieveListener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
                    return;
                }
                if (!bookmarksListContainer.has("data")) {
                    retrieveListener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
                    return;
                }
                // Data sanity
                if (bookmarksListContainer.get("data") instanceof String) {
                    // Like the container, "data" may arrive as an encoded string, which is parsed
                    // into an array.
                    bookmarksListJsonArray = new JSONArray(bookmarksListContainer.getString("data"));
                } else if (bookmarksListContainer.get("data") instanceof JSONArray) {
                    bookmarksListJsonArray = bookmarksListContainer.getJSONArray("data");
                }
                // Create bookmark list obj
                if (bookmarksListJsonArray != null) {
                    for (int i = 0; i < bookmarksListJsonArray.length(); i++) {
                        // Each element must be a JSON object; getJSONObject throws on anything
                        // else, which lands in the catch below.
                        bookmarksList.add(new SeatBookmarkV1.Bookmark(bookmarksListJsonArray.getJSONObject(i)));
                    }
                }

                retrieveListener.onBookmarksRetrieveSuccess(bookmarksList);
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
                retrieveListener.onSeatBookmarkCommandSendError(
                        Error.ERROR_BAD_RESPONSE
                );
            }
        }
    }

    public final void pushBookmarks(List<SeatBookmarkV1.Bookmark> aBookmarks, JSONObject extras, SeatBookmarkV1.OnBookmarksPushListener listener) {
        // The finished message takes the shape
        // {"operation":"pushBookmarks","operation_args":{"bookmarks":[...],"extras":{...}}} and is
        // then wrapped as a "bookmarksControl" request.
        JSONObject message = new JSONObject();
        try {

            JSONObject operation_args = new JSONObject();
            JSONArray bookmarksJSONArray = new JSONArray();

            // To json all bookmarks
            for (SeatBookmarkV1.Bookmark bookmark : aBookmarks) {
                bookmarksJSONArray.put(bookmark.toJson());
            }
            operation_args.put("bookmarks", bookmarksJSONArray);

            // The "extras" key is left out entirely when extras is null, instead of being sent as
            // a JSON null.
            if (extras != null) {
                operation_args.put("extras", extras);
            }

            message.put("operation", "pushBookmarks");
            message.put("operation_args", operation_args);

            String request = RCMessageBuilder.buildRequest("bookmarksControl", message).toString();

            if (seatController != null) {
                seatController.sendSyncMessage(
                        request,
                        new PushBookmarksListener(listener)
                );
            } else {
                listener.onSeatBookmarkCommandSendError(Error.ERROR_NOT_PAIRED);
            }
        } catch (JSONException e) {
            Log.e("Error", e.toString());
        }
    }

    /* **********************************************************************************************/
    /* **************************************    LISTENERS TO GET DATA SYNC FROM SEAT *****************/
    /* **********************************************************************************************/

    final class PushBookmarksListener implements SeatController.SyncRemoteControlMessageListener {

        private SeatBookmarkCommands parent;
        private SeatBookmarkV1.OnBookmarksPushListener pushListener; //User listener

        protected PushBookmarksListener(SeatBookmarkV1.OnBookmarksPushListener listener) {
            parent = SeatBookmarkCommands.this;
            pushListener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            pushListener.onSeatBookmarkCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            pushListener.onSeatBookmarkCommandSendError(Error.fromApitError(errorCode));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject response) {

            // optInt returns 0 when "code" is missing, so a "data" object without a code of 200
            // does not count as success. For example, {"data":{"code":200}} reports success,
            // {"error":{"code":404}} reports ERROR_BAD_RESPONSE, and {"error":{"code":500}} falls
            // through to ERROR_UNKNOWN.
            if (response.optJSONObject("data") != null && response.optJSONObject("data").optInt("code") == 200) {
                pushListener.onSeatBookmarkCommandSendSuccess();
            } else if (response.optJSONObject("error") != null && response.optJSONObject("error").optInt("code") == 404) {
                pushListener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
            } else {
                pushListener.onSeatBookmarkCommandSendError(Error.ERROR_UNKNOWN);
            }
        }
    }

}
