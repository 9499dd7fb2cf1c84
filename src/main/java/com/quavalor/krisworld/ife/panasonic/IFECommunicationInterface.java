/*
 * Callback contract for reporting seat pairing, seat-code pairing and unpairing outcomes and
 * disconnections. It also exposes the remote-command and flight-information streams.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.beans.FlightInformation;

import io.reactivex.subjects.BehaviorSubject;

public interface IFECommunicationInterface {
    void onSeatNumberPairingError(String errorMessage);
     void onSeatNumberPairingComplete();
     void onSeatCodePairingError(String errorMessage);
     void onSeatCodePairingComplete();
     void onSeatUnPairError(String errorMessage);
     void onSeatUnPairingComplete();
     void setIfeDisconnected(IFEInterface ifeinterface, String errorMessage);

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so late observers still
     * receive the last status.
     */
    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

    BehaviorSubject<FlightInformation> getFlightInformationPublishSubject();


}
