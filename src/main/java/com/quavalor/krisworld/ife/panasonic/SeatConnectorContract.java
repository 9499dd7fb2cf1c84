/*
 * Defines the two sides of the seat-pairing screen. The view exposes the three pairing steps,
 * connection and lockout errors, a loading indicator and the move to the media list. The presenter
 * initializes the SDK, connects by seat number, seat code or NFC intent, and checks network
 * reachability. Both extend Base and so share its constants.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Intent;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

public interface SeatConnectorContract {

    /**
     * Two int constants, 0 and 1, that SeatConnectorView and Presenter inherit and can use
     * unqualified.
     */
    interface Base {

        int PANASONICIFE = 0;
        int THALESIFE = 1;

    }

    interface SeatConnectorView extends Base {

        void enableInputForStep2();

        void disableInputForStep2();

        void enableInputForStep3();

        void disableInputForStep3();

        void launchStep2ForSeatPairing();

        void launchStep3ForSeatPairing();

        void launchStep1ForSeatPairing();

        void displaySeatPairingConnectionError(String seatCodeNumber);

        boolean isActive();

        void launchMediaListPage(int seatPairingStatus);

        void onSeatPairLockedOut();

        void setLoadingIndicator(boolean active);

    }

    interface Presenter extends Base {

        void initializeIfeSdk();

        void connectIfeWithSeatNumber(String seatNumber, DisposableManager disposableManager);

        void connectIfeWithSeatCodeNumber(String seatCodeNumber, DisposableManager disposableManager);

        void takeIfeInterface(IFEConnectionManagerInterface ifeInterface);

        void handleNfcIntent(Intent intent, DisposableManager disposableManager);

        void setScheduler(BaseSchedulerProvider baseSchedulerProvider);

        void takeView(SeatConnectorView seatConnectorView);

        void dropView();

        void checkKrisWorldNetworkConnection();

    }

}
