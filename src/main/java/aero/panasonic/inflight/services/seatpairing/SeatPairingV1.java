package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;

import android.content.Context;

import java.util.List;

/**
 * Seat Pairing SDK SeatPairingV1 aero.panasonic.inflight.services.seatpairing.SeatPairingV1
 * handles both pairing and unpairing with the Seat.
 * <p>
 * It also handles listeners to receive status from SeatController.
 */
public class SeatPairingV1 {
    /**
     * Holds pairing status information.
     */
    public class PairingStatusInfo {
        /**
         * Unread by this class; it ties each instance to the SeatPairingV1 that created it.
         */
        private SeatPairingV1 outer = SeatPairingV1.this;
        private String seatNumber = "";
        private PairStatus pairStatus = PairStatus.PAIR_STATUS_UNKNOWN;
        private String seatClass = "";

        /**
         * Copies the controller's current pairing status, seat number and seat class once. The
         * fields only change again through update().
         */
        PairingStatusInfo(SeatController.SeatPairingInfo inf) {
            pairStatus = inf.getPairStatus();
            seatNumber = inf.getSeatNumber();
            seatClass = inf.getSeatClass();
        }

        /**
         * Overwrites all three fields in place. getPairingStatusInfo() calls this on its one
         * cached instance, so every reference a caller kept sees the new values.
         */
        final void update(SeatController.SeatPairingInfo inf) {
            pairStatus = inf.getPairStatus();
            seatNumber = inf.getSeatNumber();
            seatClass = inf.getSeatClass();
        }

        public String getmSeatNumber() {
            return seatNumber;
        }

        public PairStatus getmPairStatus() {
            return pairStatus;
        }

        public String getSeatClass() {
            return seatClass;
        }
    }

    /***
     * The methods through which seat pairing can be enabled.
     * MANUAL - use passcode when pairing is possible
     * NFC - Place the device close to the seat to pair
     */
    public enum PairingMode {

        /**
         * The string names are what getName() returns and what fromString() matches against.
         */
        MANUAL ("manual"), NFC("nfc");

        String name;
        PairingMode(String name) {
            this.name = name;
        }

        /**
         * The id is the declaration position: MANUAL is 0 and NFC is 1. Reordering the constants
         * changes the ids.
         */
        public final int getId() {
            return ordinal();
        }

        public final String getName() {
            return name;
        }

        /**
         * Matching ignores case, so "NFC" and "nfc" both give NFC. Returns null for an unmatched
         * or null value; callers must check before use.
         */
        public static PairingMode fromString(String value) {
            for (PairingMode mode : PairingMode.values()) {
                if (mode.name.equalsIgnoreCase(value)) {
                    return mode;
                }
            }

            return null;
        }
    }


    /**
     * This enum indicates the current pairing state.
     */
    public enum PairStatus {
        /**
         * Pairing complete.
         */
        PAIRED,
        /**
         * Not paired.
         */
        NOT_PAIRED,
        /**
         * Pair status is unknown- Call isPaired to get the pair status.
         */
        PAIR_STATUS_UNKNOWN
    };
    /**
     * List of possible status changes.
     */
    public enum Status {
        /**
         *  The request has been queued.
         */
        SEAT_PARING_RESULT_QUEUED,
        /**
         * The device isn't paired with the seat.
         */
        SEAT_PAIRING_RESULT_NOT_PAIRED,
        /**
         *  The request was rejected because of invalid parameters or the current pairing state.
         */
        SEAT_PAIRING_RESULT_INVALID_PARAMS,
        /**
         * NFC is unavailable on the device.
         */
        SEAT_PAIRING_RESULT_NFC_UNAVAILABLE
    };
    /**
     * List of possible pairing errors
     */
    public enum Error {

        /**
         * The numbers are grouped by operation: 12xx pairing, 13xx unpairing, 14xx initiate
         * pairing, and 16xx/17xx mode switch, passcode and NFC.
         */
        SEAT_PAIRING_ERROR_UNKNOWN (1200),
        SEAT_PAIRING_ERROR_BAD_REQUEST (1201),
        SEAT_PAIRING_ERROR_INVALID_PASSCODE (1202),
        SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED (1203),
        SEAT_PAIRING_ERROR_SEAT_TIMEOUT (1204),
        SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING (1205),
        SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST (1206),
        SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE (1207),
        SEAT_PAIRING_ERROR_INTERNAL (1208),
        SEAT_PARING_ERROR_BAD_RESPONSE(1209),
        SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND(1210),
        SEAT_PAIRING_ERROR_SEAT_IN_USE(1211),
        SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED(1212),

        SEAT_UNPAIRING_ERROR_UNKNOWN (1300),
        SEAT_UNPAIRING_ERROR_BAD_REQUEST (1301),
        SEAT_UNPAIRING_ERROR_INTERNAL_ERROR (1302),
        SEAT_UNPAIRING_ERROR_UNPAIR_FAILED (1303),
        SEAT_UNPAIRING_ERROR_CONNECTION_ERROR (1304),
        SEAT_UNPAIRING_ERROR_BAD_RESPONSE (1305),
        SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND(1306),

        SEAT_INITIATE_PAIRING_ERROR_UNKNOWN (1400),
        SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST (1401),
        SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED (1402),
        SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS (1403),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND (1404),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE (1405),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT (1406),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING (1407),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE (1408),
        SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR (1409),
        SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE (1410),
        SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND(1411),
        SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED(1412),
        SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS(1413),

        SEAT_SWITCH_MODE_ERROR_BAD_REQUEST(1600),
        SEAT_COULD_NOT_BE_SWITCHED_ERROR(1701),
        SHOW_PASSCODE_ERROR(1702),
        NFC_CANCELED(1703),
        NFC_DATA_ERROR(1704);



        private int value;

        Error(int _value) {
            value = _value;
        }

        /**
         * Returns the declaration position, not the numeric code given in the constructor. For
         * example, SEAT_PAIRING_ERROR_BAD_REQUEST has id 1, not 1201, and
         * SEAT_UNPAIRING_ERROR_UNKNOWN has id 13. Inserting or reordering constants shifts every
         * later id.
         */
        public final int getErrorId() {
            return ordinal();
        }

        /**
         * The inverse of getErrorId(): it indexes by position, so getSeatPairingErrorById(13)
         * gives SEAT_UNPAIRING_ERROR_UNKNOWN. A value outside 0 to values().length - 1 throws
         * ArrayIndexOutOfBoundsException; passing a code such as 1201 does not look up that code.
         */
        public static Error getSeatPairingErrorById(int value){
            return values()[value];
        }

        /**
         * A null argument throws NullPointerException at the switch. Constants with no case here,
         * such as SHOW_PASSCODE_ERROR, get the default text.
         */
        public static String getErrorMessage(Error mSwitchError) {
            String errorDescription = null;

            switch (mSwitchError) {
                case SEAT_PAIRING_ERROR_UNKNOWN:
                    errorDescription = "Request has failed due to an unknown error.";
                    break;
                case SEAT_PAIRING_ERROR_BAD_REQUEST:
                    errorDescription = "Request has failed due to missing or incorrect parameters.";
                    break;
                case SEAT_PAIRING_ERROR_INVALID_PASSCODE:
                    errorDescription = "Request has failed due to an invalid passcode.";
                    break;
                case SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED:
                    errorDescription = "Request has failed due to the device being paired with another seatback monitor.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_TIMEOUT:
                    errorDescription = "Request has failed due to the seatback monitor timing out.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING:
                    errorDescription = "Request has failed due to the seatback monitor not responding.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST:
                    errorDescription = "Request has failed due to the seatback monitor rejecting the pairing request.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE:
                    errorDescription = " Request has failed due to the seatback monitor returning an unexpected response.";
                    break;
                case SEAT_PAIRING_ERROR_INTERNAL:
                    errorDescription = "Request has failed due to an invalid auth ID.";
                    break;
                case SEAT_PARING_ERROR_BAD_RESPONSE:
                    errorDescription = "Request has failed because the server returned an unexpected response.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_IN_USE:
                    errorDescription = "Request has failed due to the seatback monitor being in the process of pairing with another device.";
                    break;
                case SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED:
                    errorDescription = "Request has failed due to the device being temporarily blocked by too many pairing attempts.";
                    break;
                case SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND:
                    errorDescription = "Request has failed due to the service not found.";
                    break;
                case SEAT_UNPAIRING_ERROR_UNKNOWN:
                    errorDescription = "Request has failed due to an unknown error.";
                    break;
                case SEAT_UNPAIRING_ERROR_BAD_REQUEST:
                    errorDescription = "Request has failed due to missing or incorrect parameters.";
                    break;
                case SEAT_UNPAIRING_ERROR_INTERNAL_ERROR:
                    errorDescription = "Request has failed due an internal error, such as invalid auth token";
                    break;
                case SEAT_UNPAIRING_ERROR_UNPAIR_FAILED:
                    errorDescription = "Request has failed. Please request again.";
                    break;
                case SEAT_UNPAIRING_ERROR_CONNECTION_ERROR:
                    errorDescription = "Request has failed due to a connecion error.";
                    break;
                case SEAT_UNPAIRING_ERROR_BAD_RESPONSE:
                    errorDescription = "Request has failed due to an invalid response.";
                    break;
                case SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND:
                    errorDescription = "Request has failed due to the service not found.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_UNKNOWN:
                    errorDescription = "Request has failed due to an unknown error.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST:
                    errorDescription = "Request has failed due to missing or invalid parameters.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED:
                    errorDescription = "Request has failed due to the device currently being paired with another seatback monitor.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT:
                    errorDescription = "Request has failed due to the seatback monitor timing out.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING:
                    errorDescription = "Request has failed due to the seatback monitor not responding.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE:
                    errorDescription = "Request has failed due to the seatback monitor returning an unexpected response.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR:
                    errorDescription = "Request has failed due to a connection error.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE:
                    errorDescription = "Request has failed due to an unexpected response from the server.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND:
                    errorDescription = "Request has failed due to the unavailability of the service.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS:
                    errorDescription = "Request has failed due to a passenger announcement in progress.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED:
                    errorDescription = "Request has failed due to the device being temporarily blocked by too many pairing attempts.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS:
                    errorDescription = "Request has failed due to the device being pairing with another seatback monitor.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE:
                    errorDescription = "Request has failed due to the seatback monitor being in the process of pairing with another device.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND:
                    errorDescription = "Request has failed due to the seat number not found.";
                    break;
                case SEAT_SWITCH_MODE_ERROR_BAD_REQUEST:
                    errorDescription = "Request has failed due to a switch mode invalid request.";
                    break;
                case SEAT_COULD_NOT_BE_SWITCHED_ERROR:
                    errorDescription = "Request has failed due to a switch mode could not be switched.";
                    break;
                case NFC_CANCELED:
                    errorDescription = "Request has failed due to stop detecting NFC.";
                    break;
                case NFC_DATA_ERROR:
                    errorDescription = "Request has failed due to invalid data read through NFC";
                    break;
                // Reached by any constant without its own case above.
                default:
                    errorDescription = "Error code not found.";
                    break;
            }
            return errorDescription;
        }
    }
    /**
     * This is the current SeatPairing SDK version.
     **/

    public static final String SDK_VERSION = "03.91.00.1";

    public static final String TAG = "SeatParing";

    /**
     * Base interface of all seat pairing listeners.
     */
    interface SeatParingListener {
    }


    /**
     * Interface Listens for Seat pairing status changes.
     */
    public interface SeatPairingStatusChangedListener extends SeatParingListener {
        /**
         * called when ever the pair status changes
         */
        void onSeatPairingStatusChange();
    }

    /**
     * Interface Listens for Seat pairing initiate failures.
     */
    public interface SeatPairingInitiatePairRejectedListener extends SeatParingListener {
        /**
         * Called when the seat rejects the pairing with reason.
         *
         * @param reason
         */
        void onSeatPairingInitiatePairRejected(String reason);
    }

    /***
     * Interface Listens for seat pairing mode changes
     */
    interface SeatPairingModeChangeddListener extends SeatParingListener {
        /***
         * Called when the seat pairing mode changes
         * @param mode
         */
        void onSeatPairingModeChanged(PairingMode mode);
    }

    /**
     * Interface Listens for completion of showing the passcode beginning the pairing process.
     */
    public interface SeatShowPasscodeCompleteListener extends SeatParingListener {
        /**
         * Called when the passcode was successfully shown on the seat.
         *
         */
        void onSeatShowPasscodeComplete();

        /**
         * Called when there was an error showing the passcode.
         *
         * @param error SeatPairingV1.Error
         */
        void onSeatShowPasscodeError(SeatPairingV1.Error error);
    }

    /**
     * Interface Listens for completion of initiating the pairing request to the seat
     */
    public interface SeatInitiatePairingCompleteListener extends SeatParingListener{
        /**
         * Called when pairing was successfully initiated with the seat
         */
        void onSeatInitiatePairingComplete();

        /**
         * Called when pairing was successfully initiated, with the pairing modes offered by the seat
         */
        void onSeatInitiatePairingComplete(List<PairingMode> modes);


        /**
         * Called when there was an error initiating the pairing with the seat.
         *
         * @param error SeatPairingV1.Error
         */
        void onSeatPairingError(SeatPairingV1.Error error);
    }

    /**
     * Interface Listens for completion of the pairing process.
     */
    public interface SeatPairingCompleteListener extends SeatParingListener {
        /**
         * Called when the pairing was successfully completed.
         */
        void onSeatPairingComplete();

        /**
         * Called when there was an error pairing.
         *
         * @param error SeatPairingV1.Error
         */
        void onSeatPairingError(SeatPairingV1.Error error);
    }

    /***
     * Interface Listens for completion of NFC pairing.
     */
    public interface NfcPairingCompleteListener extends SeatParingListener {

        /**
         * This will be invoked if NFC pairing is successful
         */
        void onNfcPairingComplete();

        /**
         * This will be invoked if there is an error during the Nfc pairing
         *
         * @param error SeatPairingV1.Error
         */
        void onNfcPairingError(Error error);

    }

    /**
     * Interface Listens for completion of the unpairing process.
     */
    public interface SeatUnPairingCompleteListener extends SeatParingListener {
        /**
         * Called when the unpairing was successfully completed.
         */
        void onSeatUnPairingComplete();

        /**
         * Called when there was an error unpairing.
         *
         * @param error SeatPairingV1.Error
         */
        void onSeatUnpairError(Error error);
    }

    /**
     * Holds the application context when the instance comes from initService().
     */
    private Context mContext = null;
    private SeatController seatController;
    private SeatRemoteMediaQueueV1 remoteMediaQueue;
    private FavoritesTransferV1 favoritesTransfer;
    private SeatLoginV1 seatLogin;
    private SeatPropertyTransferV1 userPrefsTransfer;
    private SeatBookmarkV1 seatBookmark;
    private SeatTransactionV1 seatTransaction;
    private PairingStatusInfo pairingStatusInfo;
    private SeatRemoteAdapter seatRemoteAdapter;

    /**
     * The seat adapter is registered with the shared RemoteSyncAdapterManager as soon as the
     * instance is built, so every new SeatPairingV1 registers another adapter.
     */
    public SeatPairingV1(Context context) {
        mContext = context;
        seatController = new SeatController(mContext);
        seatRemoteAdapter = new SeatRemoteAdapter(this, RemoteSyncAdapterManager.GroupName.BOOKMARKS);
        RemoteSyncAdapterManager.getInstance().registerAdapter(RemoteSyncAdapterManager.Type.SEAT, seatRemoteAdapter);
    }

    /**
     * Init service.
     *
     * @param context  the context
     * @param callback IInFlightCallback callback
     * @param inFlight the in flight instance
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
        // A null inFlight is replaced by a new instance so the compatibility check can still run.
        final String serviceName = InFlightServices.SEATPAIRING_V1_SERVICE.getServiceName();
        if (inFlight == null) {
            inFlight = new InFlight();
        }
        // The service is built only if this SDK_VERSION passes the compatibility check. Otherwise
        // no instance is created and, in this method, the callback is not called.
        if (inFlight.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {

            // Keeps the application context rather than the caller's context, so the service does
            // not hold an Activity alive.
            SeatPairingV1 seatPairingV1 = new SeatPairingV1(context.getApplicationContext());
            // With a null callback the instance is still built but is reachable by no one.
            if (callback != null) {
                callback.onInitServiceComplete(seatPairingV1, serviceName);
            }
        }
    }



    protected SeatController getSeatPairingController() {
        return seatController;
    }

    /**
     * Get pair status if pairing with the IFE was completed successfully.
     */
    public boolean isPaired() {
        return seatController.isPaired();
    }

    /**
     * Get pair status
     */
    public PairStatus getPairStatus() {
        return seatController.getPairStatus();
    }

    /**
     * initiates the pairing process with the Ife with Seat number and class.
     * <p>
     * To continue pairing using passcode user needs to call {@link SeatPairingV1#pairWithPasscode(String, String, String, String, SeatPairingCompleteListener)}
     * <p>
     * To continue pairing using NFC user needs to call {@link SeatPairingV1#startListeningforNfcPairing(String, String)}
     */
    public Status initiatePairingWithSeatNumber(String last_name, String seatNumber, String seatClass, SeatInitiatePairingCompleteListener seatInitiatePairingCompleteListener) {
        return seatController.initiatePairingWithSeatNumber(last_name, seatNumber, seatClass, seatInitiatePairingCompleteListener);

    }

    /**
     * Pairs with the Ife using a passcode, seat number, and class.
     * <p>
     * If the device is already paired, SEAT_PAIRING_RESULT_INVALID_PARAMS is returned.
     *
     * @param last_name last name of the user
     * @param passcode passcode displayed on the seat
     * @param seatNumber  The number of the seat to which you are attempting to pair.
     * @param seatClass The class where the seat is located.
     * @param completeListener the complete listener
     */
    public Status pairWithPasscode(String last_name,String passcode, String seatNumber, String seatClass, SeatPairingCompleteListener completeListener) {
        // An already paired device is refused here, before the controller is asked to pair.
        if(seatController.isPaired()){
            return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
        return seatController.pairWithPasscode(last_name,passcode, seatNumber, seatClass, completeListener);

    }


    /**
     * Starts listening for NFC pairing with the Ife.
     * If the device is already paired, SEAT_PAIRING_RESULT_INVALID_PARAMS is returned.
     *
     * @param last_name last name of the user
     * @param seatId    seat identifier
     */
    public Status startListeningforNfcPairing(String last_name, String seatId) {
        // Same rule as pairWithPasscode(): an already paired device gets INVALID_PARAMS and NFC
        // listening is not started.
        if (seatController.isPaired()) {
            return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
        return seatController.startListeningforNfcPairing(last_name, seatId);

    }

    /**
     * This is used to stop NFC pairing
     */
    public void stopListeningforNfcPairing() {
        seatController.stopListeningForNfc();
    }

    /***
     * This must be called to be notified when pairing over Nfc is complete
     * @param listener
     */
    public void setNfcPairingCompleteListener(NfcPairingCompleteListener listener) {
        // Set this before startListeningforNfcPairing(); NFC results arrive only through this
        // listener, not through the returned Status.
        seatController.setNfcPairingCompleteListener(listener);
    }



    /**
     * This shows the passcode for the user to enter in your device
     *
     * @param completeListener A listener will be notified when pair with mode switching complete.
     * @return SEAT_PARING_RESULT_QUEUED if the request is queued,
     *         SEAT_PAIRING_RESULT_INVALID_PARAMS if the device is already paired
     */
    public Status showPasscodeOnSeat(SeatShowPasscodeCompleteListener completeListener) {
        // Showing a passcode is refused once paired, so the seat is not switched to manual mode
        // during an active pairing.
        if (seatController.isPaired()) {
            return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
        (new SwitchPairModeRequest(seatController, PairingMode.MANUAL.getName(), completeListener)).executeAsync();
        // QUEUED only means the switch request was started asynchronously. Success or failure
        // arrives later through completeListener.
        return Status.SEAT_PARING_RESULT_QUEUED;
    }

    /**
     * initiates the unpairing process with the Ife. This will notify the app when the unpairing process completes.
     *
     * @param completeListener the complete listener
     * @return Status             of unpairing request
     */
    public Status unpairFromSeat(SeatUnPairingCompleteListener completeListener) {
        return seatController.unpairFromSeat(completeListener);
    }


    /**
     * Set seat pairing status changed listener.
     *
     * This method must be called to get seat pair status changes.
     *
     * @param seatPairingStatusChangedListener listener object
     */
    public void setSeatPairingStatusChangedListener(SeatPairingStatusChangedListener seatPairingStatusChangedListener){
        seatController.setPairingStatusChangedListener(seatPairingStatusChangedListener);
    }

    /**
     * This method must called to get the reason for pairing initiate rejection.
     *
     * @param seatPairingInitiatePairRejectedListener the seat pairing initiate pair rejected listener
     */
    public void setSeatPairingInitiatePairRejectedListener(SeatPairingInitiatePairRejectedListener seatPairingInitiatePairRejectedListener) {
        seatController.setPairRejectedListener(seatPairingInitiatePairRejectedListener);
    }


    @Override
    protected void finalize() throws Throwable {
        // The controller is stopped only when the garbage collector finalizes this object. The JVM
        // gives no guarantee of when, or whether, that happens.
        super.finalize();
        if (seatController != null) {
            seatController.onStop();
        }

    }

    /**
     * Created on first call and then reused, so all callers share one queue bound to this
     * SeatPairingV1. The other getters below follow the same pattern.
     */
    public SeatRemoteMediaQueueV1 getSeatRemoteMediaQueue(){
        if(remoteMediaQueue==null){
            remoteMediaQueue = new SeatRemoteMediaQueueV1(this);
        }
        return remoteMediaQueue;
    }

    public FavoritesTransferV1 getFavoritesTransfer(){
        if(favoritesTransfer==null){
            favoritesTransfer = new FavoritesTransferV1(this);
        }
        return favoritesTransfer;
    }

    public SeatPropertyTransferV1 getUserPrefsTransfer(){
        if(userPrefsTransfer==null){
            userPrefsTransfer = new SeatPropertyTransferV1(this);
        }
        return userPrefsTransfer;
    }

    public SeatBookmarkV1 getSeatBookmark(){
        if(seatBookmark==null){
            seatBookmark = new SeatBookmarkV1(this);
        }
        return seatBookmark;
    }

    public SeatTransactionV1 getSeatTransacionV1(){
        if(seatTransaction==null){
            seatTransaction = new SeatTransactionV1(this);
        }
        return seatTransaction;
    }
    public SeatLoginV1 getSeatLogin(){
        if(seatLogin==null){
            seatLogin = new SeatLoginV1(this);
        }
        return seatLogin;
    }

    /**
     * Always returns the same object once created. Each call refreshes its fields from the
     * controller before returning it.
     */
    public PairingStatusInfo getPairingStatusInfo(){
        if(pairingStatusInfo==null){
            pairingStatusInfo = new PairingStatusInfo(seatController.getSeatPairingInfo());
        }
        else{
            pairingStatusInfo.update(seatController.getSeatPairingInfo());
        }
        return pairingStatusInfo;
    }

}
