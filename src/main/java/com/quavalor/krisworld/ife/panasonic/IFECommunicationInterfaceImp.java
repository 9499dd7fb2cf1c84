/*
 * Turns pairing callbacks into SeatPairStatusInfo events on a shared PublishSubject, each tagged
 * with a response code. Seat number uses 1 for success and 2 for error, seat code uses 3 and 4,
 * and unpairing uses 5 and 6; error events also carry the message. Seat-code success and unpair
 * success also tell the connection manager the new pair state. The remote-command and
 * flight-information streams are delegated to that manager.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.beans.FlightInformation;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class IFECommunicationInterfaceImp implements IFECommunicationInterface{
    /**
     * A PublishSubject delivers only events emitted after subscription, so a listener that
     * subscribes late misses earlier pairing results.
     */
    private PublishSubject<SeatPairStatusInfo> seatBackPublishSubject;
    private IFEConnectionManagerInterface ifeConnectionManager;


     public IFECommunicationInterfaceImp(PublishSubject<SeatPairStatusInfo> seatBackPublishSubject,
                                  IFEConnectionManagerInterface ifeConnectionManager) {
        this.seatBackPublishSubject = seatBackPublishSubject;
        this.ifeConnectionManager = ifeConnectionManager;
    }


    @Override
    public void onSeatNumberPairingError(String errorMessage) {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setErrorMessage(errorMessage);
        seatPairStatusInfo.setResponseCode(2);
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void onSeatNumberPairingComplete() {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        // Seat-number success leaves the manager's pair state untouched; only seat-code success
        // reports paired.
        seatPairStatusInfo.setResponseCode(1);
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void onSeatCodePairingError(String errorMessage) {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setErrorMessage(errorMessage);
        seatPairStatusInfo.setResponseCode(4);
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void onSeatCodePairingComplete() {

        // The manager is updated before subscribers receive code 3.
        ifeConnectionManager.onPairStatusChanged(true);

        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(3);
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void onSeatUnPairError(String errorMessage) {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setErrorMessage(errorMessage);
        seatPairStatusInfo.setResponseCode(6);
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void onSeatUnPairingComplete() {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(5);
        // This order is the reverse of pairing: subscribers get code 5 first, and the manager is
        // marked unpaired afterwards.
        seatBackPublishSubject.onNext(seatPairStatusInfo);
        resetObj();
        ifeConnectionManager.onPairStatusChanged(false);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // Delegates to the manager, so this class keeps no stream of its own.
        return ifeConnectionManager.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public BehaviorSubject<FlightInformation> getFlightInformationPublishSubject() {
        return ifeConnectionManager.getFlightInformationPublishSubject();
    }

    @Override
    public void setIfeDisconnected(IFEInterface ifeInterface,String disconnectionReason) {
    }

    private void resetObj() {

    }
    
}
