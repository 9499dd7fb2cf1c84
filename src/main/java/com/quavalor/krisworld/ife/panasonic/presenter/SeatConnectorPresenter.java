/*
 * Drives the seat-pairing screen: it turns user actions (a seat number, a seat code, or a scanned
 * NFC tag) into SeatPairRequestInfo requests for the IFE connection manager, then maps the
 * SeatPairStatusInfo stream the manager publishes back onto the view. Requests and results are
 * decoupled: the connect methods only send a request and lock input, while the observer subscribed
 * in takeView later unlocks input, moves to the next step or shows an error. takeView must run
 * before any method that touches the view, and dropView ends the subscription.
 */
package com.quavalor.krisworld.ife.panasonic.presenter;

import static com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo.SEAT_BACK_CODE_PAIRING_SUCCESSFUL;
import static com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo.SEAT_BACK_CODE_PAIRING_UNSUCCESSFUL;
import static com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo.SEAT_NUMBER_PAIRING_SUCCESSFUL;
import static com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo.SEAT_NUMBER_PAIRING_UNSUCCESSFUL;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScoped
public class SeatConnectorPresenter implements SeatConnectorContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; every view call in this class dereferences it
     * without a null check, so a view must be attached first.
     */
    private SeatConnectorContract.SeatConnectorView connectToSeatView;
    private IFEConnectionManagerInterface ifeConnectionManagerInterface;

    /**
     * Holds the status subscription registered in onSubscribe so dropView can cancel it.
     */
    private CompositeDisposable compositeDisposable;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public SeatConnectorPresenter(final BaseSchedulerProvider baseSchedulerProvider,
                                  final IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void initializeIfeSdk() {
        ifeConnectionManagerInterface.initializeIfeSdk();
    }

    @Override
    public void setScheduler(final BaseSchedulerProvider baseSchedulerProvider) {
        // Affects only subscriptions made by a later takeView; an existing subscription keeps the
        // schedulers it was built with.
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void takeView(SeatConnectorContract.SeatConnectorView connectorView) {
        this.connectToSeatView = connectorView;

        // subscribeOn moves upstream work to the io scheduler wherever it sits in the chain, while
        // observeOn delivers each status on the ui scheduler so the observer can touch the view
        // directly.
        ifeConnectionManagerInterface.getSeatBackPublisher()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(seatPairStatusInfoObserver);
    }

    @Override
    public void takeIfeInterface(final IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        // Later calls use the new manager, but a subscription already made in takeView stays on
        // the previous manager's publisher.
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    @Override
    public void dropView() {
        connectToSeatView = null;
        // Disposing cuts off the status stream so no later result reaches the view that was just
        // cleared.
        compositeDisposable.dispose();
        compositeDisposable = null;
    }

    @Override
    public void checkKrisWorldNetworkConnection() {
        // On the network the user goes straight to step 2 (seat number entry); otherwise step 1 is
        // shown first.
        if (ifeConnectionManagerInterface.isConnectedToKrisWorldNetwork()) {
            connectToSeatView.launchStep2ForSeatPairing();
        } else {
            connectToSeatView.launchStep1ForSeatPairing();
        }
    }

    @Override
    public void connectIfeWithSeatNumber(String seatNumber, final DisposableManager disposableManager) {
        // Step 2 input stays locked until the observer receives a seat-number result or an error.
        connectToSeatView.disableInputForStep2();

        final SeatPairRequestInfo seatPairRequestInfo = new SeatPairRequestInfo();
        seatPairRequestInfo.setSeatNumber(seatNumber);
        // Only seat number and device name are set; pass code and init message stay null in this
        // request.
        seatPairRequestInfo.setDeviceName("Android");

        ifeConnectionManagerInterface.pairWithSeatNumber(seatPairRequestInfo, disposableManager);
    }

    @Override
    public void connectIfeWithSeatCodeNumber(final String seatCode, final DisposableManager disposableManager) {
        // Both the lock and the spinner are undone when a seat-code result or error arrives,
        // except on the lockout path, which clears the spinner but leaves input locked.
        connectToSeatView.disableInputForStep3();
        connectToSeatView.setLoadingIndicator(true);

        final SeatPairRequestInfo seatPairRequestInfo = new SeatPairRequestInfo();
        seatPairRequestInfo.setPassCode(seatCode);
        seatPairRequestInfo.setDeviceName("Android");

        ifeConnectionManagerInterface.pairWithSeatPassCode(seatPairRequestInfo, disposableManager);
    }

    @Override
    public void handleNfcIntent(final Intent intent, final DisposableManager disposableManager) {
        // Intents with any other action are ignored, as are those without an NDEF messages extra.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
            || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            final Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                // Only the first NDEF message in the extra is read.
                final NdefRecord[] records = ((NdefMessage) rawMsgs[0]).getRecords();
                // Use the first payload that is not the Thales NFC link; empty if there is none
                String scanMessage = "";
                for (final NdefRecord record : records) {
                    // Decoded with the platform default charset; for example records [Thales link,
                    // "AB12"] give scanMessage "AB12", which is then sent as the seat pass code.
                    final String payload = new String(record.getPayload());
                    if (!payload.contains("thales.pednfc.com")) {
                        scanMessage = payload;
                        break;
                    }
                }
                connectIfeWithSeatCodeNumber(scanMessage, disposableManager);
            }
        }
    }

    /**
     * One observer reused by every takeView subscription; pairing results arrive here from the
     * manager's seat-back publisher rather than as return values of the connect calls.
     */
    private Observer<SeatPairStatusInfo> seatPairStatusInfoObserver = new Observer<SeatPairStatusInfo>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            // Registered so dropView can cancel the subscription.
            compositeDisposable.add(disposable);
        }

        @Override
        public void onNext(SeatPairStatusInfo seatPairStatus) {

            // Only codes 1 to 4 have branches; any other code, including the default 0, leaves the
            // view untouched.
            if (seatPairStatus.getResponseCode() == SEAT_NUMBER_PAIRING_SUCCESSFUL) {

                connectToSeatView.enableInputForStep2();
                connectToSeatView.launchStep3ForSeatPairing();
                connectToSeatView.setLoadingIndicator(false);

            } else if (seatPairStatus.getResponseCode() == SEAT_NUMBER_PAIRING_UNSUCCESSFUL) {

                // In the lockout case input is not re-enabled; only the spinner is cleared below.
                if (seatPairStatus.getErrorMessage().equalsIgnoreCase("LOCKED_OUT_CASE")) {
                    connectToSeatView.onSeatPairLockedOut();
                } else {
                    connectToSeatView.enableInputForStep2();
                    connectToSeatView.displaySeatPairingConnectionError(seatPairStatus.getErrorMessage());
                }

                connectToSeatView.setLoadingIndicator(false);
            } else if (seatPairStatus.getResponseCode() == SEAT_BACK_CODE_PAIRING_SUCCESSFUL) {
                // -1: no IFE connected, 0: Panasonic, 1: Thales
                int selectedIfeType = -1;

                // Panasonic is checked first, so if both report connected the value passed to the
                // media list page is 0.
                if (ifeConnectionManagerInterface.isPanasonicIFEConnected()) {
                    selectedIfeType = 0;
                } else if(ifeConnectionManagerInterface.isThalesIFEConnected()){
                    selectedIfeType = 1;
                }

                connectToSeatView.enableInputForStep2();
                connectToSeatView.enableInputForStep3();
                connectToSeatView.launchMediaListPage(selectedIfeType);
                connectToSeatView.setLoadingIndicator(false);

            } else if (seatPairStatus.getResponseCode() == SEAT_BACK_CODE_PAIRING_UNSUCCESSFUL) {

                // Same lockout rule as the seat-number failure, but the ordinary error path also
                // unlocks step 3.
                if (seatPairStatus.getErrorMessage().equalsIgnoreCase("LOCKED_OUT_CASE")) {
                    connectToSeatView.onSeatPairLockedOut();
                } else {
                    connectToSeatView.enableInputForStep2();
                    connectToSeatView.enableInputForStep3();
                    connectToSeatView.displaySeatPairingConnectionError(seatPairStatus.getErrorMessage());
                }

                connectToSeatView.setLoadingIndicator(false);

            }
        }

        @Override
        public void onError(Throwable ex) {
            // onError ends the stream, so no further statuses arrive until takeView subscribes
            // again; all inputs are unlocked and the throwable's message is shown.
            connectToSeatView.enableInputForStep2();
            connectToSeatView.enableInputForStep3();
            connectToSeatView.setLoadingIndicator(false);
            connectToSeatView.displaySeatPairingConnectionError(ex.getMessage());
        }

        @Override
        public void onComplete() {
        }
    };
}
