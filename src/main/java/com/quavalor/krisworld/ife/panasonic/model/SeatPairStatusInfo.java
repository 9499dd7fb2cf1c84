/*
 * Mutable result published by the IFE connection manager for a pairing attempt; the presenter
 * branches first on responseCode and then, for the two failure codes, on errorMessage.
 */
package com.quavalor.krisworld.ife.panasonic.model;

public class SeatPairStatusInfo {

    /**
     * The presenter's observer has no branch for this code, so a status carrying it changes
     * nothing on screen.
     */
    public static final int PAIRING_STATUS_RESPONSE = 7;
    public static final int SEAT_NUMBER_PAIRING_SUCCESSFUL = 1;
    public static final int SEAT_NUMBER_PAIRING_UNSUCCESSFUL = 2;
    public static final int SEAT_BACK_CODE_PAIRING_SUCCESSFUL = 3;
    public static final int SEAT_BACK_CODE_PAIRING_UNSUCCESSFUL = 4;
    /**
     * The unpairing codes 5 and 6 likewise have no branch in the presenter.
     */
    public static final int SEAT_BACK_UNPAIRING_SUCCESSFUL = 5;
    public static final int SEAT_BACK_UNPAIRING_UNSUCCESSFUL = 6;

    /**
     * Defaults to 0, which matches none of the constants above and is therefore ignored by the
     * presenter.
     */
    private int responseCode;
    private String passCode;
    private String seatNumber;
    private String deviceName;
    private String initMessage;
    /**
     * For failure codes the presenter calls equalsIgnoreCase on this, so it is expected to be set
     * then; LOCKED_OUT_CASE in any letter case selects the lockout path, and any other text is
     * shown to the user as the error.
     */
    private String errorMessage;
    private boolean isPairedIfe;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getInitMessage() {
        return initMessage;
    }

    public void setInitMessage(String initMessage) {
        this.initMessage = initMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isPairedIfe() {
        return isPairedIfe;
    }

    public void setIsPairedIfe(boolean pairedIfe) {
        isPairedIfe = pairedIfe;
    }
}
