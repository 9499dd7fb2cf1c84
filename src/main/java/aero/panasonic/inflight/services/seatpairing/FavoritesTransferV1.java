/*
 * Exposes favorites transfer with a paired seat by forwarding each request unchanged to a
 * FavoritesTransferHandler built around the given SeatPairingV1. Each request reports back through
 * a FavoritesTransferListener with either a response object or an Error. Seat-side fetch-all, add
 * and remove requests go to a FavoritesTransferRequestFromSeatListener registered separately.
 */
package aero.panasonic.inflight.services.seatpairing;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoritesTransferV1 {

    private FavoritesTransferHandler transferCommands;

    /**
     * Package-private, so instances are created by code in this package that holds a
     * SeatPairingV1. One handler is built here and reused for every call.
     */
    FavoritesTransferV1(SeatPairingV1 seatPairingService) {
        transferCommands = new FavoritesTransferHandler(seatPairingService);
    }

    /**
     * currentSeat may be null and is passed on as is, together with the media array and listener.
     */
    public void requestAddItemsToSeat(JSONArray media, @Nullable JSONObject currentSeat, FavoritesTransferListener listener) {
        transferCommands.requestAddItemsToSeat(media, currentSeat, listener);
    }

    public void requestLoadItemsToSeat(JSONArray media, @Nullable JSONObject currentSeat, FavoritesTransferListener listener) {
        transferCommands.requestLoadItemsToSeat(media, currentSeat, listener);
    }

    public void requestAllItemsFromSeat(@Nullable JSONObject currentSeat, FavoritesTransferListener listener) {
        transferCommands.requestAllItemsFromSeat(currentSeat, listener);
    }

    public void requestRemoveItemsFromSeat(JSONArray media, @Nullable JSONObject currentSeat, FavoritesTransferListener listener) {
        transferCommands.requestRemoveItemsFromSeat(media, currentSeat, listener);
    }

    public void requestClearItemsFromSeat(@Nullable JSONObject currentSeat, FavoritesTransferListener listener) {
        transferCommands.requestClearItemsFromSeat(currentSeat, listener);
    }

    /**
     * Hands this listener to the handler. Its callbacks carry fetch-all, add and remove requests
     * rather than replies to the request methods above.
     */
    public void setFavoritesTransferRequestFromSeatListener(FavoritesTransferRequestFromSeatListener favoritesTransferRequestFromSeatListener) {
        transferCommands.setFavoritesTransferRequestFromSeatListener(favoritesTransferRequestFromSeatListener);
    }

    public interface FavoritesTransferListener {
        void onFavoritesTransferSuccess(JSONObject response);

        void onFavoritesTransferError(Error error);
    }

    public interface FavoritesTransferRequestFromSeatListener {
        void onFavoritesTransferRequestFetchAllReceived(JSONObject currentPlayer);

        void onFavoritesTransferRequestAddItemReceived(JSONArray media);

        void onFavoritesTransferRequestRemoveItemReceived(JSONArray media);
    }
}
