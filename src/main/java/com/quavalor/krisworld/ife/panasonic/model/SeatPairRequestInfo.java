/*
 * Mutable request passed to the IFE connection manager to pair with a seat; the presenter fills
 * either seatNumber or passCode, plus deviceName, and leaves the rest null.
 */
package com.quavalor.krisworld.ife.panasonic.model;

public class SeatPairRequestInfo {
    /**
     * Seat-back code, either typed by the user or read from an NFC tag.
     */
    private String passCode;
    private String seatNumber;
    private String deviceName;
    private String initMessage;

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
}
