package aero.panasonic.inflight.services.seatpairing;

/**
 * Settings sent to the paired seat through loadSeatPreferences. Only this package can read them
 * back.
 */
public class SeatRemoteControlSeatPreferences {

    private String personalizedDisplayMessage;

    /**
     * Retrieve the personalized display message for the current pairing
     */
    final String getPersonalizedDisplayMessage() {
        return personalizedDisplayMessage;
    }

    /**
     * Set the personalized display message for the current pairing
     *
     * @param message Customized message you would like to display on the seat.
     */
    public void setPersonalizedDisplayMessage(String message) {
        personalizedDisplayMessage = message;
    }

}
