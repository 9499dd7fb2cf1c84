package aero.panasonic.inflight.services.seatpairing;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Seat Pairing SDK SeatPropertyTransferV1
 * aero.panasonic.inflight.services.seatpairing.SeatPropertyTransferV1
 *
 */
public class SeatPropertyTransferV1 {

    private UserPrefsTransferHandler sender;
    /**
     * Whitelist checked by sendRequestToSetSeatProperty(). These static final String constants are
     * compile-time constants, so using them before their declaration still yields their values.
     */
    private String[] keys = {
            KEY_PERSONALIZED_DISPLAY_MESSAGE,
            KEY_USER_PREFERENCES,
            KEY_USER_PROFILE};



    public static final  String KEY_PERSONALIZED_DISPLAY_MESSAGE ="display_message";
    public static final  String KEY_USER_PREFERENCES ="user_preferences";
    public static final  String KEY_USER_PROFILE ="user_profile";

    /**
     * Seat property transfer listener.
     */
    public interface SeatPropertyTransferListener {
        /**
         * Called when the properties were successfully transferred to the seat.
         */
        void onSeatPropertyTransferSuccess();

        /**
         * Called when there was an error transferring the properties.
         *
         * @param error - the remote control Error, as the other seat commands report it
         */
        void onSeaPropertyTransferError(Error error);
    }

    /**
     * This class is responsible for the user properties.
     *
     */
    SeatPropertyTransferV1(SeatPairingV1 seatPairing) {
        sender= new UserPrefsTransferHandler(seatPairing);
    }

    /**
     * Sends device user properties to the seat.
     * <p>
     * Only the keys {@link #KEY_PERSONALIZED_DISPLAY_MESSAGE}, {@link #KEY_USER_PREFERENCES} and
     * {@link #KEY_USER_PROFILE} are accepted; any other key makes the request return
     * SEAT_PAIRING_RESULT_INVALID_PARAMS.
     *
     * @param jobject                The key, value pairs you wish to send to the seat e.g. Key=display_message, value="Hello world"
     * @param propertyTransferListener The listener
     */
    public SeatPairingV1.Status sendRequestToSetSeatProperty(JSONObject jobject,SeatPropertyTransferListener propertyTransferListener) {
        // Every key is checked before anything is sent. One unknown key rejects the whole object,
        // and no property is transferred. A null jobject throws NullPointerException here.
        Iterator<String> nameItr = jobject.keys();
        while(nameItr.hasNext()) {
            String key = nameItr.next();
            boolean keyIsValid = false;
            for(String vKey:keys){
                // The comparison is case-sensitive: "Display_Message" is rejected.
                if(vKey.equals(key))
                {
                    keyIsValid = true;
                    break;
                }
            }
            if(!keyIsValid){
                return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
            }
        }

        // Reached only when every key is on the whitelist. An empty JSONObject passes and is sent
        // as is.
        sender.sendPropertyTransfer(jobject,propertyTransferListener);
        // QUEUED is returned before the transfer finishes. The outcome is reported only through
        // propertyTransferListener.
        return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
    }

}
